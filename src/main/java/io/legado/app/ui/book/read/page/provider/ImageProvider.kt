package io.legado.app.ui.book.read.page.provider

import android.graphics.Bitmap
import android.util.LruCache

/** Pictures decoded for the open book's pages; dropped when another book opens. */
object ImageProvider {
    /**
     * The limit is 32 bitmaps by count, not by bytes, because sizeOf is not overridden.
     */
    private val bitmapCache = LruCache<String, Bitmap>(32)

    fun clearCache() = bitmapCache.evictAll()
}
