/*
 * Click handler that picks an activity class from its index and starts it with the adapter's
 * context. Index 0 opens ChannelActivity; 1, 4 and 5 open RankActivity; 3 and 6 open
 * DailyActivity. Index 2, 7 or any other value opens EndActivity.
 */
package callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.read.ui.channel.ChannelActivity
import com.teltavik.read.ui.daily.DailyActivity
import com.teltavik.read.ui.end.EndActivity
import com.teltavik.read.ui.rank.RankActivity
import utils.AppUtils

/** The store's tabs (0 to 3) and its sections' "more" links (4 to 7): each opens its list screen. */
class PickClickListener(private val adapter: BaseQuickAdapter<*, *>, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val screen = when (index) {
            0 -> ChannelActivity::class.java
            1, 4, 5 -> RankActivity::class.java
            3, 6 -> DailyActivity::class.java
            else -> EndActivity::class.java
        }
        AppUtils.startActivity(adapter.context, screen)
    }
}
