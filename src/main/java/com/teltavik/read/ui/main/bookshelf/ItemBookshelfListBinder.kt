package com.teltavik.read.ui.main.bookshelf

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ixdzs.tw.R
import com.teltavik.read.databinding.ItemBookshelfListBinding
import com.teltavik.read.ui.widget.BadgeView
import com.teltavik.read.ui.widget.anim.RotateLoading
import com.teltavik.read.ui.widget.image.CoverImageView

// Binds a list item view; throws if a required child view is missing.
object ItemBookshelfListBinder : (View) -> ItemBookshelfListBinding {
    /**
     * Child views are looked up in a fixed order, and the first missing one stops the search. Its
     * id is what the exception reports.
     */
    override fun invoke(v: View): ItemBookshelfListBinding {
        // id always holds the id of the last lookup, so after any failed check it names the view
        // that was not found.
        var id: Int = R.id.bv_unread
        val bv_unread: BadgeView? = ViewBindings.findChildViewById(v, id)
        if (bv_unread != null) {
            // The root is cast to ConstraintLayout only after the first child is found. A root of
            // another type fails here with a ClassCastException instead of the missing-view
            // exception.
            val v = v as ConstraintLayout
            id = R.id.fl_has_new
            val fl_has_new: FrameLayout? = ViewBindings.findChildViewById(v, id)
            if (fl_has_new != null) {
                id = R.id.iv_author
                // iv_author, iv_last and iv_read must exist, but they are not passed to the
                // binding constructor.
                val iv_author: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                if (iv_author != null) {
                    id = R.id.iv_cover
                    val iv_cover: CoverImageView? = ViewBindings.findChildViewById(v, id)
                    if (iv_cover != null) {
                        id = R.id.iv_last
                        val iv_last: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                        if (iv_last != null) {
                            id = R.id.iv_read
                            val iv_read: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                            if (iv_read != null) {
                                id = R.id.rl_loading
                                val rl_loading: RotateLoading? = ViewBindings.findChildViewById(v, id)
                                if (rl_loading != null) {
                                    id = R.id.tv_author
                                    val tv_author: TextView? = ViewBindings.findChildViewById(v, id)
                                    if (tv_author != null) {
                                        id = R.id.tv_last
                                        val tv_last: TextView? = ViewBindings.findChildViewById(v, id)
                                        if (tv_last != null) {
                                            id = R.id.tv_name
                                            val tv_name: TextView? = ViewBindings.findChildViewById(v, id)
                                            if (tv_name != null) {
                                                id = R.id.tv_read
                                                val tv_read: TextView? = ViewBindings.findChildViewById(v, id)
                                                if (tv_read != null) {
                                                    id = R.id.vw_foreground
                                                    val vw_foreground: View? = ViewBindings.findChildViewById(v, id)
                                                    if (vw_foreground != null) {
                                                        id = R.id.vw_select
                                                        val vw_select: View? = ViewBindings.findChildViewById(v, id)
                                                        if (vw_select != null) {
                                                            // The argument order must match the
                                                            // ItemBookshelfListBinding constructor. Views of the
                                                            // same type, such as the four TextViews, would swap
                                                            // silently if reordered.
                                                            return ItemBookshelfListBinding(v, bv_unread, fl_has_new, iv_cover, rl_loading, tv_author, tv_last, tv_name, tv_read, vw_foreground, vw_select)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. An id
        // that is not a resource makes this call throw instead.
        val mi: String = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + mi)
    }
}
