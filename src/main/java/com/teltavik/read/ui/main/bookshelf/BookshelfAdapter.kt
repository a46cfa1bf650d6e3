/*
 * Binds each shelved Book into a grid row or a list row, picked once by the layout value given at
 * construction. The layout resource and the binder in onCreateDefViewHolder are both chosen from
 * that value, so they always match. convert reads the fragment's shared MainViewModel to decide
 * whether a row shows the spinner. A tap stores the book on the fragment, then hands its id to
 * BookshelfFragmentAction 3.
 */
package com.teltavik.read.ui.main.bookshelf

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ItemBookshelfGridBinding
import com.teltavik.read.databinding.ItemBookshelfListBinding
import utils.AppHelper

/** The shelf's books in the grid (layout 0) or the list (layout 1); a row spins while its catalogue updates. */
class BookshelfAdapter(private val fragment: BookshelfFragment, private val layout: Int) :
    BaseBookAdapter(ArrayList<Book>(), if (layout == 0) R.layout.item_bookshelf_grid else R.layout.item_bookshelf_list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // This must agree with the layout resource passed to the super constructor, since convert
        // reads the holder back as the matching binding type.
        return if (layout == 0) AppHelper.bindFactory(holder, ItemBookshelfGridBinder) else AppHelper.bindFactory(holder, ItemBookshelfListBinder)
    }

    override fun convert(holder: BaseViewHolder, item: Book) {
        val updating = fragment.activityViewModel.updatingBooks.contains(item.bookId)
        // Chapters left after the current one, floored at 0. With 120 chapters at index 99 this
        // gives 120 - 99 - 1 = 20, at index 119 it gives 0, and an index past the total gives 0
        // rather than a negative badge.
        val unread = (item.totalChapterNum - item.durChapterIndex - 1).coerceAtLeast(0)
        if (layout == 0) {
            val b = AppHelper.binding<ItemBookshelfGridBinding>(holder)
            b.tvName.text = item.bookName
            b.ivCover.load(item.coverImageUrl, item.bookName, item.authorPenname)
            if (updating) b.rlLoading.show() else b.rlLoading.hide()
            // While the row is updating, the badge gets 0 in place of the count.
            b.bvUnread.setBadgeCount(if (updating) 0 else unread)
        } else {
            val b = AppHelper.binding<ItemBookshelfListBinding>(holder)
            b.tvName.text = item.bookName
            b.tvAuthor.text = item.authorPenname
            b.tvRead.text = context.getString(R.string.read_progress, item.durChapterTitle)
            b.tvLast.text = item.upDateTime
            b.ivCover.load(item.coverImageUrl, item.bookName, item.authorPenname)
            if (updating) b.rlLoading.show() else b.rlLoading.hide()
            b.bvUnread.setBadgeCount(if (updating) 0 else unread)
        }
        holder.itemView.setOnClickListener {
            // selectBook is lateinit, so it has to be set here before action 3 runs; reading it
            // before any tap throws.
            fragment.selectBook = item
            BookshelfFragmentAction(fragment, 3).invoke(item.bookId)
        }
    }
}
