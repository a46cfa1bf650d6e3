package utils

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadAloudServiceHelper
import views.invisible
import views.visible

object ViewExt {
    @JvmStatic
    fun visible(view: View) = view.visible()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    /**
     * A media (headset) button. While reading aloud, play/pause toggles the reading and next/previous
     * change the chapter. Otherwise the reader is told ("media_button", ReadCallback 0): play/pause
     * turns auto page on or off (false), any other media key opens the chapter menu (true).
     * Returns whether the event was handled.
     */
    @JvmStatic
    fun handleMediaButton(context: Context, intent: Intent): Boolean {
        @Suppress("DEPRECATION")
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
        // Key-ups are reported as handled but ignored, so a press acts only on its down event.
        if (event.action != KeyEvent.ACTION_DOWN) return true
        // The headset hook and the separate play and pause keys all count as a toggle.
        val playPause = event.keyCode in listOf(
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE,
        )
        when {
            !BaseReadAloudService.isRunning -> LiveEventBus.get<Boolean>("media_button").post(!playPause)
            // This must come before the plain playPause branch. Otherwise a paused reading would
            // be paused again instead of resumed.
            playPause && BaseReadAloudService.pause -> ReadAloudServiceHelper.resumeReadAloud(context)
            playPause -> ReadAloudServiceHelper.pauseReadAloud(context)
            event.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT -> ReadAloudServiceHelper.nextChapter(context)
            event.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS -> ReadAloudServiceHelper.prevChapter(context)
            else -> return false
        }
        return true
    }
}
