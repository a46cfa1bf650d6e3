package com.teltavik.read.ui.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.read.ReadBookActivity
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import kotlin.math.abs

/**
 * The reading surface: the current page with the ones before and after it. A tap on the left or
 * right third or a swipe turns the page; a tap in the middle shows the menu.
 */
class PageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val nextPage = ContentView(context)
    val prevPage = ContentView(context)
    val curPage = ContentView(context)
    val pageFactory = TextPageFactory()
    var isPageDirty = false
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    /** Where the last touch went down, for the long click's text selection. */
    var downX = 0f
        private set
    var downY = 0f
        private set
    private var longPressed = false
    /**
     * longPressed records whether the long click was handled, so the lift that follows does not
     * also turn the page.
     */
    private val longPress = Runnable { longPressed = performLongClick() }

    init {
        addView(nextPage)
        addView(prevPage)
        // curPage is added last, so it is drawn over the two hidden neighbours.
        addView(curPage)
        nextPage.visibility = INVISIBLE
        prevPage.visibility = INVISIBLE
        updateBackground()
    }

    companion object {
        const val FLAG_ZERO = 0
    }

    fun updateBackground() {
        setBackgroundColor(ReadBookConfig.bgMeanColor)
    }

    /** Shows the pages around the reading place; [relativePosition] is the page that changed, all three are redrawn. */
    fun upContent(relativePosition: Int = 0) {
        curPage.setContent(pageFactory.currentPage())
        nextPage.setContent(pageFactory.nextPage())
        prevPage.setContent(pageFactory.prevPage())
        // The pages now match the reading place.
        isPageDirty = false
    }

    fun update() = upContent()

    /** Offers [height] pixels under the current page's text to an ad. */
    fun setAds(height: Float) = curPage.setAdHeight(height.toInt())

    /** The text area got its size: chapters are laid out to it, again when it changed. */
    fun onTextSizeChanged(width: Int, height: Int) {
        // Zero sizes from early layout are ignored. Chapters are loaded again only when
        // ChapterProvider reports a new size and a book is open.
        if (width > 0 && height > 0 && ChapterProvider.upViewSize(width, height) && ReadBookState.book != null) {
            ReadBookState.loadContent(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                longPressed = false
                // A move past the slop, a cancel or the lift removes this, so only a still press
                // counts as long.
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > slop || abs(event.y - downY) > slop) removeCallbacks(longPress)
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPress)
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPress)
                // A handled long press takes the whole gesture.
                if (longPressed) return true
                val dx = event.x - downX
                val dy = event.y - downY
                when {
                    // The swipe is mostly sideways: a finger moving left (dx < 0) turns to the
                    // next page.
                    abs(dx) > slop && abs(dx) >= abs(dy) -> turnPage(dx < 0)
                    // Vertical swipes turn pages only with animation 3; an upward swipe goes to
                    // the next page.
                    abs(dy) > slop && ReadBookConfig.pageAnim == 3 -> turnPage(dy < 0)
                    // Any other move past the slop is neither a swipe nor a tap.
                    abs(dx) > slop || abs(dy) > slop -> Unit
                    // Taps are split into thirds: at width 1080, below 360 goes back and above 720
                    // goes forward.
                    event.x < width / 3f -> turnPage(false)
                    event.x > width * 2 / 3f -> turnPage(true)
                    else -> (context as ReadBookActivity).binding.readMenu.runMenuIn()
                }
            }
        }
        // The view always claims the gesture, so it gets the moves and the lift.
        return true
    }

    /** Turns to the next or previous page with the chosen page animation. */
    fun turnPage(next: Boolean) {
        val moved = if (next) pageFactory.moveToNext() else pageFactory.moveToPrev()
        // At the book's ends nothing moves or animates.
        if (!moved) return
        (context as ReadBookActivity).upContent(false)
        val sign = if (next) 1 else -1
        when (ReadBookConfig.pageAnim) {
            3 -> {
                // The new page slides in from one full height away; animation 4 has no slide, and
                // others slide sideways.
                curPage.translationY = sign * height.toFloat()
                curPage.animate().translationY(0f).setDuration(300).start()
            }
            4 -> Unit
            else -> {
                curPage.translationX = sign * width.toFloat()
                curPage.animate().translationX(0f).setDuration(300).start()
            }
        }
    }
}
