/*
 * Binds each bookmark to a list row, showing its chapter name and saved text; the base adapter
 * gets each row's layout from createBinding and fills it in convert.
 */
package com.teltavik.read.ui.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.Bookmark
import com.teltavik.read.databinding.ItemBookmarkBinding

class BookMarkAdapter : BaseBindingAdapter<Bookmark, ItemBookmarkBinding>() {

    /**
     * Passing false leaves attaching the row to RecyclerView; the parent only supplies layout
     * parameters.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ViewBinding {
        return ItemBookmarkBinding.inflate(inflater, group, false)
    }

    override fun convert(holder: VBViewHolder<ItemBookmarkBinding>, item: Bookmark) {
        holder.binding.run {
            tvChapterName.text = item.chapterName
            tvContent.setText(item.content)
        }
    }

}
