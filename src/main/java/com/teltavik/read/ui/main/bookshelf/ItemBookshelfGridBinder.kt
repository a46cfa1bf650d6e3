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
        // As in the list binder, id tracks the last lookup so the exception can name the missing
        // view.
        var id: Int = R.id.bv_unread
        val bv_unread: BadgeView? = ViewBindings.findChildViewById(v, id)
        if (bv_unread != null) {
            id = R.id.iv_cover
            val iv_cover: CoverImageView? = ViewBindings.findChildViewById(v, id)
            if (iv_cover != null) {
                id = R.id.rl_loading
                val rl_loading: RotateLoading? = ViewBindings.findChildViewById(v, id)
                if (rl_loading != null) {
                    id = R.id.tv_name
                    val tv_name: TextView? = ViewBindings.findChildViewById(v, id)
                    if (tv_name != null) {
                        // The LinearLayout cast happens only after all four children are found. A
                        // wrong root type throws ClassCastException rather than the missing-view
                        // error.
                        return ItemBookshelfGridBinding(v as LinearLayout, bv_unread, iv_cover, rl_loading, tv_name)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id.
        val mi = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + mi)
    }
}
