package effect

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import utils.AppUtils
import android.util.TypedValue
import android.view.View

/** Touch feedback for tappable rows. */
object EffectHelper {
    /** Gives the view the theme's ripple as foreground, so taps show. */
    @JvmStatic
    fun applyEffect(view: View) {
        val value = TypedValue()
        // If the theme does not resolve the attribute, the view keeps its current foreground.
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = view.context.getDrawable(value.resourceId)
        }
    }

    /** Gives the search field text the colour that reads on the night or day toolbar. */
    @JvmStatic
    fun applyToSearchView(night: Boolean, searchView: SearchView) {
        // If the search field's text view is not found, nothing changes.
        searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
            ?.setTextColor(AppUtils.getPrimaryTextColor(searchView.context, !night))
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        // Only the colour is set. Light-bar appearance flags are left as they are.
        activity.window.navigationBarColor = color
    }
}
