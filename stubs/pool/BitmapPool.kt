// Stand-in for Glide's bitmap pool under the member names ImageHelper uses (they differ from the served jar's): a plain holder.
package pool

import android.graphics.Bitmap

interface BitmapPool {
    fun getBitmap(i: Int, i1: Int, config: Bitmap.Config): Bitmap
    fun createBitmap(i: Int, i1: Int, config: Bitmap.Config): Bitmap
    fun recycle(bitmap: Bitmap)
    fun clearMemory()
    fun trimMemory(i: Int)
}
