/*
 * Binds one Book to each row of the arrange list: name, author pen name, cover image and a delete
 * button. The base adapter calls createBinding to inflate a row and convert each time that row is
 * bound to a book.
 */
package com.teltavik.read.ui.main.bookshelf.arrange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ItemArrangeBookBinding
import app.ui.handler.ClickDispatcher
import utils.AppUtils

class ArrangeBookAdapter(val activity: ArrangeBookActivity) :
    BaseBindingAdapter<Book, ItemArrangeBookBinding>() {

    override fun convert(
        holder: VBViewHolder<ItemArrangeBookBinding>,
        item: Book
    ) {
        holder.binding.run {
            // Set on every bind, so recycled rows also pick up the current background colour.
            holder.itemView.setBackgroundColor(AppUtils.getBackgroundColor(context))
            tvName.text = item.bookName
            val desc = item.authorPenname
            tvAuthor.text = desc
            // Both branches are needed because rows are recycled: a row hidden for a book with an
            // empty pen name ("") must be shown again when reused for a book that has one.
            tvAuthor.visibility = if (item.authorPenname.isEmpty()) View.GONE else View.VISIBLE

            // The book name and pen name are passed along with the cover URL.
            ivBook.load(item.coverImageUrl, item.bookName, item.authorPenname)
            // The position is read at click time (ClickDispatcher 6), not bind time, since rows
            // can move after binding; the delete asks to confirm first.
            tvDelete.setOnClickListener { ClickDispatcher(6, this@ArrangeBookAdapter, holder).invoke(it) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemArrangeBookBinding {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ItemArrangeBookBinding.inflate(inflater, parent, false)
    }
}
