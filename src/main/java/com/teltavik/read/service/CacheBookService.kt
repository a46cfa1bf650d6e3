/*
 * Runs chapter downloads as a foreground service. A "start" intent posts the notification and
 * passes the book id and the start/end range to CacheChaptersLoader; any other action stops the
 * service. Workers launched by startDownload share pendingChapters, take chapters from it one at a
 * time on the IO dispatcher, save each text and record its index in
 * CacheBookManager.cachedChapters. activeCount tracks the running workers, and updateStatus stops
 * the service once nothing is waiting and no worker runs.
 */
package com.teltavik.read.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.service.help.CacheBookManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Downloads a range of a book's chapters into the chapter cache, as a foreground service. */
class CacheBookService : Service() {
    /**
     * Created on first use. The factory's result for kind 0 is cast, so any other type throws
     * ClassCastException.
     */
    val notificationManager: Lazy<NotificationManager> = lazy { CacheNotificationFactory(this, 0).invoke() as NotificationManager }
    private val notificationBuilder by lazy { CacheNotificationFactory(this, 1).invoke() as NotificationCompat.Builder }
    /**
     * Maps each book id to the chapters still to fetch. A CopyOnWriteArraySet lets several workers
     * read and remove from it at the same time.
     */
    val pendingChapters = ConcurrentHashMap<String, CopyOnWriteArraySet<BookChapter>>()
    val threadCount = 2
    /**
     * Written only while holding the service's monitor. It is volatile so updateStatus on any
     * thread sees the latest count.
     */
    @Volatile
    var activeCount = 0
    /**
     * With a SupervisorJob, one failing worker does not cancel the others. onDestroy cancels them
     * all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository = BookRepository()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start" -> {
                serviceState = true
                // Runs on every start intent, before the extras are read.
                startForeground(NOTIFICATION_ID, notificationBuilder.build())
                // START_NOT_STICKY asks the system not to recreate the service for this start.
                val bookId = intent.getStringExtra("bookId") ?: return START_NOT_STICKY
                // Missing "start" or "end" extras default to 0.
                CacheChaptersLoader(bookId, intent.getIntExtra("start", 0), intent.getIntExtra("end", 0), this).load()
            }
            else -> stopSelf()
        }
        // Returns the base class's restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /** Shows how many chapters are still waiting; with finished true the service stops when none are. */
    fun updateStatus(finished: Boolean) {
        // Counts across all books; 3 left in one book and 2 in another shows "5".
        val waiting = pendingChapters.values.sumOf { it.size }
        notificationBuilder.setContentText("$waiting")
        notificationManager.value.notify(NOTIFICATION_ID, notificationBuilder.build())
        // A worker that ends while another still runs sees activeCount 1, so the service keeps
        // going.
        if (finished && waiting == 0 && activeCount == 0) stopSelf()
    }

    /** Starts one worker that downloads waiting chapters until none are left. */
    fun startDownload() {
        // The worker is counted before it launches, so an updateStatus from another worker cannot
        // stop the service in between.
        synchronized(this) { activeCount++ }
        scope.launch {
            while (true) {
                // Takes the first book that still has chapters. The loop ends once every set is
                // empty.
                val (bookId, chapters) = pendingChapters.entries.firstOrNull { it.value.isNotEmpty() }?.toPair() ?: break
                // The set may empty between the check and this read.
                val chapter = chapters.firstOrNull() ?: continue
                // remove fails if another worker took the chapter, so each chapter is fetched by
                // one worker only.
                if (!chapters.remove(chapter)) continue
                // A failed chapter is logged and skipped; it is not queued again.
                runCatching {
                    val content = repository.getChapter(bookId, chapter.chapterId).chapter.chapterContent
                    StoragePaths.saveContent(bookId, chapter, content)
                    CacheBookManager.cachedChapters.getOrPut(bookId) { CopyOnWriteArraySet() }.add(chapter.chapterIndex)
                    // Posted after the save; ChapterListFragment observes "SAVE_CONTENT".
                    LiveEventBus.get<BookChapter>("SAVE_CONTENT").post(chapter)
                }.onFailure { CacheBookManager.addLog("${chapter.chapterName}: ${it.message}") }
            }
            // Uses the same lock as the increment. The final updateStatus may then stop the
            // service.
            synchronized(this@CacheBookService) { activeCount-- }
            updateStatus(true)
        }
    }

    override fun onDestroy() {
        serviceState = false
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * startForeground and notify share this id, so each status update replaces the foreground
         * notification.
         */
        private const val NOTIFICATION_ID = 105

        @JvmStatic
        var serviceState = false
    }
}
