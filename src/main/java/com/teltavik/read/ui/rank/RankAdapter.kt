/*
 * Binds each rank book's cover, name, introduction, author, last chapter, word count and category
 * into a common book row. Taps go to ClickDispatcher code 7 with this adapter and the item. The
 * adapter implements LoadMoreModule, which gives RankActivity its loadMoreModule for paging.
 */
package com.teltavik.read.ui.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemBookCommonBinding

/** The books of one rank list; a tap opens the book's details. */
class RankAdapter : BaseBindingAdapter<BookListResp, ItemBookCommonBinding>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemBookCommonBinding>, item: BookListResp) {
        // The listener is set on every bind, so a recycled row always dispatches its current item.
        holder.itemView.setOnClickListener { ClickDispatcher(7, this, item).invoke(it) }
        with(holder.binding) {
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            descriptionText.text = item.bIntroduction
            authorText.text = item.bAuthorName
            lastChapterText.text = item.bLastChapter
            // Integer division counts whole ten-thousands, truncated: 1,234,567 words gives 123,
            // and under 10,000 words gives 0.
            wordCountText.text = context.getString(R.string.book_word, item.wordCount / 10000)
            categoryText.text = item.bCategoryName
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemBookCommonBinding.inflate(inflater, parent)
}
