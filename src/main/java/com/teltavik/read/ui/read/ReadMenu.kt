/*
 * The reader's menu, a FrameLayout that inflates its own layout into itself. Its buttons map to
 * numbered ReadMenuAction values, and the companion functions take the menu and reach the hosting
 * ReadBookActivity through getActivity, so the menu only works inside that activity. The seek bar
 * turns a page index into a place in the chapter through ReadBookState and redraws the pages.
 * Showing and hiding are 200 ms alpha animations whose end is handled by ReadMenuAnimationListener
 * 0 or 1. closeMenu parks its callback in onMenuHide for that listener.
 */
package com.teltavik.read.ui.read

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import com.ixdzs.tw.R
import com.teltavik.read.databinding.ViewReadMenuBinding
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.chapter.ChapterListActivity
import com.teltavik.read.ui.search.SearchActivity
import com.teltavik.read.ui.widget.dialog.AutoReadDialog
import utils.AppUtils
import views.visible

/** The reader's menu over the page: the book's name on top, the page seek bar and the buttons below. */
class ReadMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * With attachToParent true, the layout's views become children of this FrameLayout.
     */
    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by closeMenu for the hide listener; hideMenu leaves it null.
     */
    var onMenuHide: (() -> Any?)? = null
    /** True from the menu's showing until it has hidden again. */
    private var canShowMenu = false

    init {
        binding.tvCatalog.setOnClickListener { ReadMenuAction(this, 0).invoke(it) }
        binding.tvBookmark.setOnClickListener { ReadMenuAction(this, 1).invoke(it) }
        binding.tvSetting.setOnClickListener { ReadMenuAction(this, 2).invoke(it) }
        // A long press on settings goes through ReadBookLongClickListener 0 to ReadMenuAction 4.
        binding.tvSetting.setOnLongClickListener(ReadBookLongClickListener(0, ReadMenuAction(this, 4)))
        binding.tvStyle.setOnClickListener { ReadMenuAction(this, 3).invoke(it) }
        binding.tvSearch.setOnClickListener { ReadMenuAction(this, 5).invoke(it) }
        binding.seekReadPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only the release acts, so dragging does not redraw the pages at every step.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // With no laid-out chapter, the release is ignored.
                val chapter = ReadBookState.curTextChapter ?: return
                // The chosen page index becomes a position in the chapter, which is saved before
                // the pages are redrawn at that place.
                ReadBookState.durChapterPos = chapter.getReadLength(seekBar.progress)
                ReadBookState.saveProgress(true)
                (getActivity() as ReadBookActivity).upContent(false)
            }
        })
    }

    /**
     * The view must be inflated with the Activity itself as its context; a wrapped context fails
     * this cast.
     */
    fun getActivity(): Activity = context as Activity

    fun setTitle(title: String) = binding.titleBar.setTitle(title)

    fun setSeekPage(index: Int) {
        // Pages run from 0 to pageSize - 1: 12 pages give 0 to 11. With no chapter, or an empty
        // one, the max is 0.
        binding.seekReadPage.max = ((ReadBookState.curTextChapter?.pageSize ?: 1) - 1).coerceAtLeast(0)
        // Set after max, because SeekBar clamps progress to the max in force at the time.
        binding.seekReadPage.progress = index
    }

    fun setCanShowMenu(canShowMenu: Boolean) {
        this.canShowMenu = canShowMenu
    }

    fun runMenuIn() {
        // The flag is set before the menu shows, so it is true during the fade in.
        canShowMenu = true
        visible()
        binding.titleBar.visible()
        binding.llMenuBottom.visible()
        // A 200 ms fade in; listener 0 handles its end.
        startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 200
            setAnimationListener(ReadMenuAnimationListener(this@ReadMenu, 0))
        })
    }

    fun hideMenu() = closeMenu(null)

    /** Hides the menu, then runs [callback]. */
    fun closeMenu(callback: (() -> Any?)?) {
        // Stored before the fade out starts, so listener 1 finds it at the end; a new call
        // replaces a callback still pending.
        onMenuHide = callback
        startAnimation(AlphaAnimation(1f, 0f).apply {
            duration = 200
            setAnimationListener(ReadMenuAnimationListener(this@ReadMenu, 1))
        })
    }

    companion object {
        const val INIT_MARKER = 0

        @JvmStatic
        fun openCatalog(menu: ReadMenu) {
            val book = ReadBookState.book ?: return
            // The chosen chapter comes back through the activity's chapterListResult.
            val intent = AppUtils.createIntent(menu.context, ChapterListActivity::class.java, arrayOf("bookId" to book.bookId))
            (menu.getActivity() as ReadBookActivity).chapterListResult.launch(intent)
        }

        /** Stores a bookmark at the page being read. */
        @JvmStatic
        fun openBookmarks(menu: ReadMenu) {
            val book = ReadBookState.book ?: return
            val chapter = ReadBookState.curTextChapter ?: return
            // A page index outside the chapter gives null, and no bookmark is made.
            val page = chapter.page(ReadBookState.durPageIndex) ?: return
            // Runs synchronously with code 0; the toast shows after run returns.
            BookmarkOrCallTask(book, chapter, 0, page.text.toString()).run()
            Toast.makeText(menu.context, R.string.bookmark_added, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun openSettings(menu: ReadMenu) {
            AppUtils.startActivity(menu.context, com.teltavik.read.ui.setting.SettingActivity::class.java)
        }

        @JvmStatic
        fun openStyle(menu: ReadMenu) {
            com.teltavik.read.ui.read.config.ReadStyleDialog().show((menu.getActivity() as ReadBookActivity).supportFragmentManager, "readStyle")
        }

        @JvmStatic
        fun openSearch(menu: ReadMenu) {
            AppUtils.startActivity(menu.context, SearchActivity::class.java)
        }

        /** Starts or stops turning the pages by themselves. */
        @JvmStatic
        fun openAutoPage(menu: ReadMenu) {
            // Toggled before autoPage, so autoPage sees the new state: on schedules a turn, off
            // only cancels the pending one.
            ReadBookState.isAutoPage = !ReadBookState.isAutoPage
            (menu.getActivity() as ReadBookActivity).autoPage()
            // The speed dialog opens only when auto paging turns on.
            if (ReadBookState.isAutoPage) AutoReadDialog().show((menu.getActivity() as ReadBookActivity).supportFragmentManager, "autoRead")
            Toast.makeText(menu.context, if (ReadBookState.isAutoPage) R.string.auto_page_on else R.string.auto_page_off, Toast.LENGTH_SHORT).show()
        }
    }
}
