/*
 * Hosts a two-page pager, chapter catalogue and bookmarks, for the book whose id arrives in the
 * "bookId" intent extra. The book is loaded through the ViewModel in the background, and the pager
 * adapter is set and the tabs bound only after that succeeds. The toolbar search hides the tabs
 * while it is open and filters whichever page is selected. It reaches each page through the
 * fragment references those pages store in the shared ViewModel. Back closes an open search before
 * it leaves the screen.
 */
package com.teltavik.read.ui.chapter

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityChapterListBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.teltavik.read.App
import com.teltavik.read.help.ChineseConverterHelper
import effect.EffectHelper
import utils.AppUtils
import views.visible

class ChapterListActivity :
    VMBaseActivity<ActivityChapterListBinding, ChapterListViewModel>() {

    companion object {
        const val TAB_INDEX = 0
    }

    /**
     * Assigned in initView and read by the search and back handlers.
     */
    lateinit var tabLayout: TabLayout
    /**
     * Null until the options menu is built, so the search and back code use safe calls.
     */
    var searchView: SearchView? = null

    override fun createBinding(): ActivityChapterListBinding {
        return ActivityChapterListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.titleBar.toolbar)
        // The tab layout sits in the title bar's included layout, so it is found by id rather than
        // through the binding.
        tabLayout = binding.titleBar.findViewById(R.id.tab_layout)
        tabLayout.isTabIndicatorFullWidth = false
        tabLayout.setSelectedTabIndicatorColor(AppUtils.getAccentColor(this))
        // Without a bookId extra nothing is loaded and the pager stays empty.
        intent.getStringExtra("bookId")?.let { bookId ->
            val onBookLoaded = {
                binding.viewPager.adapter = PagerAdapter()
                tabLayout.setupWithViewPager(binding.viewPager)
            }
            // Stored before loading so the pages and the bookmark search can query by this id.
            viewModel.bookId = bookId
            // Load the book in the background, then set up the tabs
            viewModel.execute {
                viewModel.loadBook(bookId)
            }.onSuccess {
                // The pager is created only after loadBook has finished, so its pages are built
                // after the book is loaded; the setup is passed to onChapterListSuccess as a
                // callback.
                onChapterListSuccess(onBookLoaded)
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the bottom by the system bar inset so the last rows aren't covered; the insets
            // are returned unconsumed so child views still receive them.
            view.updatePadding(bottom = bars.bottom)
            insets
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_view, menu)
        val view = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView = view
        EffectHelper.applyToSearchView(ChineseConverterHelper.isNightTheme, view)
        // Lets the expanded search field span the full screen width.
        searchView?.maxWidth = resources.displayMetrics.widthPixels
        searchView?.onActionViewCollapsed()
        searchView?.setOnCloseListener {
            // Returning false keeps SearchView's own close behaviour of clearing and collapsing
            // the field.
            tabLayout.visible()
            false
        }
        searchView?.setOnSearchClickListener {
            // Hidden tabs mark an open search; onBackPressed uses that state.
            tabLayout.isGone = true
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filtering runs on every keystroke in onQueryTextChange, so submit does nothing
                // extra.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Position 1 is the bookmarks page, following the order in PagerAdapter; any other
                // position filters the catalogue.
                if (tabLayout.selectedTabPosition == 1) {
                    // If the bookmark page hasn't registered itself yet, the keystroke is ignored.
                    viewModel.bookmarkFragment?.let {
                        if (newText.isBlank()) {
                            // A blank query restores the book's full bookmark list.
                            it.loadBookmarks()
                        } else {
                            // Follows the same steps as loadBookmarks: remove the old observer,
                            // set the DAO's search result as the value, then observe again so the
                            // adapter shows it.
                            it.bookmarkLiveData.removeObservers(it.viewLifecycleOwner)
                            it.bookmarkLiveData.value =
                                App.database.bookMarkDao.liveDataSearch(
                                    ViewModelProvider(it.requireActivity())
                                        .get(ChapterListViewModel::class.java).bookId,
                                    newText
                                )
                            it.bookmarkLiveData.observe(it.viewLifecycleOwner) { list ->
                                it.adapter.setList(list)
                            }
                        }
                    }
                } else {
                    viewModel.chapterListFragment?.let {
                        val newTextLoc = newText
                        if (newTextLoc.isBlank()) {
                            it.reload()
                        } else {
                            // If chapterLiveData is null, these safe calls skip the filter.
                            it.chapterLiveData?.removeObservers(it.viewLifecycleOwner)
                            it.chapterLiveData?.value =
                                App.database.chapterDao.liveDataSearch(it.viewModel().bookId, newTextLoc)
                            it.chapterLiveData?.observe(it.viewLifecycleOwner) { list ->
                                it.adapter.setList(list)
                            }
                        }
                    }
                }
                return false
            }
        })
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Hidden tabs mean the search is open, so Back collapses it and shows the tabs instead of
        // leaving.
        if (tabLayout.isGone) {
            searchView?.onActionViewCollapsed()
            tabLayout.visible()
        } else {
            super.onBackPressed()
        }
    }

    /** The catalogue and the bookmarks, one page each. */
    private inner class PagerAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * This order fixes the tab indices, 0 for the catalogue and 1 for bookmarks, and the
         * search listener relies on them.
         */
        override fun getCount() = 2

        /**
         * Only the shown page is resumed because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
         */
        override fun getItem(position: Int): Fragment = if (position == 0) ChapterListFragment() else BookmarkFragment()

        override fun getPageTitle(position: Int): CharSequence = getString(if (position == 0) R.string.catalog else R.string.bookmark)
    }
}
