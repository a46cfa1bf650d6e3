/*
 * One on-screen page, filled from a TextPage and styled from ReadBookConfig and ChapterProvider's
 * content paint. init applies the background, style and time once, and owners call these methods
 * again when they change. setContent replaces the text but restores an existing selection when the
 * same TextPage object is shown again. setAdHeight and adjustViewSubsidingOrUnfolding show or hide
 * the image area below the text, based on ReadBookState.rpMsg.
 */
package com.teltavik.read.ui.read.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.teltavik.read.data.read.TextPage
import com.teltavik.read.databinding.ViewBookPageBinding
import com.teltavik.read.help.ChineseConverterHelper
import com.teltavik.read.help.ImageLoader
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.ui.user.SharedObjectFactory
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import java.text.SimpleDateFormat
import java.util.Date

/** One page on screen: the chapter title, the page's text, and battery, time and page number below. */
class ContentView(context: Context) : FrameLayout(context) {
    val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    var battery = 100
    val batteryView: BatteryView? get() = binding.batteryView

    init {
        upBackground()
        upStyle()
        upTime()
    }

    fun upBackground() {
        setBackgroundColor(ReadBookConfig.bgMeanColor)
    }

    fun upStyle() {
        // Two fixed colours chosen by theme, applied alike to all five text views.
        val color = if (ChineseConverterHelper.isNightTheme) 0xFFADADAD.toInt() else 0xFF3E3D3B.toInt()
        // Uses pixel units because the paint's text size is already in pixels; sp would scale it a
        // second time.
        binding.contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChapterProvider.contentPaint.textSize)
        binding.contentTextView.typeface = ChapterProvider.contentPaint.typeface
        listOf(binding.tvTitle, binding.contentTextView, binding.batteryView, binding.tvTime, binding.tvPage).forEach { it.setTextColor(color) }
    }

    fun upTime() {
        // The time is formatted once per call and does not refresh by itself.
        binding.tvTime.text = (SharedObjectFactory(12).invoke() as SimpleDateFormat).format(Date())
    }

    private var shownPage: TextPage? = null

    /** Shows [textPage]; showing the same page again (a neighbour chapter loaded, a highlight moved) keeps its text selection. */
    fun setContent(textPage: TextPage) {
        val textView = binding.contentTextView
        // A selection is kept only for the identical object (===, not equals) and only for a
        // non-empty range starting at 0 or more. For example, (-1, -1) with nothing selected, or a
        // bare cursor at (5, 5), gives null.
        val selection = (textView.selectionStart to textView.selectionEnd).takeIf { shownPage === textPage && it.first in 0 until it.second }
        shownPage = textPage
        binding.tvTitle.text = textPage.title
        // Setting the text drops any selection, so the saved range is applied again afterwards.
        textView.text = textPage.text
        selection?.let { (start, end) -> Selection.setSelection(textView.text as Spannable, start, end) }
        // For example, index 2 of 10 shows "3/10". A page with pageSize 0, such as a message page,
        // shows nothing.
        binding.tvPage.text = if (textPage.pageSize > 0) "${textPage.index + 1}/${textPage.pageSize}" else ""
    }

    /** Gives the space below the page's text to the banner the server sent (msg/rp), if there is one. */
    fun setAdHeight(height: Int) {
        val msg = ReadBookState.rpMsg
        // Visibility is set before the early return, so a message without an image hides the area.
        binding.flAd.isVisible = msg?.img != null
        if (msg?.img == null) return
        binding.flAd.updateLayoutParams { this.height = height }
        ImageLoader.load(context, msg.img).into(binding.ivAd)
        binding.ivAd.setOnClickListener {
            // With no url, a tap on the image does nothing.
            msg.url?.let { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }

    /** Takes the ad space away again. */
    fun adjustViewSubsidingOrUnfolding() {
        // Only hides the area; its height and image stay until setAdHeight runs again.
        binding.flAd.isVisible = false
    }
}
