/*
 * Binds each BookListResp to a common book row showing cover, name, intro, author, status and
 * category, and opens the book's detail page on tap. Implementing LoadMoreModule gives the adapter
 * the loadMoreModule that ChannelInfoActivity drives.
 */
package com.teltavik.read.ui.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemBookCommonBinding
import utils.AppHelper

class ChannelInfoAdapter :
        BaseBindingAdapter<BookListResp, ItemBookCommonBinding>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemBookCommonBinding>, item: BookListResp) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            AppHelper.openBookInfo(itemView.context, item.bookId)
        }
        holder.binding.let {
            it.coverImage.load(item.bCover, item.bBookName, item.bAuthorName)
            it.nameText.text = item.bBookName
            it.descriptionText.text = item.bIntroduction
            it.authorText.text = item.bAuthorName
            it.lastChapterText.text = item.bBookZt
            it.wordCountText.text =
                    context.getString(R.string.book_word, item.wordCount / 10000)
            it.categoryText.text = item.bCategoryName
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBookCommonBinding =
            ItemBookCommonBinding.inflate(inflater, parent, false)
}
