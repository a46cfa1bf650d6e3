/*
 * Applies view model updates to EndActivity's adapter. With type 0 the value is the book list,
 * passed to setList. With any other type the value is a loadState code. Codes 2 and 3 switch the
 * empty view on and off. Codes 5 to 8 drive the load-more footer. Any other code, including 4 from
 * a failed initial load, or null, clears the list and shows a network-error view.
 */
package com.teltavik.read.ui.end

import com.ixdzs.tw.R
import com.teltavik.read.data.model.BookListResp

class EndStateHandler(
    private val activity: EndActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                activity.adapter.setList(param as List<BookListResp>?)
            }

            else -> {
                val adapter = activity.adapter
                // Codes as set on EndViewModel.loadState
                when (param as Int?) {
                    2 -> {
                        adapter.isUseEmpty = true
                    }

                    3 -> {
                        adapter.isUseEmpty = false
                    }

                    5 -> {
                        adapter.loadMoreModule.loadMoreToLoading()
                    }

                    6 -> {
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    8 -> {
                        adapter.loadMoreModule.loadMoreEnd()
                    }

                    7 -> {
                        adapter.loadMoreModule.loadMoreFail()
                    }

                    else -> {
                        // The list is emptied so that the error view can show as the empty view.
                        adapter.setList(null)
                        val footerView = activity.layoutInflater.inflate(
                            R.layout.view_net_error,
                            activity.binding.recyclerView,
                            false
                        )

                        // Tapping calls loadFirstPage, which swaps the loading layout back in and
                        // reloads page 1.
                        footerView.setOnClickListener {
                            activity.loadFirstPage()
                        }

                        adapter.setEmptyView(footerView)
                        adapter.isUseEmpty = true
                    }
                }
            }
        }
    }
}
