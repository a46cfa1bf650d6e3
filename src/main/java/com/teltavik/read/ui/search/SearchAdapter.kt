/*
 * Binds each search result into the shared book-row layout, filling in the cover, title, author,
 * introduction, last chapter and category. A row tap goes through ClickDispatcher kind 10. The
 * adapter also carries the library's load-more module, so the screen can add further pages of
 * results to the same list.
 */
package com.teltavik.read.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.SearchResp
import com.teltavik.read.databinding.ItemBookCommonBinding

/** Search results; a tap opens the book's details. */
class SearchAdapter : BaseBindingAdapter<SearchResp, ItemBookCommonBinding>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemBookCommonBinding>, item: SearchResp) {
        // The listener is replaced on every bind, so a recycled row always taps through to the
        // item it shows now, not the one it held before.
        holder.itemView.setOnClickListener { ClickDispatcher(10, this, item).invoke(it) }
        with(holder.binding) {
            // The book name also becomes the cover's content description. The default cover stands
            // in while the image loads or if it fails.
            coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            authorText.text = item.bAuthorName
            descriptionText.text = item.bIntroduction
            lastChapterText.text = item.bLastChapter
            categoryText.text = item.bCategoryName
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemBookCommonBinding.inflate(inflater, parent)
}
