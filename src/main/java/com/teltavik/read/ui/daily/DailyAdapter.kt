/*
 * Binds book entries into rows of the daily list and offers a load-more footer. convert fills one
 * reused row binding from one BookListResp. createBinding inflates the row without attaching it,
 * because RecyclerView attaches rows itself.
 */
package com.teltavik.read.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.databinding.ItemBookCommonBinding

class DailyAdapter: BaseBindingAdapter<BookListResp, ItemBookCommonBinding>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemBookCommonBinding>, item: BookListResp) {
        with(holder) {
            with(holder.itemView) {
                // A new dispatcher is built on every bind, so a recycled row's listener always
                // carries the item it now shows.
                val onClick = ClickDispatcher(3, this@DailyAdapter, item)
                setOnClickListener { onClick(it) }
            }
            with(holder.binding) {
                coverImage.load(item.bCover,item.bBookName,item.bAuthorName)
                nameText.setText(item.bBookName)
                descriptionText.setText(item.bIntroduction)
                authorText.setText(item.bAuthorName)
                lastChapterText.setText(item.bLastChapter)
                // The word count is divided by 10000 before it fills book_word, so the string gets
                // the count in units of ten thousand words.
                wordCountText.setText(
                    context
                        .getString(
                            R.string.book_word,
                            item.wordCount / 10000
                        )
                )
                categoryText.setText(item.bCategoryName)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding = ItemBookCommonBinding.inflate(inflater, parent, false)

}
