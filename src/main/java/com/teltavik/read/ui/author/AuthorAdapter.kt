/*
 * Binds BookListResp items into book-card rows for the author list and exposes the load-more
 * module. Each bind sets a click handler through ClickDispatcher and fills the cover, text fields,
 * word count and category.
 */
package com.teltavik.read.ui.author

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemBookCommonBinding
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule

class AuthorAdapter : BaseBindingAdapter<BookListResp, ItemBookCommonBinding>(), LoadMoreModule {
    /**
     * Counts bind calls, not distinct items: recycled rows bind again and add to it, and it starts
     * at 1.
     */
    var loadCount:Int=1
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBookCommonBinding {
        return ItemBookCommonBinding.inflate(inflater,parent,false)
    }

    override fun convert(holder: VBViewHolder<ItemBookCommonBinding>, item: BookListResp) {
        // A new listener is set on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener {
            ClickDispatcher(1, this@AuthorAdapter, item).invoke(it)
        }
        holder.binding.apply {
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            descriptionText.text = item.bIntroduction
            lastChapterText.text = item.bLastChapter
            authorText.text = item.bAuthorName
            // Integer division gives the word count in units of ten thousand; 25,000 words shows
            // 2, and anything under 10,000 shows 0.
            wordCountText.text = context.getString(
                R.string.book_word, item.wordCount / 10000
            )
            categoryText.text = item.bCategoryName
        }
        loadCount = loadCount + 1
        Log.e("item",loadCount.toString())
    }
}
