/*
 * A side list of labels where one row is marked: bold in the theme colour, with the rest normal in
 * the primary text colour. selectItem stores the position and rebinds every row.
 */
package com.teltavik.read.ui.rank

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.teltavik.read.base.BaseBindingAdapter
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.model.TypeName
import com.teltavik.read.databinding.ItemLabelBinding
import utils.getThemeColor

/** A side list of choices; the selected one is shown bold in the accent colour. */
class TypeAdapter : BaseBindingAdapter<TypeName, ItemLabelBinding>() {
    /**
     * Starts at 0, so the first row is marked before any tap.
     */
    private var selected = 0

    fun selectItem(position: Int) {
        selected = position
        // A full rebind, so the row that was selected before loses its mark as well.
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemLabelBinding>, item: TypeName) {
        // The row's position is compared with the stored index, so selection follows positions and
        // not items.
        val chosen = holder.layoutPosition == selected
        holder.binding.labelText.text = item.name
        holder.binding.labelText.setTypeface(null, if (chosen) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.labelText.setTextColor(if (chosen) context.getThemeColor() else context.getColor(com.ixdzs.tw.R.color.primaryText))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemLabelBinding.inflate(inflater, parent)
}
