package com.teltavik.read.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH adapter whose rows hold a view binding made by createBinding. */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int = 0) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(layoutResId) {

    /**
     * Called once for each new row view holder.
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // The cast is unchecked; createBinding must return the adapter's VB.
        val binding = createBinding(LayoutInflater.from(parent.context), parent) as VB
        return VBViewHolder(binding, binding.root)
    }

    /** Holders of the adapter's own views (empty view, load-more row) carry no binding. */
    override fun createBaseViewHolder(view: View): VBViewHolder<VB> = VBViewHolder<VB>(null, view)
}
