/*
 * Draws each chapter row of the catalogue. The row whose chapterIndex equals the fragment's
 * checkedIndex gets the accent colour and a check mark. Saved chapters appear in bold, and all
 * other chapters show a cloud icon. A chapter counts as saved when the book is local or when
 * chapterKeys, a set filled outside this class, contains its StoragePaths.chapterKey. Tapping a
 * row returns its position as the "index" result and closes the activity.
 */
package com.teltavik.read.ui.chapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.databinding.ItemChapterListBinding
import com.teltavik.read.help.StoragePaths
import androidx.core.view.isVisible
import utils.AppUtils
import views.gone
import views.visible

class ChapterListAdapter(val fragment: ChapterListFragment) :
    BaseBindingAdapter<BookChapter, ItemChapterListBinding>() {

    /**
     * A HashSet keeps each row's lookup cheap; rows read it only while binding, so changes appear
     * only after rows are redrawn.
     */
    val chapterKeys = HashSet<String>()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup): ViewBinding {
        return ItemChapterListBinding.inflate(inflater, group, false)
    }

    override fun convert(holder: VBViewHolder<ItemChapterListBinding>, item: BookChapter) {
        holder.binding.run {
            val currentIndex = fragment.checkedIndex == item.chapterIndex
            // Local books count as downloaded; otherwise look the chapter up in the cached set
            var isDownloaded = fragment.viewModel().book?.isLocalBook() ?: false
            if (!isDownloaded) {
                isDownloaded = chapterKeys.contains(StoragePaths.chapterKey(item))
            }
            if (currentIndex) {
                tvChapterName.setTextColor(AppUtils.getAccentColor(context))
            } else {
                tvChapterName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryText
                    )
                )
            }
            tvChapterName.setText(item.chapterName)
            val tag = item.updateDate
            if (!tag.isNullOrEmpty()) {
                tvTag.text = tag
                tvTag.visible()
            } else {
                tvTag.gone()
            }
            tvChapterName.paint.isFakeBoldText = isDownloaded
            // The cloud icon is set on every bind because a recycled view may still hold the check
            // from another row.
            ivChecked.setImageResource(R.drawable.ic_outline_cloud_24)
            ivChecked.isVisible = !isDownloaded
            // The current chapter always shows the check, even if the line above hid the icon
            // because the chapter is saved.
            if (currentIndex) {
                ivChecked.setImageResource(R.drawable.ic_check)
                ivChecked.visible()
            }
            holder.itemView.setOnClickListener {
                fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                    // The position is read when the row is tapped rather than when it is bound,
                    // and it is the row's place in the list as shown.
                    putExtra("index", holder.layoutPosition)
                })
                fragment.requireActivity().finish()
            }
        }
    }

    /** A row redrawn with a payload (a chapter just saved) is drawn whole, with its saved mark. */
    override fun convert(holder: VBViewHolder<ItemChapterListBinding>, item: BookChapter, payloads: List<Any>) = convert(holder, item)
}
