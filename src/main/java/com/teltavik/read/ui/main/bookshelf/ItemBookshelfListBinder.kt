/*
 * Builds an ItemBookshelfListBinding from a row view by looking up thirteen child views one after
 * another, each guarded by a null check. The first missing view stops the chain, and its resource
 * id, kept in the mutable id, is turned into a name for the NullPointerException. The root is
 * treated as a ConstraintLayout and passed to the binding as its root. The whole layout must
 * contain every looked-up id even though the binding stores only some of them.
 */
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
    override fun invoke(v: View): ItemBookshelfListBinding {
        var id: Int = R.id.bv_unread
        val bvUnread: BadgeView? = ViewBindings.findChildViewById(v, id)
        if (bvUnread != null) {
            // This v shadows the parameter with the root cast to ConstraintLayout; a root of
            // another type throws ClassCastException before any further lookup.
            val v = v as ConstraintLayout
            id = R.id.fl_has_new
            val flHasNew: FrameLayout? = ViewBindings.findChildViewById(v, id)
            if (flHasNew != null) {
                id = R.id.iv_author
                // ivAuthor, ivLast and ivRead must exist, but they are not passed to the
                // binding constructor.
                val ivAuthor: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                if (ivAuthor != null) {
                    id = R.id.iv_cover
                    // The cover is the only image view that the binding keeps.
                    val ivCover: CoverImageView? = ViewBindings.findChildViewById(v, id)
                    if (ivCover != null) {
                        id = R.id.iv_last
                        val ivLast: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                        if (ivLast != null) {
                            id = R.id.iv_read
                            val ivRead: AppCompatImageView? = ViewBindings.findChildViewById(v, id)
                            if (ivRead != null) {
                                id = R.id.rl_loading
                                val rlLoading: RotateLoading? = ViewBindings.findChildViewById(v, id)
                                if (rlLoading != null) {
                                    id = R.id.tv_author
                                    val tvAuthor: TextView? = ViewBindings.findChildViewById(v, id)
                                    if (tvAuthor != null) {
                                        id = R.id.tv_last
                                        val tvLast: TextView? = ViewBindings.findChildViewById(v, id)
                                        if (tvLast != null) {
                                            id = R.id.tv_name
                                            val tvName: TextView? = ViewBindings.findChildViewById(v, id)
                                            if (tvName != null) {
                                                id = R.id.tv_read
                                                val tvRead: TextView? = ViewBindings.findChildViewById(v, id)
                                                if (tvRead != null) {
                                                    id = R.id.vw_foreground
                                                    val vwForeground: View? = ViewBindings.findChildViewById(v, id)
                                                    if (vwForeground != null) {
                                                        id = R.id.vw_select
                                                        val vwSelect: View? = ViewBindings.findChildViewById(v, id)
                                                        if (vwSelect != null) {
                                                            // Ten child views plus the root go into the binding,
                                                            // in constructor order.
                                                            return ItemBookshelfListBinding(v, bvUnread, flHasNew, ivCover, rlLoading, tvAuthor, tvLast, tvName, tvRead, vwForeground, vwSelect)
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
        // Outside the if block, v is the original View parameter again; resources resolve the same
        // either way.
        val missingId: String = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
