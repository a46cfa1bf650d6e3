/*
 * Opens the tapped book's details page from the cell view's context. The when has only an else
 * branch, so kind does not change the outcome.
 */
package com.teltavik.read.ui.channel

import android.view.View
import com.teltavik.read.data.model.BookListResp
import utils.AppHelper

/** A book cell's tap: opens the book's details. */
class ChannelItemClickListener(private val view: View, private val item: BookListResp, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            else -> AppHelper.openBookInfo(view.context, item.bookId)
        }
    }
}
