/*
 * A function type that the reading activity uses for many different callbacks, with the branch
 * chosen by the mode fixed at construction. Each branch casts its argument to the type it expects
 * and throws ClassCastException if handed another. Most branches update the current, previous and
 * next page views together and set isPageDirty so the reader redraws. Others change the shared
 * ReadBookState before asking the activity to refresh its menu or content.
 */
package com.teltavik.read.ui.read

import android.content.DialogInterface
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.App
import utils.AppHelper
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadCallback(val activity: ReadBookActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // True opens the chapter menu. False turns auto paging on only when read-aloud is
                // not paused, then lets the activity apply it.
                val it = (p1 as Boolean)
                if (it) {
                    activity.openChapterMenu()
                } else {
                    ReadBookState.isAutoPage =
                        !BaseReadAloudService.pause
                    activity.autoPage()
                }
            }

            1 -> {
                val it = (p1 as Boolean)
                activity.upSystemUi()
                activity.binding.rootView.updateBackground()
                // Backgrounds and then styles are applied to all three page views, so a swipe in
                // either direction shows the new look.
                activity.binding.rootView.run {
                    curPage.upBackground()
                    prevPage.upBackground()
                    nextPage.upBackground()
                    isPageDirty = true
                }
                ChapterProvider.upStyle()
                activity.binding.rootView.run {
                    curPage.upStyle()
                    prevPage.upStyle()
                    nextPage.upStyle()
                    isPageDirty = true
                }
                // When true the chapters are laid out again; otherwise the pages are redrawn.
                if (it) {
                    ReadBookState.loadContent(false)
                } else {
                    activity.binding.rootView.upContent(1)
                }
            }

            2 -> {
                val it = (p1 as Int)
                // Only states 0 and 3 clear the read-aloud highlight on the current page and
                // redraw it; other values leave the page untouched.
                if (it == 3 || it == 0) {
                    ReadBookState.curTextChapter?.apply {
                        val page = page(ReadBookState.durPageIndex)
                        if (page != null) {
                            page.removePageAloudSpan()
                            activity.binding.rootView.upContent(1)
                        }
                    }
                }

            }

            3 -> {
                val it = (p1 as Int)
                // Runs on the IO dispatcher. The incoming position counts from the chapter start,
                // so the read length up to the current page is subtracted. For example, position
                // 1500 with 1200 before the page highlights from 300.
                activity.launch(Dispatchers.IO) {
                    // Nothing is highlighted unless read-aloud is playing and not paused.
                    if (BaseReadAloudService.isPlay && !BaseReadAloudService.pause) {
                        var aloudPos =
                            it
                        ReadBookState.curTextChapter?.let { chapter ->
                            aloudPos -=
                                chapter.getReadLength(ReadBookState.durPageIndex)
                            val page = chapter.page(ReadBookState.durPageIndex)
                            if (page != null) {
                                page.upPageAloudSpan(aloudPos)
                            }
                            activity.upContent(false)
                        }
                    }
                }
            }

            4 -> {
                p1 as Boolean
                // the preference holds the timeout in seconds
                AppHelper.getPrefString(activity, "keep_light")?.let { keepLightStr ->
                    activity.brightnessVH = keepLightStr.toLong() * 1000
                }
                // setScreenTimeOut runs whether or not the preference exists; a missing value
                // leaves the previous brightnessVH in effect, while "60" would become 60000.
                activity.setScreenTimeOut()
            }

            5 -> {
                val it = (p1 as Boolean)
                // Turns text selection on or off for the current page view only.
                activity.binding.rootView.curPage.binding.contentTextView.setSelectAble(it)
            }

            6 -> {
                activity.onMenuActionFinally(p1 as DialogInterface)
            }

            7 -> {
                p1 as DialogInterface
                // Deletes the open book's chapter cache inside the view model's execute block;
                // nothing happens when no book is open.
                activity.viewModel.execute { ReadBookState.book?.let { deleteChapterCache(it) } }
            }

            8 -> {
                val it = (p1 as String)
                // Shows the given string as the menu title, then refreshes the menu view.
                activity.binding.readMenu.setTitle(it)
                activity.upMenuView()
            }

            9 -> {
                p1 as String
                activity.binding.rootView.run {
                    // The string argument is ignored; only the clock on each page view is
                    // refreshed.
                    curPage.upTime()
                    prevPage.upTime()
                    nextPage.upTime()
                    isPageDirty = true
                }
            }

            10 -> {
                p1 as String
                // The string argument is unused; brightness is reread from the "brightness"
                // preference, which defaults to 100.
                activity.reloadSystemBrightness(AppHelper.getPrefInt(activity, "brightness", 100))
            }

            11 -> {
                val battery = (p1 as Int)
                // The same battery level goes to every page view and to its battery widget if one
                // exists.
                activity.binding.rootView.run {
                    curPage.battery = battery
                    curPage.batteryView?.setBattery(battery)
                    prevPage.battery = battery
                    prevPage.batteryView?.setBattery(battery)
                    nextPage.battery = battery
                    nextPage.batteryView?.setBattery(battery)
                    isPageDirty = true
                }
            }

            12 -> {
                val it = (p1 as BookChapter)
                // Opens the chosen chapter at the current page index, then refreshes the content
                // with upContent(3).
                ReadBookViewModel.openChapter(it.chapterIndex, ReadBookState.durPageIndex)
                activity.binding.rootView.upContent(3)
            }

            else -> {
                val it = (p1 as String)
                // The else branch covers every mode above 12. Only an update for the book that is
                // currently open reloads it from the database.
                if (ReadBookState.book?.bookId == it) {
                    App.database.bookDao.getBook(it)?.let { book ->
                        ReadBookState.book = book
                        ReadBookState.chapterSize =
                            App.database.chapterDao.getChapterCount(it)
                        // keep the current chapter inside the new chapter count
                        if (ReadBookState.chapterSize > 0) {
                            val durChapterIndex = ReadBookState.durChapterIndex
                            // With 10 chapters, a stored index of 12 is clamped to 9. A chapter
                            // count of 0 leaves the index unchanged.
                            if (durChapterIndex
                                > ReadBookState.chapterSize - 1
                            ) {
                                ReadBookState.durChapterIndex =
                                    ReadBookState.chapterSize - 1
                            }
                        }
                        activity.upMenuView()
                    }
                }
            }
        }
    }
}
