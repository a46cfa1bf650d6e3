/*
 * Adapter view holder that keeps an item's view binding beside the item view handed to
 * BaseViewHolder, so callers reach child views through binding.
 */
package com.teltavik.read.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class VBViewHolder<VB extends ViewBinding> extends BaseViewHolder {

    public final VB binding;

    public VBViewHolder(VB vb, View itemView) {
        super(itemView);
        this.binding = vb;
    }
}
