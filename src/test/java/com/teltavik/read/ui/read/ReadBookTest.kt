/*
 * Robolectric tests that drive the reader screen against a local test server, from fetching and
 * caching chapters through page turns, text selection, brightness, auto paging, style, catalogue
 * and bookmarks. Before each test the server is started and resetReader is called, and after each
 * test every activity is closed. Each test opens a book through the testsupport helpers, acts on
 * the views, then checks the shared ReadBookState singleton, App.database, preferences or the
 * files under StoragePaths. The private extension helpers build raw touch events in page-view
 * coordinates, so a press can land on a chosen character of the measured text.
 */
package com.teltavik.read.ui.read

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixdzs.tw.R
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.service.CacheBookService
import com.teltavik.read.ui.chapter.ChapterListActivity
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.databinding.ItemChapterListBinding
import com.teltavik.read.ui.read.config.ReadAdjustDialog
import com.teltavik.read.ui.read.config.ReadStyleDialog
import com.teltavik.read.ui.widget.dialog.AutoReadDialog
import utils.AppHelper
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.isVisible
import com.teltavik.read.ui.search.SearchActivity
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import com.teltavik.read.App
import com.teltavik.read.service.help.ReadBookState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.shelve
import testsupport.resetReader
import testsupport.panel
import testsupport.pageText
import testsupport.openReader
import testsupport.openFirstChapter
import testsupport.openLongChapter
import testsupport.chapters
import testsupport.LONG_CHAPTER
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured, so a press finds the word under it
class ReadBookTest {
    /**
     * The server is started before resetReader and before any reader opens, because chapter lists
     * and chapter text are fetched from it.
     */
    @Before
    fun server() {
        TestServer.start()
        resetReader()
    }

    @After
    fun close() = closeActivities()

    /**
     * Sends a down and an up 50 ms apart at the vertical middle, at xFraction of the page width.
     * In these tests 0.9 turns forward, 0.1 turns back and 0.5 opens the menu.
     */
    private fun ReadBookActivity.tap(xFraction: Float) {
        val view = binding.pageView
        val x = view.width * xFraction
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Presses and holds on the page at ([x], [y]) of the page view, long enough for a long click. */
    private fun ReadBookActivity.longPress(x: Float, y: Float) {
        val view = binding.pageView
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The main looper is idled past the long-press timeout, plus a 100 ms margin, so the
        // view's pending long-click callback runs before the up arrives. Without this the up would
        // come first and the gesture would count as a tap.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        // The 800 ms offset only sets the event time. The looper clock was already advanced by the
        // idle above.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Long-presses the page's text [x] pixels right of its text's left edge, in the middle of [line]. */
    private fun ReadBookActivity.longPressText(x: Float, line: Int) {
        // Turns a point given in text-view coordinates into page-view coordinates by adding the
        // text's left padding and the offset between the two views' window positions. For example,
        // with the text view at window x 40, the page view at 0 and a left padding of 16, x = 10
        // becomes 66.
        val text = binding.pageView.curPage.binding.contentTextView
        val origin = IntArray(2).also(text::getLocationInWindow)
        val page = IntArray(2).also(binding.pageView::getLocationInWindow)
        longPress(
            x + text.totalPaddingLeft + origin[0] - page[0],
            (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f + text.totalPaddingTop + origin[1] - page[1],
        )
    }

    /** Long-presses the page's text at the first [word] and gives the popup that shows. */
    private fun ReadBookActivity.selectAt(word: String): ReadMenuHolder {
        val text = binding.pageView.curPage.binding.contentTextView
        val offset = text.text.indexOf(word)
        // The press lands 0.5 px right of the leading edge of the word's first character, so it
        // falls inside that glyph rather than on the boundary with the character before it.
        longPressText(text.layout.getPrimaryHorizontal(offset) + 0.5f, text.layout.getLineForOffset(offset))
        // Robolectric records the latest PopupWindow the application showed, and that window is
        // cast to the reader's selection popup.
        return shadowOf(application).latestPopupWindow as ReadMenuHolder
    }

    private fun ReadMenuHolder.click(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        // The list is measured unspecified and laid out in a fixed 1000×1000 box so its view
        // holders exist. Without a holder at the position, the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    @Config(qualifiers = "h640dp")
    fun firstChapterShownAfterTheTocIsFetched() {
        val activity = openFirstChapter()
        // Book "3" is expected to have five chapters stored once its table of contents arrives.
        assertEquals(5, App.database.chapterDao.getChapterCount("3"))
        assertEquals("第一章 雨夜", activity.binding.pageView.curPage.binding.tvTitle.text.toString())
        // On a tall screen the one-page chapter leaves room under its text for the banner the server sends.
        waitUntil { ReadBookState.rpMsg != null && activity.binding.pageView.curPage.binding.flAd.isShown }
    }

    @Test
    fun offlineCacheDownloadsTheChosenChapters() {
        val activity = openFirstChapter()
        // The toolbar item is invoked directly, and the confirmation dialog's positive button
        // starts the download.
        activity.binding.readMenu.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_download, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The test waits until the start is recorded and then consumes it. The extras 0 and 4 are
        // the first and last chapter indexes, which cover all five chapters.
        waitUntil { shadowOf(activity.application).peekNextStartedService() != null }
        val service = shadowOf(activity.application).nextStartedService
        assertEquals(CacheBookService::class.java.name, service.component!!.className)
        assertEquals(0, service.getIntExtra("start", -1))
        assertEquals(4, service.getIntExtra("end", -1))

        // The catalogue, open while the download runs, marks each chapter as it is saved.
        activity.binding.readMenu.runMenuIn()
        activity.binding.readMenu.binding.tvCatalog.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The reader only asks for ChapterListActivity for a result, so the test launches it
        // itself with the recorded intent.
        val fragment = launch(ChapterListActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).viewModel.chapterListFragment!!
        // The catalogue must already show five rows and have its first chapter keys before the
        // download runs, so the later wait sees the keys added by the download.
        waitUntil { fragment.adapter.itemCount == 5 && fragment.adapter.chapterKeys.isNotEmpty() }
        // The recorded intent is run through a real service instance, using flags 0 and start id
        // 1.
        Robolectric.buildService(CacheBookService::class.java, service).create().startCommand(0, 1)
        val chapters = App.database.chapterDao.getChapterList("3", 0, 4)
        // Each chapter is saved as its own file under cacheDir/3.
        waitUntil { chapters.all { StoragePaths.join(StoragePaths.cacheDir, "3", StoragePaths.chapterFileName(it)).exists() } }
        waitUntil { fragment.adapter.chapterKeys.containsAll(chapters.map { StoragePaths.chapterKey(it) }) }
        // Each saved chapter's row is redrawn bold, the mark of a saved chapter.
        waitUntil { (0..4).all { (fragment.binding.recyclerView.findViewHolderForAdapterPosition(it) as VBViewHolder<ItemChapterListBinding>?)?.binding?.tvChapterName?.paint?.isFakeBoldText == true } }
    }

    @Test
    fun cachedChapterShownWithoutTheServerAndReloadedAfterItsCacheIsCleared() {
        val book = shelve("3", "烟雨江湖")
        chapters("3", 3001, 3002)
        val chapter = App.database.chapterDao.getChapter("3", 0)!!
        // Chapter 0's text is put in the cache before the server stops, so the cache is the only
        // place the page can get it from.
        StoragePaths.saveContent("3", chapter, "缓存里的文字")
        TestServer.stop()
        try {
            val activity = openReader(book)
            waitUntil { activity.pageText().contains("缓存里的文字") }
        } finally {
            // The server is restarted in finally, so the rest of this test and later tests have it
            // even when the wait fails.
            TestServer.restart()
        }
        // The activity is read back from ReadBookState because the earlier local exists only
        // inside the try block.
        val activity = ReadBookState.readBookActivity!!
        activity.binding.readMenu.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_refresh, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.pageText().contains("那一夜江南下着细雨") }
        // After the refresh the cache file holds the server's text in place of the text saved
        // locally.
        assertTrue(StoragePaths.join(StoragePaths.cacheDir, "3", StoragePaths.chapterFileName(chapter)).readText().startsWith("那一夜"))
    }

    @Test
    fun turningPastTheLastPageOpensTheNextChapterAndThePlaceIsKept() {
        val activity = openFirstChapter()
        // The first chapter fits on one page, so turning forward opens chapter two. Turning back
        // returns to chapter one, and turnPage(true) moves forward again, so index 1 is what gets
        // saved on close.
        activity.tap(0.9f)
        waitUntil { activity.pageText().contains("玉佩上刻着") }
        assertEquals("第二章 玉佩", activity.binding.pageView.curPage.binding.tvTitle.text.toString())
        activity.tap(0.1f)
        waitUntil { activity.pageText().contains("那一夜江南下着细雨") }
        activity.binding.pageView.turnPage(true)
        closeActivities()
        waitUntil { App.database.bookDao.getBook("3")!!.durChapterIndex == 1 }
        assertEquals("第二章 玉佩", App.database.bookDao.getBook("3")!!.durChapterTitle)
        // Read time is stored under the book's title and must be positive after the session.
        assertTrue(App.database.readRecordDao.getReadTime("烟雨江湖")!! > 0)

        // The in-memory book and chapter list are cleared, so the reopened reader must take its
        // position from the database.
        ReadBookState.resetBook(syncProgress = false, clearChapterList = true)
        ReadBookState.book = null
        val reopened = openReader(App.database.bookDao.getBook("3")!!)
        waitUntil { reopened.pageText().contains("玉佩上刻着") }
    }

    @Test
    fun aLongChapterShowsEveryLineOnItsPagesAndEachPageInsideTheTextView() {
        val activity = openLongChapter()
        val text = activity.binding.pageView.curPage.binding.contentTextView
        val shown = StringBuilder()
        // Each of the chapter's pages is checked, and its text is collected before the page is
        // turned.
        repeat(ReadBookState.curTextChapter!!.pageSize) {
            // The laid-out text must fit inside the view's height less its top and bottom padding,
            // so no line is cut off.
            assertTrue(text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom)
            shown.append(activity.pageText())
            activity.binding.pageView.turnPage(true)
        }
        assertTrue(ReadBookState.curTextChapter!!.pageSize > 1)
        // Newlines and U+3000 full-width spaces are removed from both sides, so only the
        // characters are compared, not the line breaks or indents.
        assertEquals(LONG_CHAPTER.replace("\n", ""), shown.toString().replace("\n", "").replace("　", ""))
    }

    @Test
    fun longPressSelectsAWordWhosePopupCopiesAndSearchesIt() {
        val activity = openFirstChapter()
        val text = activity.binding.pageView.curPage.binding.contentTextView
        val popup = activity.selectAt("江南")
        // The selection must be non-blank and come from the first sentence, where "江南" appears.
        assertTrue(popup.isShowing && popup.selectedText.isNotBlank() && "那一夜江南下着细雨".contains(popup.selectedText))
        assertEquals(popup.selectedText, text.text.substring(text.selectionStart, text.selectionEnd))

        // Row 0 is 复制 (copy). It puts the selection on the clipboard, closes the popup and clears
        // the selection, so selectionStart becomes -1.
        popup.click(popup.binding.recyclerView, 0)
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(popup.selectedText, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(!popup.isShowing)
        assertEquals(-1, text.selectionStart)

        val again = activity.selectAt("江南")
        // Row 1 is 搜索 (search). It starts an activity whose "key" extra is the selection, and
        // every result from that search must match it in the title or the author.
        again.click(again.binding.recyclerView, 1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(again.selectedText, started.getStringExtra("key"))
        val search = launch(SearchActivity::class.java, started)
        waitUntil { search.adapter.data.isNotEmpty() }
        assertTrue(search.adapter.data.all { it.title.contains(again.selectedText) || it.author.contains(again.selectedText) })
    }

    @Test
    fun popupMoreListSwitchesBackAndDismissRestoresTheMainList() {
        val activity = openFirstChapter()
        val popup = activity.selectAt("江南")
        // The titles are read again on each call, so each assertion sees the adapter's current
        // list.
        val titles = { popup.adapter.data.map { it.title.toString() } }
        assertEquals(listOf("复制", "搜索"), titles())
        popup.binding.ivMoreMenu.performClick()
        assertEquals(listOf("分享"), titles())
        assertTrue(popup.binding.recyclerViewMore.isVisible && !popup.binding.recyclerView.isVisible)
        popup.binding.ivMoreMenu.performClick()
        assertEquals(listOf("复制", "搜索"), titles())
        // This third click leaves the more list shown, so dismiss is what has to restore the main
        // list.
        popup.binding.ivMoreMenu.performClick()
        popup.dismiss()
        assertEquals(listOf("复制", "搜索"), titles())
        assertTrue(popup.binding.recyclerView.isVisible && !popup.binding.recyclerViewMore.isVisible)
    }

    @Test
    fun longPressWhereThereIsNoTextShowsNoPopup() {
        val activity = openFirstChapter()
        // The press is 2 px above the page view's bottom edge, below any text.
        activity.longPress(activity.binding.pageView.width / 2f, activity.binding.pageView.height - 2f)
        assertEquals(null, shadowOf(activity.application).latestPopupWindow)
        // Right of the last line's end there is no more text either.
        val text = activity.binding.pageView.curPage.binding.contentTextView
        // The press is near the right edge of the text area on the last line, past where that line
        // ends.
        activity.longPressText(text.width - text.totalPaddingLeft - text.totalPaddingRight - 2f, text.layout.lineCount - 1)
        assertEquals(null, shadowOf(activity.application).latestPopupWindow)
    }

    @Test
    fun brightnessFollowsTheBarAndIsStoredOnReleaseForTheNextOpening() {
        val activity = openFirstChapter()
        activity.binding.readMenu.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_brightness, 0)
        val dialog = activity.panel<ReadAdjustDialog>("readAdjust")
        val bar = dialog.binding.seekBrightness
        bar.progress = 40
        // The window brightness follows the bar at once as progress / 255, but the preference
        // keeps its default of 100 until tracking stops.
        assertEquals(40 / 255f, activity.window.attributes.screenBrightness, 0.001f)
        assertEquals(100, AppHelper.getPrefInt(activity, "brightness", 100))
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(40, AppHelper.getPrefInt(activity, "brightness", 100))

        dialog.binding.scbFollowSys.isChecked = true
        // Following the system sets a negative window brightness and disables the bar.
        assertTrue(activity.window.attributes.screenBrightness < 0 && !bar.isEnabled)
        // The night switch recreates the reader with the panel: both still follow the system.
        dialog.binding.swtDark.isChecked = true
        // The night switch recreates the reader. The test waits until ReadBookState holds a
        // different activity instance.
        waitUntil { ReadBookState.readBookActivity.let { it != null && it !== activity } }
        val recreated = ReadBookState.readBookActivity!!
        val restored = recreated.panel<ReadAdjustDialog>("readAdjust")
        assertTrue(recreated.window.attributes.screenBrightness < 0 && restored.binding.scbFollowSys.isChecked)
        // While following the system, the stored brightness is -1.
        assertEquals(-1, AppHelper.getPrefInt(activity, "brightness", 100))
        // Opened while following the system, the bar starts from the default.
        restored.dismiss()
        recreated.binding.readMenu.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_brightness, 0)
        val again = recreated.panel<ReadAdjustDialog>("readAdjust")
        assertEquals(100, again.binding.seekBrightness.progress)
        // No onStopTrackingTouch call is made here. Unchecking the follow switch is expected to
        // store the bar's 40, which the reopened reader shows as 40/255.
        again.binding.seekBrightness.progress = 40
        again.binding.scbFollowSys.isChecked = false
        closeActivities()
        val reopened = openReader(App.database.bookDao.getBook("3")!!)
        assertEquals(40 / 255f, reopened.window.attributes.screenBrightness, 0.001f)
    }

    @Test
    fun autoPageFromTheLongClickTurnsAtTheChosenSpeedUntilStopped() {
        val activity = openFirstChapter()
        activity.binding.readMenu.runMenuIn()
        activity.binding.readMenu.binding.tvSetting.performLongClick()
        val dialog = activity.panel<AutoReadDialog>("autoRead")
        assertTrue(ReadBookState.isAutoPage)
        val bar = dialog.binding.seekAutoRead
        // The bar's range is 0..59 and it starts at 9. The label shows progress + 1 seconds, so 9
        // means 10 seconds and 0 shows "1秒".
        assertEquals(listOf(59, 9), listOf(bar.max, bar.progress))
        bar.progress = 0
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals("1秒", dialog.binding.tvReadSpeed.text.toString())
        // Idling 1.1 s covers one 1-second interval, so one turn happens and, on the one-page
        // first chapter, moves to chapter two.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        waitUntil { activity.pageText().contains("玉佩上刻着") }

        dialog.binding.llAutoPageStop.performClick()
        assertTrue(!ReadBookState.isAutoPage)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("autoRead") == null }
        // After the stop, 3 s of idling must not turn again, so the index stays 1.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        assertEquals(1, ReadBookState.durChapterIndex)
    }

    @Test
    fun traditionalScriptFromTheStyleDialogRedrawsThePage() {
        val activity = openFirstChapter()
        ReadMenu.openStyle(activity.binding.readMenu)
        val dialog = activity.panel<ReadStyleDialog>("readStyle")
        dialog.binding.tvFontType.performClick()
        val list = ShadowDialog.getLatestDialog() as AlertDialog
        // Font-type entry 2 switches the text to traditional characters, so 细雨 is shown as 細雨.
        list.listView.performItemClick(null, 2, 2L)
        waitUntil { activity.pageText().contains("那一夜江南下着細雨") }
    }

    @Test
    fun aChapterTheServerCannotGiveShowsTheError() {
        val book = shelve("3", "烟雨江湖")
        // The chapter row is made with 9999, and the page is expected to show only "error".
        chapters("3", 9999)
        val activity = openReader(book)
        waitUntil { activity.pageText().trim() == "error" }
    }

    @Test
    fun catalogueChoiceOpensThatChapter() {
        val activity = openFirstChapter()
        activity.binding.readMenu.runMenuIn()
        activity.binding.readMenu.binding.tvCatalog.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val list = launch(ChapterListActivity::class.java, started)
        val fragment = list.viewModel.chapterListFragment!!
        waitUntil { fragment.binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(list.isFinishing)
        // The catalogue's result is handed back by hand, because Robolectric does not deliver it
        // between the two activities.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(list).resultIntent)
        // The wait checks both the leading indent and index 2, which shows the third chapter has
        // been laid out.
        waitUntil { activity.pageText().startsWith("　　") && ReadBookState.durChapterIndex == 2 }
        assertTrue(activity.binding.pageView.curPage.binding.tvTitle.text.startsWith("第三章"))
    }

    @Test
    fun styleTextSizeLaysThePagesOutAgain() {
        val activity = openFirstChapter()
        val size = ChapterProvider.contentPaint.textSize
        ReadMenu.openStyle(activity.binding.readMenu)
        val dialog = activity.panel<ReadStyleDialog>("readStyle")
        dialog.binding.nbTextSizeAdd.performClick()
        // One press of the add button is expected to set the text size to 21. The page must then
        // redraw with larger text than the paint size recorded before.
        assertEquals(21, ReadBookConfig.textSize)
        waitUntil { activity.binding.pageView.curPage.binding.contentTextView.textSize > size }
        dialog.binding.rgPageAnim.check(R.id.rb_scroll_anim)
        // Choosing the scroll animation stores page animation 3.
        assertEquals(3, ReadBookConfig.pageAnim)
    }

    @Test
    fun menuBookmarkStoresThePage() {
        val activity = openFirstChapter()
        // A tap in the middle shows the menu, and the bookmark button stores chapter 0's page and
        // hides the menu again.
        activity.tap(0.5f)
        waitUntil { activity.binding.readMenu.isShown }
        activity.binding.readMenu.binding.tvBookmark.performClick()
        waitUntil { App.database.bookMarkDao.observeByBook("3").isNotEmpty() }
        val mark = App.database.bookMarkDao.observeByBook("3").single()
        assertEquals(0, mark.chapterIndex)
        assertTrue(mark.content.contains("那一夜江南下着细雨"))
        waitUntil { !activity.binding.readMenu.isShown }

        activity.binding.readMenu.runMenuIn()
        // While the menu is shown, back only closes it. A second back finishes the reader with
        // RESULT_OK.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { !activity.binding.readMenu.isShown }
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
