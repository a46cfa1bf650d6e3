/*
 * A Glide listener for one banner image. A failed load is logged with the item's image address and
 * the exception, whatever the value of kind. Both callbacks return false, so Glide goes on
 * handling the result itself.
 */
package callbacks

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltavik.read.data.model.AbBannerEntity

/** Logs a banner image that fails to load; Glide then shows the error request. */
class BannerImageListener(private val kind: Int, private val item: AbBannerEntity) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (kind) {
            else -> Log.w("AbMsg", "banner image ${item.img} failed", e)
        }
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}
