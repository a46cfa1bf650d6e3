// Stand-in for Glide's decode callbacks under the member names ImageHelper uses: a plain holder.
package bitmap

import android.graphics.Bitmap

interface BitmapMemory {
    fun releaseBitmap(p0: Bitmap, p1: BitmapMemory)
    fun prepare()
}
