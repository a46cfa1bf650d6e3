/*
 * Reader screen. initView stores this activity in ReadBookState.readBookActivity, hooks page
 * layout and long press, the reader menu, and the event-bus keys that each map to a numbered
 * ReadCallback, and only then loads the book from the intent. Three runnables are posted on
 * pageView: the keep-screen task, the chapter-loaded task and the auto-page task. Each is removed
 * before it is re-posted and again in onDestroy. The time and battery receiver is registered in
 * onResume and unregistered in onPause, so the two calls pair up. Reading state is shared through
 * ReadBookState.
 */
package com.teltavik.read.ui.read

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.ui.handler.ClickDispatcher
import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.App
import com.teltavik.read.service.help.ReadAloudServiceHelper
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.read.config.ReadAdjustDialog
import com.teltavik.read.ui.read.config.ReadAloudDialog
import com.teltavik.read.ui.widget.dialog.AutoReadDialog
import com.teltavik.read.utils.ext.observeEvent
import dialog.DefaultAlertBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.util.concurrent.atomic.AtomicBoolean

/** The reader: opens the book it is started with at the place it was left and pages through its chapters. */
class ReadBookActivity : ReadBookBaseActivity(), CoroutineScope by MainScope() {
    companion object {
        const val DEFAULT_FLAG = 0
        const val INIT_MARKER = 0

        /** Shows the pages again after a reading setting changed. */
        @JvmStatic
        fun handleAction(activity: ReadBookActivity) = activity.upContent(false)
        private const val SELECTABLE = "selectable"
    }

    val loadingChapters = AtomicBoolean(false)
    /**
     * Milliseconds for setScreenTimeOut; 0 or less keeps no timer.
     */
    var brightnessVH = 0L
    private val keepScreenTask = ReadBookDeferredTask(this, 0)
    private val chapterLoadedTask = ReadBookDeferredTask(this, 1)
    /**
     * Each run turns one page forward and re-posts itself through autoPage, so it repeats until
     * isAutoPage is off. The flag is checked again because it can go off between the post and the
     * run.
     */
    private val autoPageTask = Runnable {
        if (ReadBookState.isAutoPage) {
            binding.pageView.turnPage(true)
            autoPage()
        }
    }

    /** The pages' footers show the time and the battery level. */
    private val timeBatteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // ACTION_TIME_TICK arrives once a minute; ReadCallback 9 gets an empty string.
                Intent.ACTION_TIME_TICK -> ReadCallback(this@ReadBookActivity, 9)("")
                // The battery intent is sticky, so the level arrives right after registering. A
                // missing extra counts as 100.
                Intent.ACTION_BATTERY_CHANGED -> ReadCallback(this@ReadBookActivity, 11)(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100))
            }
        }
    }

    /** The catalogue answers with the chosen chapter's index. */
    val chapterListResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val index = result.data?.getIntExtra("index", -1) ?: -1
        val book = ReadBookState.book
        // Only an OK result, a loaded book and an index of 0 or more go on; a missing extra gives
        // -1, and an unknown chapter gives null, so nothing happens.
        if (result.resultCode == Activity.RESULT_OK && book != null && index >= 0) {
            App.database.chapterDao.getChapter(book.bookId, index)?.let { ReadCallback(this, 12)(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared in onDestroy only while it still points here, so a newer reader is not unset.
        ReadBookState.readBookActivity = this
        binding.pageView.viewTreeObserver.addOnGlobalLayoutListener(ReadLayoutListener(binding.pageView, this))
        binding.readMenu.binding.titleBar.toolbar.inflateMenu(R.menu.read_book)
        binding.readMenu.binding.titleBar.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more_vert)
        binding.readMenu.binding.titleBar.toolbar.setOnMenuItemClickListener(::onReadMenuItem)
        ReadBookState.bookNameLiveData.observe(this, ReadCallback(this, 8))
        observeEvent<String>("TOC_UPDATED") { ReadCallback(this, 13)(it) }
        observeEvent<Boolean>("upConfig") { ReadCallback(this, 1)(it) }
        observeEvent<Boolean>(SELECTABLE) { ReadCallback(this, 5)(it) }
        observeEvent<Boolean>("media_button") { ReadCallback(this, 0)(it) }
        observeEvent<Int>("aloud_state") { ReadCallback(this, 2)(it) }
        observeEvent<Int>("tts_progress") { ReadCallback(this, 3)(it) }
        binding.pageView.setOnLongClickListener(ReadBookLongClickListener(1, WordSelectLongClick(this)))
        ReadCallback(this, 4)(true)
        ReadCallback(this, 10)("")
        // Runs last, so every observer above is attached before the book starts loading.
        viewModel.execute { viewModel.loadBookFromIntent(intent) }
    }

    private fun onReadMenuItem(item: MenuItem): Boolean {
        // With no book loaded, no item is handled and false is returned.
        val book = ReadBookState.book ?: return false
        when (item.itemId) {
            R.id.menu_read_aloud -> {
                // Reading aloud starts before its dialog is shown.
                ReadAloudServiceHelper.play(this)
                ReadAloudDialog().show(supportFragmentManager, "readAloud")
            }
            R.id.menu_brightness -> ReadAdjustDialog().show(supportFragmentManager, "readAdjust")
            R.id.menu_download -> DefaultAlertBuilder(this).also {
                it.dialogBuilder.setTitle(R.string.offline_cache)
                // Code 8 with the book fills the builder before show.
                ClickDispatcher(8, this, book).invoke(it)
            }.show()
            R.id.menu_refresh -> AlertDialog.Builder(this)
                .setMessage(R.string.sure_refresh_chapter)
                .setPositiveButton(R.string.yes) { dialog, _ -> ReadCallback(this, 7)(dialog) }
                .setNegativeButton(R.string.no) { dialog, _ -> ReadCallback(this, 6)(dialog) }
                .show()
        }
        // true marks every item as handled once a book is loaded.
        return true
    }

    /** Shows the pages at the reading place; the chapter's first page when [resetPageOffset]. */
    fun upContent(resetPageOffset: Boolean = true) {
        // Callable from any thread. Removing before posting keeps at most one chapterLoadedTask
        // queued, so quick repeated calls run it once.
        runOnUiThread {
            binding.pageView.upContent()
            binding.pageView.removeCallbacks(chapterLoadedTask)
            binding.pageView.post(chapterLoadedTask)
        }
    }

    fun refreshPage() = upContent(false)

    /** Lets the window take the whole screen width. */
    fun adjustForWindowWidth() {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /** The page animation is read at each turn; the pages are redrawn at rest. */
    fun applyPageAnim() = binding.pageView.upContent()

    fun upMenuView() {
        // The seek bar moves to the page index held in ReadBookState.
        binding.readMenu.setSeekPage(ReadBookState.durPageIndex)
    }

    fun openChapterMenu() = binding.readMenu.runMenuIn()

    /** Shows the system bars with the menu and hides them while reading. */
    fun upSystemUi() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (binding.readMenu.isVisible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Keeps the screen on for [brightnessVH] milliseconds. */
    fun setScreenTimeOut() {
        // Each call restarts the timer. With 60000 the flag is added and the task runs after 60 s;
        // 0 or less only cancels the pending task.
        binding.pageView.removeCallbacks(keepScreenTask)
        if (brightnessVH > 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            binding.pageView.postDelayed(keepScreenTask, brightnessVH)
        }
    }

    fun reloadSystemBrightness(brightness: Int) {
        // Maps 0 to 255 onto the window's 0 to 1 scale: 128 gives about 0.502, and 255 gives 1.
        window.attributes = window.attributes.apply { screenBrightness = brightness / 255f }
    }

    /** A reader panel's catalogue and main-menu rows: each closes [panel] and opens what the reader menu opens. */
    fun bindMenuRows(panel: DialogFragment, catalog: View, mainMenu: View) {
        // The catalogue is launched before the panel closes; the main menu row closes the panel
        // first and then shows the menu.
        catalog.setOnClickListener {
            ReadMenu.openCatalog(binding.readMenu)
            panel.dismiss()
        }
        mainMenu.setOnClickListener {
            panel.dismiss()
            binding.readMenu.runMenuIn()
        }
    }

    /** Turns text selection on the current page on or off (ReadCallback 5). */
    fun postSelectable(selectable: Boolean) = LiveEventBus.get<Boolean>(SELECTABLE).post(selectable)

    fun onMenuActionFinally(dialog: DialogInterface) {
        // Bars are reset after the dismiss so they match the menu's visibility.
        dialog.dismiss()
        upSystemUi()
    }

    /** Turns a page every "autoReadSpeed" seconds while auto paging is on. */
    fun autoPage() {
        // Removing first keeps one turn pending. A speed of 10 posts the turn after 10000 ms; with
        // auto paging off, the pending turn is only cancelled.
        binding.pageView.removeCallbacks(autoPageTask)
        if (ReadBookState.isAutoPage) binding.pageView.postDelayed(autoPageTask, AutoReadDialog.speed(this) * 1000L)
    }

    override fun handleBack() {
        // With the menu showing, back only hides it and the reader stays open.
        if (binding.readMenu.isVisible) {
            binding.readMenu.hideMenu()
            return
        }
        super.handleBack()
        setResult(RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reading time counts from here; the time away from the reader is not read time.
        ReadBookState.startTime = System.currentTimeMillis()
        // Both actions share one receiver, so one filter holds both.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        ContextCompat.registerReceiver(this, timeBatteryReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(timeBatteryReceiver)
        viewModel.execute { resetInBookshelf() }
    }

    override fun onDestroy() {
        // All three tasks are removed before teardown, so none runs on a destroyed activity.
        binding.pageView.removeCallbacks(chapterLoadedTask)
        binding.pageView.removeCallbacks(keepScreenTask)
        binding.pageView.removeCallbacks(autoPageTask)
        super.onDestroy()
        if (ReadBookState.readBookActivity === this) ReadBookState.readBookActivity = null
        // Cancels the coroutines started in this activity's MainScope.
        cancel()
    }
}
