package io.legado.app.ui.book.read.page.provider

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.read.TextChapter
import com.teltavik.read.data.read.TextPage
import com.teltavik.read.help.ReadBookConfig
import util.AppConstants
import utils.AppHelper

/** Lays a chapter's text out into pages of the reading view's size, in the reading style. */
object ChapterProvider {
    val contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set

    init {
        // The style is read once, on first use. upStyle must be called again after the config's
        // text settings change.
        upStyle()
    }

    /** Takes the text size and weight from [ReadBookConfig]. */
    fun upStyle() {
        val metrics = AppHelper.appContext().resources.displayMetrics
        // sp converted to px; for example, textSize 18 at a scaled density of 2 gives 36 px.
        contentPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ReadBookConfig.textSize.toFloat(), metrics)
        contentPaint.typeface = Typeface.create(typeface(), if (ReadBookConfig.textBold == 1) Typeface.BOLD else Typeface.NORMAL)
    }

    /** The chosen font file, else the chosen system typeface. */
    private fun typeface(): Typeface = ReadBookConfig.textFont.takeIf { it.isNotEmpty() }?.let { font ->
        runCatching {
            // A font that cannot be opened or built falls back to the system typeface below.
            // runCatching also turns the !! null case into that fallback.
            AppHelper.appContext().contentResolver.openFileDescriptor(Uri.parse(font), "r")!!.use { Typeface.Builder(it.fileDescriptor).build() }
        }.getOrNull()
    } ?: when (ReadBookConfig.systemTypefacePos) {
        1 -> Typeface.SERIF
        2 -> Typeface.MONOSPACE
        else -> Typeface.DEFAULT
    }

    /** The size of the text area; true when it changed. */
    fun upViewSize(width: Int, height: Int): Boolean {
        // An unchanged size returns false, so callers can skip laying the chapter out again.
        if (width == visibleWidth && height == visibleHeight) return false
        visibleWidth = width
        visibleHeight = height
        return true
    }

    /** [text] laid out as the page's text view does: no font padding, line spacing from the fallback (Chinese) fonts. */
    private fun layout(text: String): StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, contentPaint, visibleWidth)
        .setIncludePad(false)
        .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) setUseLineSpacingFromFallbacks(true) }
        .build()

    fun getTextChapter(chapter: BookChapter, content: String): TextChapter {
        val title = AppConstants.formatText(chapter.chapterName)
        val lines = ArrayList<String>()
        // Lines are trimmed and blank lines dropped, so every paragraph holds text.
        AppConstants.formatText(content).lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { paragraph ->
            var start = 0
            // Two ideographic spaces indent each paragraph.
            val text = "\u3000\u3000$paragraph"
            while (start < text.length) {
                // breakText counts how many chars fit the width from start. The floor of 1 ends
                // the loop even when a char is wider than the line. With visibleWidth still 0,
                // every char becomes its own line.
                val count = contentPaint.breakText(text, start, text.length, true, visibleWidth.toFloat(), null).coerceAtLeast(1)
                lines.add(text.substring(start, start + count))
                start += count
            }
        }
        // Each page takes the lines that fit its height, as the page's text view lays them out.
        val text = lines.joinToString("\n")
        val layout = layout(text)
        val pages = ArrayList<TextPage>()
        var first = 0
        while (first < layout.lineCount) {
            var last = first
            // The next line joins the page while its bottom stays within visibleHeight of the
            // page's first top. With 40 px lines and a height of 100, a page takes two lines,
            // since the third would end at 120. A page always holds at least one line, even when
            // that line is taller.
            while (last + 1 < layout.lineCount && layout.getLineBottom(last + 1) - layout.getLineTop(first) <= visibleHeight) last++
            val pageText = text.substring(layout.getLineStart(first), layout.getLineEnd(last)).removeSuffix("\n")
            // The height recorded is the pixel span of the page's lines, not visibleHeight.
            pages.add(TextPage(pages.size, pageText, title, layout.getLineBottom(last) - layout.getLineTop(first), chapter.chapterIndex))
            first = last + 1
        }
        // The page count is known only once every page exists, so it is filled in last.
        pages.forEach { it.pageSize = pages.size }
        return TextChapter(chapter.chapterIndex, title, pages)
    }
}
