// Stand-ins for library types ImageHelper names (Glide's video source, Material's fit-mode inset, Play services'
// module version policy) that the served jars keep package-private or under other names: plain holders.
package media

import android.content.Context
import android.graphics.RectF
import android.media.MediaDataSource
import java.nio.ByteBuffer
import module.LoadContext
import module.LoadResult
import transition.LayoutBounds

/** Reads a video from a byte buffer. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val copy = buffer.duplicate()
        copy.position(position.toInt())
        val count = minOf(size, copy.remaining())
        copy.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}

interface RectInsetter {
    fun insetRect(rectF: RectF, i: Float, layoutBounds: LayoutBounds)
}

interface ResourceLoader {
    fun loadDynamicModule(context: Context, moduleName: String, loadContext: LoadContext): LoadResult
}
