package com.teltavik.read.ui.read

import android.content.Context
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The text-selection menu's items and the list that shows them. */
class ReadMenuHolder(val adapter: Adapter, val menu: MenuBuilder) {
    constructor(context: Context, activity: ReadBookActivity) : this(Adapter(), MenuBuilder(context))

    class Adapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(0) {
        fun setItems(items: List<MenuItem>) = setList(items)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(TextView(parent.context))

        override fun convert(holder: BaseViewHolder, item: MenuItem) {
            (holder.itemView as TextView).text = item.title
        }
    }
}
