/*
 * A Runnable for the reading activity whose behaviour is fixed by its mode. Mode 0 clears the
 * keep-screen-on flag. Any other mode ends a chapter load: it syncs the seek bar to the current
 * page and decides whether the ad gets the space below the page text.
 */
package com.teltavik.read.ui.read

import android.view.WindowManager
import com.teltavik.read.help.ChineseConverterHelper
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.service.help.ReadBookState

class ReadBookDeferredTask(val activity: ReadBookActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }

            else -> {
                activity.loadingChapters.set(false)
                with(activity.binding) {
                    readMenu.setSeekPage(ReadBookState.durPageIndex)
                    val page = rootView.pageFactory.currentPage()
                    val screenH = activity.resources.displayMetrics.heightPixels.toFloat()
                    // space left below the page text, offered to the ad
                    val adValue =
                        screenH -
                            page.height - 240
                    // Example: a 2400px screen and a 2000px page give 2400 - 2000 - 240 = 160.
                    // When pageAnim is 3, the space is fixed at 240.
                    val adSpace =
                        if (ReadBookConfig.pageAnim == 3) 240f else adValue
                    if (!ChineseConverterHelper.isEnabled()) {
                        when {
                            ReadBookConfig.pageAnim == 3 -> {
                                rootView.setAds(100f)
                            }

                            // Only the last page of a chapter with more than 60px to spare gets
                            // the ad; otherwise the current page view readjusts its layout.
                            page.index == page.pageSize - 1 && adSpace > 60 -> {
                                rootView.setAds(adSpace)
                            }

                            else -> {
                                rootView.curPage.adjustViewSubsidingOrUnfolding()
                            }
                        }
                    }
                }
            }
        }
    }
}
