package com.teltavik.read.ui

import android.os.Bundle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.j_2
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.model.AppEdition
import com.teltavik.read.data.model.AppUpdateResp
import com.teltavik.read.databinding.ActivityMainBinding
import com.teltavik.read.ui.widget.dialog.TextDialog

/** The main screen: store, bookshelf and "my" pages under a bottom navigation bar. */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>() {
    val fragmentMap = HashMap<Int, Fragment>()
    var lastBookshelfClickTime = 0L

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val navigation = binding.bottomNavigationView
        (navigation.menu as MenuBuilder).setCallback(j_2(navigation))
        // With three pages a limit of 2 keeps every page alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = MainPagerAdapter(this, supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = checkMenuItem(position)
        })
        checkMenuItem(binding.viewPager.currentItem)
        // A recreated screen keeps the update dialog its FragmentManager restores; only a fresh start asks.
        if (savedInstanceState == null) {
            viewModel.booksLiveData.observe(this) { showUpdate((it as? AppUpdateResp)?.appEdition) }
            viewModel.execute({ viewModel.fetchData() })
        }
    }

    /** An edition newer than this app's is shown with its notes and a link to its download. */
    private fun showUpdate(edition: AppEdition?) {
        // The version code is read as a long, so it compares with edition.ver directly.
        val installed = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        // No edition, or one not newer than the installed version, shows nothing.
        if (edition == null || edition.ver <= installed) return
        // The body, a blank line, then a [label](url) link to the download.
        val content = edition.body + "\n\n[" + getString(R.string.update_download) + "](" + edition.downUrl + ")"
        TextDialog.companion.show(supportFragmentManager, getString(R.string.update_title), content, true, edition.force == 1)
    }

    /** The bar's callback switches pages but leaves the highlight to the page shown. */
    private fun checkMenuItem(page: Int) {
        // Pager positions must match the order of PAGE_MENU_IDS.
        val id = PAGE_MENU_IDS[page]
        val menu = binding.bottomNavigationView.menu
        // Exactly one item ends up checked.
        for (i in 0 until menu.size()) menu.getItem(i).isChecked = menu.getItem(i).itemId == id
    }

    companion object {
        private val PAGE_MENU_IDS = intArrayOf(R.id.menu_mail, R.id.menu_bookshelf, R.id.menu_my_config)
    }
}
