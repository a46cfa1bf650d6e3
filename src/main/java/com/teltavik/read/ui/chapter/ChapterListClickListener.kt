/*
 * Click listener tagged with a kind code. Every kind, including unlisted ones, passes the clicked
 * view unchanged to the same listener.
 */
package com.teltavik.read.ui.chapter

import android.view.View

class ChapterListClickListener(
    private val kind: Int,
    private val listener: (View) -> Unit,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                listener(view)
            }

            1 -> {
                listener(view)
            }

            2 -> {
                listener(view)
            }

            3 -> {
                listener(view)
            }

            4 -> {
                listener(view)
            }
            else -> {
                listener(view)
            }
        }
    }
}
