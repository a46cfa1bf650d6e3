/*
 * Shows one row per read book, with the book's name and its last chapter title, and sends taps to
 * ClickDispatcher with code 16, this adapter and the book.
 */
package com.teltavik.read.ui.main.my.readhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.handler.ClickDispatcher
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ItemReadRecordBinding

/** The books read; a tap opens the book's details. */
class ReadhistoryBookAdapter : BaseBindingAdapter<Book, ItemReadRecordBinding>() {
    override fun convert(holder: VBViewHolder<ItemReadRecordBinding>, item: Book) {
        holder.itemView.setOnClickListener { ClickDispatcher(HISTORY_CLICK, this, item).invoke(it) }
        holder.binding.titleText.text = item.bookName
        // A book with an empty chapter title shows its author instead; for example, a book whose
        // chapter title was never set shows the pen name.
        holder.binding.subtitleText.text = item.durChapterTitle.ifEmpty { item.authorPenname }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemReadRecordBinding.inflate(inflater, parent, false)

    companion object {
        // The code ClickDispatcher receives for a tap on a history row.
        private const val HISTORY_CLICK = 16
    }
}
