package com.teltavik.read.ui.end

import com.ixdzs.tw.R
import com.teltavik.read.data.model.BookListResp

class EndStateHandler(
    private val activity: EndActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * A null param under type 1 falls to the error branch.
     */
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // Type 0 receives the books LiveData value, so the cast holds.
                @Suppress("UNCHECKED_CAST")
                activity.adapter.q(param as List<BookListResp>?)
            }

            else -> {
                val adapter = activity.adapter
                // Codes as set on EndViewModel.loadState
                when (param as Int?) {
                    2 -> {
                        adapter.b_2 = true
                    }

                    3 -> {
                        adapter.b_2 = false
                    }

                    5 -> {
                        adapter.g().h()
                    }

                    6 -> {
                        adapter.g().e()
                    }

                    8 -> {
                        m0.b.f(adapter.g())
                    }

                    7 -> {
                        adapter.g().g()
                    }

                    else -> {
                        adapter.q(null)
                        val footerView = activity.layoutInflater.inflate(
                            R.layout.view_net_error,
                            activity.binding.rlvEnd,
                            false
                        )

                        footerView.setOnClickListener {
                            activity.loadFirstPage()
                        }

                        adapter.p(footerView)
                        adapter.b_2 = true
                    }
                }
            }
        }
    }
}
