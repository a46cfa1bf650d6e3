package com.teltavik.read.ui.read

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.receiver.MediaButtonReceiver
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.MediaButtonCallback
import com.teltavik.read.service.TTSReadAloudService
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.read.config.ReadAloudDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.openFirstChapter
import testsupport.openLongChapter
import testsupport.pageText
import testsupport.panel
import testsupport.resetReader
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    /**
     * One service instance is built on the first command and then reused, as a running service
     * would be.
     */
    private var service: ServiceController<TTSReadAloudService>? = null
    /**
     * Each start command gets a new, increasing start id, as Android gives it.
     */
    private var commands = 0
    /** The service's own engine callbacks, and the lines (utterance id, text) whose start the engine holds back. */
    private lateinit var engine: UtteranceProgressListener
    private val held = ArrayDeque<Pair<String, String>>()

    @Before
    fun server() {
        TestServer.start()
        // Reader state is kept in ReadBookState across tests, so it is reset before each one.
        resetReader()
    }

    @After
    fun close() {
        // Destroys the service, so it and its engine do not carry over into the next test.
        service?.destroy()
        closeActivities()
    }

    /** Hands the commands the app sent to the read-aloud service on to it, as Android does. */
    private fun ReadBookActivity.deliver() {
        val app = shadowOf(application)
        // Drains every queued start in order, so a command is never left undelivered.
        while (app.peekNextStartedService() != null) {
            val intent = app.nextStartedService
            service = (service ?: Robolectric.buildService(TTSReadAloudService::class.java, intent).create()).also {
                it.withIntent(intent).startCommand(0, ++commands)
            }
        }
    }

    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    /** Opens the panel from the reader's menu and starts reading; the engine is not ready yet unless [ready]. */
    private fun ReadBookActivity.startReading(ready: Boolean): ReadAloudDialog {
        binding.readMenu.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_read_aloud, 0)
        deliver()
        // The engine answers that it is ready, as the system's does once it is bound.
        if (ready) {
            tts().onInitListener.onInit(TextToSpeech.SUCCESS)
            // Runs after the init answer, so the listener it saves is the one the service has set.
            holdLines()
        }
        return panel("readAloud")
    }

    /**
     * Robolectric's engine starts and ends every queued line in one idle of the looper; from here on it
     * only holds each line's start, in the order the lines were queued, for [readLineByLine].
     */
    private fun holdLines() {
        engine = tts().utteranceProgressListener
        ShadowTextToSpeech.getLastTextToSpeechInstance().setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            // spokenTextList follows queue order, so the nth start matches the nth queued text.
            private var started = 0

            override fun onStart(utteranceId: String) {
                held.add(utteranceId to tts().spokenTextList[started++])
            }

            // Ends are dropped here; readLineByLine sends each one once its line is highlighted.
            override fun onDone(utteranceId: String) = Unit

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = Unit
        })
    }

    /**
     * Hands the held lines to the service one at a time, as a device's engine does: a line's start, then its
     * end once the reader marks that line on the page shown; until the service stops itself.
     */
    private fun ReadBookActivity.readLineByLine() {
        while (true) {
            // Stops only when nothing is held and the service has stopped itself.
            waitUntil { held.isNotEmpty() || shadowOf(service!!.get()).isStoppedBySelf }
            val (id, line) = held.removeFirstOrNull() ?: return
            engine.onStart(id)
            waitUntil {
                val shown = binding.pageView.curPage.binding.contentTextView.text as Spanned
                // The spoken line is on screen when a background span covers exactly its text.
                shown.getSpans(0, shown.length, BackgroundColorSpan::class.java).any { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) == line }
            }
            engine.onDone(id)
        }
    }

    @Test
    fun theReaderReadsThePageAloudWithTheHighlightAndGoesOnToTheBooksEnd() {
        val activity = openFirstChapter()
        activity.startReading(ready = true)
        activity.readLineByLine()
        // The first line keeps the chapter's full-width indent.
        assertTrue(tts().spokenTextList.first().startsWith("　　那一夜江南下着细雨"))
        // The last line of a chapter leads into the next one, the book's last into the end of reading.
        assertTrue(tts().spokenTextList.any { it.contains("玉佩上刻着") })
        // Reading ends with the reader on chapter index 4.
        assertEquals(4, ReadBookState.durChapterIndex)
    }

    @Test
    fun readingOnPastThePageShownTurnsToTheSpokenLinesPageAndKeepsThatPlace() {
        val activity = openLongChapter()
        activity.startReading(ready = true)
        activity.readLineByLine()
        val chapter = ReadBookState.curTextChapter!!
        // The chapter's last page was read last: it shows (each line's mark was seen as the line was read).
        assertEquals(chapter.pages.last().text.toString(), activity.pageText())
        // The saved position is the read length before the chapter's last page.
        waitUntil { App.database.bookDao.getBook("3")!!.durChapterPos == chapter.getReadLength(chapter.pageSize - 1) }
    }

    @Test
    fun thePanelTheNotificationAndAMediaButtonPauseResumeAndStop() {
        val activity = openFirstChapter()
        // Not ready: the controls must work before the engine answers.
        val panel = activity.startReading(ready = false)
        assertTrue(BaseReadAloudService.isPlay)
        panel.binding.ivPlayPause.performClick()
        activity.deliver()
        assertTrue(BaseReadAloudService.pause)

        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(activity.getString(R.string.resume), notification.actions[0].title)
        // Sends the notification action's saved intent, as the system does on a tap.
        activity.startService(shadowOf(notification.actions[0].actionIntent).savedIntent)
        activity.deliver()
        assertTrue(BaseReadAloudService.isPlay)

        val button = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
        // A headset hook press toggles play back to pause.
        MediaButtonCallback(service!!.get()).onMediaButtonEvent(button)
        activity.deliver()
        assertTrue(BaseReadAloudService.pause)

        panel.binding.ivPlayNext.performClick()
        activity.deliver()
        // Next moves to chapter index 1 and shows its text.
        waitUntil { ReadBookState.durChapterIndex == 1 && activity.binding.pageView.curPage.binding.contentTextView.text.contains("玉佩上刻着") }

        panel.binding.ivStop.performClick()
        activity.deliver()
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun aTimerStopsReadingWhenItsMinutesHavePassedAndZeroIsOff() {
        val activity = openFirstChapter()
        val panel = activity.startReading(ready = false)
        val bar = panel.binding.seekTimer
        // A timer of 0 minutes is off: two minutes pass without a stop.
        bar.progress = 0
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        activity.deliver()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertTrue(!shadowOf(service!!.get()).isStoppedBySelf)

        bar.progress = 1
        assertEquals(activity.getString(R.string.timer_m, 1), panel.binding.tvTimer.text.toString())
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        activity.deliver()
        // One minute: still reading after 59 s, stopped after 61 s.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(!shadowOf(service!!.get()).isStoppedBySelf)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun theEngineTakesThePanelsRateUnlessItFollowsTheSystem() {
        val activity = openFirstChapter()
        val panel = activity.startReading(ready = true)
        // Reads the rate from the private parameter bundle of the last TextToSpeech instance.
        val rate = { (TextToSpeech::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(ShadowTextToSpeech.getLastTextToSpeechInstance()) as Bundle).getInt("rate") }
        // While following the system, the rate is 100 and the bar is disabled.
        assertEquals(100, rate())
        assertTrue(!panel.binding.seekTtsSpeechRate.isEnabled)
        // Pressed first, so the uncheck is treated as the user's own change.
        panel.binding.cbTtsFollowSys.isPressed = true
        panel.binding.cbTtsFollowSys.isChecked = false
        assertTrue(panel.binding.seekTtsSpeechRate.isEnabled)
        val bar = panel.binding.seekTtsSpeechRate
        // Progress 15 yields an engine rate of 200.
        bar.progress = 15
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        activity.deliver()
        assertEquals(200, rate())
        // Following the system again restores the rate to 100.
        panel.binding.cbTtsFollowSys.isChecked = true
        activity.deliver()
        assertEquals(100, rate())
    }

    @Test
    fun aMediaButtonWhileNotReadingAloudTogglesAutoPageOrOpensTheMenu() {
        val activity = openFirstChapter()
        val key = { code: Int -> Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, code)) }
        // Not reading aloud, play/pause turns auto paging on.
        MediaButtonReceiver().onReceive(activity, key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        waitUntil { ReadBookState.isAutoPage }
        // Auto paging turns the page after its 10 seconds, as the menu's switch does.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        waitUntil { activity.pageText().contains("玉佩上刻着") }
        // Next, while not reading aloud, opens the reader's menu.
        MediaButtonReceiver().onReceive(activity, key(KeyEvent.KEYCODE_MEDIA_NEXT))
        waitUntil { activity.binding.readMenu.isShown }
    }
}
