package com.teltavik.read.ui.channel

import com.ixdzs.tw.R
import com.teltavik.read.data.model.Book
import com.teltavik.read.databinding.ActivityChannelInfoBinding
import loadmore.LoadMoreHelper

/**
 * Kind 0 receives the book list to show; any other kind receives load-state codes.
 */
class ChannelInfoActivityObserver(val activity: ChannelInfoActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as List<Book>
                activity.bookAdapter.q(value)
            }
            else -> {
                // Load-state codes posted by the view model
                when (value as Int?) {
                    2 -> activity.bookAdapter.b_2 = true
                    3 -> activity.bookAdapter.b_2 = false
                    5 -> activity.bookAdapter.g().h()
                    6 -> activity.bookAdapter.g().e()
                    // Code 8 marks the end of paging after a short page.
                    8 -> LoadMoreHelper.markEnd(activity.bookAdapter.g())
                    7 -> activity.bookAdapter.g().g()
                    else -> {
                        activity.bookAdapter.q(null)
                        val errorView = activity.layoutInflater.inflate(R.layout.view_net_error, (activity.binding as ActivityChannelInfoBinding).recyclerView, false)
                        errorView.setOnClickListener(com.google.android.material.textfield.a_2(5, activity))
                        activity.bookAdapter.p(errorView)
                        activity.bookAdapter.b_2 = true
                    }
                }
            }
        }
    }
}
