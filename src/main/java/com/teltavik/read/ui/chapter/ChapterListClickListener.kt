package com.teltavik.read.ui.chapter

import android.view.View

class ChapterListClickListener(
    private val kind: Int,
    private val listener: (View) -> Unit,
) :
    View.OnClickListener {

    override fun onClick(p0: View) {
        // Every kind ends in the same call, so kind has no effect on the click.
        when (kind) {
            0 -> {
                listener(p0)
            }

            1 -> {
                listener(p0)
            }

            2 -> {
                listener(p0)
            }

            3 -> {
                listener(p0)
            }

            4 -> {
                listener(p0)
            }
            else -> {
                listener(p0)
            }
        }
    }
}
