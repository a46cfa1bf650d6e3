/*
 * Handles item clicks on the main screen's bottom navigation bar. Picking a different item
 * switches the main ViewPager without animation: bookshelf goes to page 1, mail to page 0 and
 * config to page 2. Tapping the already selected bookshelf item twice within 300 ms scrolls the
 * bookshelf list to the top. It uses a click time kept on MainActivity for this. Nothing is
 * handled unless the bar's context is MainActivity, in which case the callback returns false.
 */
package com.google.android.material.navigation

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.ixdzs.tw.R
import com.teltavik.read.databinding.ActivityMainBinding
import util.AppConstants
import com.teltavik.read.ui.MainActivity
import com.teltavik.read.ui.main.bookshelf.BookshelfFragment

/*********************
 * 首页菜单点击
 ********************/
class j_2(@JvmField val c: NavigationBarView) : MenuBuilder.Callback {
    override fun onMenuItemSelected(
        menu: MenuBuilder,
        item: MenuItem
    ): Boolean {
        // A reselect returns true without touching the ViewPager, whatever the item.
        if (c.context is MainActivity && item.itemId == c.selectedItemId) {
            val mainActivity: MainActivity = c.context as MainActivity
            if (item.itemId == R.id.menu_bookshelf) { // 仅 书架Tab生效
                // A tap only records its time unless the previous recorded tap was at most 300 ms
                // ago. Taps at 1000 and 1200 scroll; taps at 1000 and 1400 just record. Because
                // the scroll branch does not update the time, a third quick tap scrolls again.
                if (System.currentTimeMillis() - mainActivity.lastBookshelfClickTime > 300) {
                    mainActivity.lastBookshelfClickTime = System.currentTimeMillis()
                } else {
                    (mainActivity.fragmentMap[1] as? BookshelfFragment)?.run {
                        // When the flag is set the list jumps straight to the top; otherwise it
                        // animates there.
                        if (AppConstants.CHINESE_CONVERTER) {
                            binding.recyclerView.scrollToPosition(0)
                        } else {
                            binding.recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
            return true
        }
        return if (c.context is MainActivity) {
            val mainActivity: MainActivity = c.context as MainActivity
            val binding = mainActivity.binding
            // Ids outside these three leave the page unchanged but still report the click as
            // handled.
            when (item.itemId) {
                R.id.menu_bookshelf -> binding.viewPager.setCurrentItem(1, false)
                R.id.menu_mail -> binding.viewPager.setCurrentItem(0, false)
                R.id.menu_my_config -> binding.viewPager.setCurrentItem(2, false)
            }
            true
        } else {
            false
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
