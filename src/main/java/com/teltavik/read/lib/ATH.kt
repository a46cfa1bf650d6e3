package com.teltavik.read.lib

import androidx.recyclerview.widget.RecyclerView

/** Theme helpers for lists. */
object ATH {
    /** Overscroll glow in the theme's accent colour. */
    @JvmStatic
    fun applyEdgeEffectColor(view: RecyclerView) {
        // Replaces whatever edge effect factory the list had before.
        view.edgeEffectFactory = DefaultEdgeEffectFactory()
    }
}
