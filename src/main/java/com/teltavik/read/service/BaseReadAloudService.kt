package com.teltavik.read.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.service.help.ReadBookState
import notification.ChannelHelper

/**
 * A read-aloud service: reads the open chapter from the page being read to its end, then the next
 * chapter. The companion holds the state the reader shows; "aloud_state" (1 playing, 3 paused,
 * 0 stopped) and "tts_progress" (the spoken line's position in the chapter) go to the reader.
 */
abstract class BaseReadAloudService : Service() {
    /**
     * Static, so the reader can check it without a connection to the service. isPlay is true only
     * while running and not paused.
     */
    companion object {
        @JvmStatic
        var isRunning = false
        @JvmStatic
        var pause = false
        @JvmStatic
        val isPlay: Boolean get() = isRunning && !pause
        /**
         * Used for startForeground, every refresh and the final cancel. All three must use the
         * same id.
         */
        private const val NOTIFICATION_ID = 106
    }

    /**
     * Timers and chapter polling run on the main thread.
     */
    protected val handler = Handler(Looper.getMainLooper())
    lateinit var mediaSession: MediaSessionCompat
    /**
     * Lazy: the factory runs on first use, not at construction.
     */
    private val notificationManager by lazy { ReadAloudLazyFactory(this, 0).invoke() as NotificationManager }
    /**
     * First used by the notification built in onCreate.
     */
    private val largeIcon by lazy { ReadAloudLazyFactory(this, 1).invoke() as Bitmap }

    /** The lines to read, each with its position in the chapter, and the one being read. */
    protected val lines = ArrayList<Pair<Int, String>>()
    /**
     * Index into lines of the line being read; play starts from it.
     */
    protected var nowSpeak = 0
    /**
     * When the timer fires, the whole service stops, not just the speech.
     */
    private val timerTask = Runnable { stopSelf() }
    /**
     * Polls every 100 ms with no limit until the laid-out chapter is the one at durChapterIndex.
     * onDestroy's handler clear ends it.
     */
    private val waitForChapter = object : Runnable {
        override fun run() {
            // Compares position with durChapterIndex so it waits out an older chapter still in
            // curTextChapter.
            if (ReadBookState.curTextChapter?.position == ReadBookState.durChapterIndex) newReadAloud() else handler.postDelayed(this, 100)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so isPlay reflects the service even before speech begins.
        isRunning = true
        // Made active so media buttons reach the callback while reading aloud.
        mediaSession = MediaSessionCompat(this, "readAloud").apply {
            setCallback(MediaButtonCallback(this@BaseReadAloudService))
            isActive = true
        }
        // Goes to the foreground at creation, before any command is handled.
        startForeground(NOTIFICATION_ID, notification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent matches no branch, but the notification below is still refreshed.
        when (intent?.action) {
            "play" -> newReadAloud()
            "pause" -> {
                pause = true
                pauseVoice()
                postState(3)
            }
            "resume" -> {
                pause = false
                play()
                postState(1)
            }
            "prev" -> if (ReadBookState.moveToPrevChapter()) {
                ReadBookState.durChapterPos = 0
                startChapter()
            }
            "next" -> if (ReadBookState.moveToNextChapter()) startChapter()
            "setTimer" -> setTimer(intent.getIntExtra("minute", 0))
            "upTtsSpeechRate" -> upSpeechRate()
            "stop" -> stopSelf()
        }
        // Rebuilt so the play/pause action matches the new state. Skipped on "stop", since
        // onDestroy cancels the notification.
        if (intent?.action != "stop") notificationManager.notify(NOTIFICATION_ID, notification())
        // Not restarted by the system after being killed.
        return START_NOT_STICKY
    }

    /** Reads the current chapter from the page being read. */
    private fun newReadAloud() {
        // Clears any pending wait so the chapter is not started twice.
        handler.removeCallbacks(waitForChapter)
        // With no laid-out chapter yet, waits for one instead of reading.
        val chapter = ReadBookState.curTextChapter ?: return startChapter()
        lines.clear()
        // Pages before durPageIndex are skipped. Reading starts at the top of the current page,
        // not at durChapterPos inside it.
        for (page in chapter.pages.drop(ReadBookState.durPageIndex)) {
            // The page's first character as an offset in the chapter; each line's offset builds on
            // it.
            var start = chapter.getReadLength(page.index)
            page.text.split('\n').forEach { line ->
                if (line.isNotBlank()) lines.add(start to line)
                // Adds one for the '\n' split removed. Blank lines are not read, but their length
                // still counts. For example, with a page start of 200 and lines "ab", "" and "cd",
                // "cd" is at 204.
                start += line.length + 1
            }
        }
        // Always from the first collected line, and never paused after a new start.
        nowSpeak = 0
        pause = false
        postState(1)
        play()
    }

    /** Waits until the reader has laid the current chapter out, then reads it from its start. */
    private fun startChapter() {
        // Silences the previous chapter before waiting for the next.
        pauseVoice()
        // Removes before posting so only one wait runs at a time.
        handler.removeCallbacks(waitForChapter)
        handler.post(waitForChapter)
    }

    /** Line [index] is being read: the reading place moves on to its page, and the reader marks it. */
    protected fun onLineStart(index: Int) {
        // Stored even when index is out of range, so play resumes from it.
        nowSpeak = index
        val (pos, _) = lines.getOrNull(index) ?: return
        ReadBookState.curTextChapter?.let { chapter ->
            val page = chapter.getPageIndexByCharIndex(pos)
            // Only ever moves forward; a line on an earlier page leaves the reading place where it
            // is.
            if (page > ReadBookState.durPageIndex) {
                ReadBookState.durChapterPos = chapter.getReadLength(page)
                ReadBookState.saveProgress(true)
            }
        }
        // The reader receives the line's character offset in the chapter, not the line index.
        LiveEventBus.get<Int>("tts_progress").post(pos)
    }

    /** Line [index] has been read; after the chapter's last line the next chapter follows, or reading ends. */
    protected fun onLineDone(index: Int) {
        // Only the chapter's last line, and only while not paused, moves on.
        if (index < lines.size - 1 || pause) return
        if (ReadBookState.moveToNextChapter()) startChapter() else stopSelf()
    }

    /** Stops reading after [minute] minutes; 0 turns the timer off. */
    private fun setTimer(minute: Int) {
        // A new timer always replaces the old one.
        handler.removeCallbacks(timerTask)
        // 60_000L keeps the product a Long. For example, 30 minutes gives 1_800_000 ms.
        if (minute > 0) handler.postDelayed(timerTask, minute * 60_000L)
    }

    private fun postState(state: Int) = LiveEventBus.get<Int>("aloud_state").post(state)

    /** Speaks the lines from [nowSpeak]. */
    abstract fun play()

    /**
     * Also called before every chapter change, not only on pause.
     */
    abstract fun pauseVoice()

    /** Takes the speech rate from the settings. */
    abstract fun upSpeechRate()

    /**
     * javaClass is the concrete service, so the action reaches it. FLAG_IMMUTABLE is required on
     * Android 12 and later.
     */
    private fun action(action: String, requestCode: Int) =
        PendingIntent.getService(this, requestCode, Intent(this, javaClass).setAction(action), PendingIntent.FLAG_IMMUTABLE)

    /**
     * Rebuilt on each change; pause decides the first action's icon, label and command.
     */
    private fun notification() = NotificationCompat.Builder(this, ChannelHelper.CHANNEL_ID_READ_ALOUD)
        .setSmallIcon(R.drawable.ic_play)
        .setLargeIcon(largeIcon)
        .setContentTitle(getString(R.string.read_aloud))
        .setContentText(ReadBookState.book?.bookName)
        .setOngoing(true)
        .addAction(
            if (pause) R.drawable.ic_play else R.drawable.ic_pause,
            getString(if (pause) R.string.resume else R.string.pause),
            action(if (pause) "resume" else "pause", 0),
        )
        .addAction(R.drawable.ic_stop, getString(R.string.auto_page_stop), action("stop", 1))
        .build()

    override fun onDestroy() {
        super.onDestroy()
        // Static state is reset so the reader no longer sees the service as playing.
        isRunning = false
        pause = false
        // Drops the timer and any chapter wait still pending.
        handler.removeCallbacksAndMessages(null)
        mediaSession.release()
        notificationManager.cancel(NOTIFICATION_ID)
        // The reader's last state is stopped (0).
        postState(0)
    }

    /**
     * Started only; it cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
