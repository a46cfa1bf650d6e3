/*
 * Hides RecyclerView overscroll glow by taking each EdgeEffect that the base factory builds and
 * setting its color to fully transparent before returning it.
 */
package com.teltavik.read.lib

import android.graphics.Color
import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

class ZeroColorEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return super.createEdgeEffect(view, direction).apply {
            color = Color.TRANSPARENT
        }
    }
}
