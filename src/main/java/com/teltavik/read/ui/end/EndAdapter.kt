/*
 * Binds each BookListResp to a common book row and gains the load-more footer by implementing
 * LoadMoreModule. Row taps are passed to ClickDispatcher with code 4, the adapter and the row's
 * item.
 */
package com.teltavik.read.ui.end

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemBookCommonBinding
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule

class EndAdapter : BaseBindingAdapter<BookListResp, ItemBookCommonBinding>(),
    LoadMoreModule {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBookCommonBinding {
        return ItemBookCommonBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: VBViewHolder<ItemBookCommonBinding>,
        item: BookListResp
    ) {
        val binding = holder.binding

        holder.itemView.setOnClickListener {
            ClickDispatcher(4, this, item).invoke(it)
        }
        binding.run {
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            descriptionText.text = item.bIntroduction
            lastChapterText.text = item.bLastChapter
            authorText.text = item.bAuthorName
            // Integer division by 10000 means 123456 words becomes 12 in the book_word string, and
            // any count below 10000 shows 0.
            val word = context.getString(R.string.book_word, item.wordCount / 10000)
            wordCountText.text = word
            categoryText.text = item.bCategoryName
        }
    }

}
