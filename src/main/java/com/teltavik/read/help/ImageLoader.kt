/*
 * Starts a Glide load of url and returns the request for the caller to configure and finish.
 */
package com.teltavik.read.help

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object ImageLoader {
    fun load(context: Context, url: String?): RequestBuilder<Drawable> = Glide.with(context).load(url)
}
