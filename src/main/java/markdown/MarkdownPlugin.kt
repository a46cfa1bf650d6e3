package markdown

import android.text.Spanned
import android.widget.TextView
import app.wrapper.TargetRequestManager
import app.wrapper.TaskWrapper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.image.AsyncDrawableScheduler
import io.noties.markwon.image.ImageSpanFactory
import org.commonmark.node.Image

/** The markdown images plugin: image spans whose drawables Glide loads through [drawableLoader]. */
class MarkdownPlugin(glideStore: TaskWrapper) : AbstractMarkwonPlugin() {
    /**
     * One loader serves every image this plugin renders.
     */
    private val drawableLoader = TargetRequestManager(glideStore)

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // Image nodes become spans holding AsyncDrawables, whose loading goes through
        // drawableLoader.
        builder.setFactory(Image::class.java, ImageSpanFactory())
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // Every AsyncDrawable of this Markwon instance is loaded and cancelled through
        // drawableLoader.
        builder.asyncDrawableLoader(drawableLoader)
    }

    // Drawables of the previous text stop before it is replaced; the new ones start once it is set.
    override fun beforeSetText(textView: TextView, markdown: Spanned) = AsyncDrawableScheduler.unschedule(textView)

    override fun afterSetText(textView: TextView) = AsyncDrawableScheduler.schedule(textView)
}
