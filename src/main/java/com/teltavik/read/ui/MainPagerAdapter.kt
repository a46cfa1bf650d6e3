/*
 * Supplies the three main pages to a ViewPager and keeps MainActivity.fragmentMap as the store of
 * created page fragments, so getItem reuses them.
 */
package com.teltavik.read.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.teltavik.read.ui.main.bookshelf.BookshelfFragment
import com.teltavik.read.ui.main.mail.MailFragment
import com.teltavik.read.ui.main.my.MyFragment

class MainPagerAdapter(
    val activity: MainActivity,
    adp: FragmentManager,
) :
    FragmentStatePagerAdapter(adp, 1) {
    override fun getItem(i: Int): Fragment {
        return when (i) {
            // Positions 0 and 1 give the mail and bookshelf pages; 2 and any larger index give the
            // My page.
            0 -> activity.fragmentMap[0] ?: MailFragment()
            1 -> activity.fragmentMap[1] ?: BookshelfFragment()
            else -> activity.fragmentMap[2] ?: MyFragment()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super can return a fragment restored from saved state without calling getItem, so the
        // result is recorded in fragmentMap here.
        val f = super.instantiateItem(container, position)
        f as Fragment
        activity.fragmentMap.put(position, f)
        return f
    }

    override fun getCount() = 3
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes every page count as changed on notifyDataSetChanged, so the pager
        // rebuilds them all.
        return POSITION_NONE
    }
}
