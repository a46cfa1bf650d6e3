package com.teltavik.read.ui.main.bookshelf.arrange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavik.read.App
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ItemArrangeBookBinding
import utils.backgroundColor

class ArrangeBookAdapter(val activity: ArrangeBookActivity) :
    BaseBindingAdapter<Book, ItemArrangeBookBinding>() {

    override fun convert(
        holder: VBViewHolder<ItemArrangeBookBinding>,
        item: Book
    ) {
        holder.binding.run {
            holder.itemView.setBackgroundColor(context.backgroundColor)
            tvName.text = item.bookName
            val desc = item.authorPenname
            tvAuthor.text = desc
            // Hide the author row when the pen name is empty so no blank line shows.
            tvAuthor.visibility = if (item.authorPenname.isEmpty()) View.GONE else View.VISIBLE

            ivBook.load(item.coverImageUrl, item.bookName, item.authorPenname)
            tvDelete.setOnClickListener {
                // Read the position at click time, not bind time, since rows can move after
                // binding.
                val book = getItem(holder.layoutPosition)
                // A failed delete is ignored by the view model and the row stays.
                activity.viewModel.deleteBook(App.instance.userCode, book.id)
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemArrangeBookBinding {
        return ItemArrangeBookBinding.inflate(inflater, parent, false)
    }
}
