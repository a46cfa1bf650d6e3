package effect

import android.util.TypedValue
import android.view.View

/** Touch feedback for tappable rows. */
object EffectHelper {
    /** Gives the view the theme's ripple as foreground, so taps show. */
    @JvmStatic
    fun applyEffect(view: View) {
        val value = TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = view.context.getDrawable(value.resourceId)
        }
    }
}
