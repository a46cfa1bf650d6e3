/*
 * Builds an ItemBookshelfGridBinding by finding four child views in a fixed order, then casts the
 * root to LinearLayout. The first lookup that returns null ends the chain, and the thrown message
 * carries that view's resource name.
 */
package com.teltavik.read.ui.main.bookshelf

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.ixdzs.tw.R
import com.teltavik.read.databinding.ItemBookshelfGridBinding
import com.teltavik.read.ui.widget.BadgeView
import com.teltavik.read.ui.widget.anim.RotateLoading
import com.teltavik.read.ui.widget.image.CoverImageView

// Binds a grid item view; throws if a required child view is missing.
object ItemBookshelfGridBinder : (View) -> ItemBookshelfGridBinding {
    override fun invoke(v: View): ItemBookshelfGridBinding {
        // id is reassigned before each lookup so the error path can report it.
        var id: Int = R.id.bv_unread
        val bvUnread: BadgeView? = ViewBindings.findChildViewById(v, id)
        if (bvUnread != null) {
            id = R.id.iv_cover
            val ivCover: CoverImageView? = ViewBindings.findChildViewById(v, id)
            if (ivCover != null) {
                id = R.id.rl_loading
                val rlLoading: RotateLoading? = ViewBindings.findChildViewById(v, id)
                if (rlLoading != null) {
                    id = R.id.tv_name
                    val tvName: TextView? = ViewBindings.findChildViewById(v, id)
                    if (tvName != null) {
                        // A root that is not a LinearLayout throws ClassCastException here.
                        return ItemBookshelfGridBinding(v as LinearLayout, bvUnread, ivCover, rlLoading, tvName)
                    }
                }
            }
        }
        val missingId = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
