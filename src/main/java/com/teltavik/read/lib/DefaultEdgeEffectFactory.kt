/*
 * Tints RecyclerView overscroll effects with the theme color: each EdgeEffect that the base
 * factory builds gets its color replaced from getThemeColor before it is returned.
 */
package com.teltavik.read.lib

import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

import utils.getThemeColor

class DefaultEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return super.createEdgeEffect(view, direction).apply {
            color = view.context.getThemeColor()
        }
    }
}
