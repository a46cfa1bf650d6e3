/*
 * Holds shared chapter-caching state: a per-book set of cached chapter indexes and a rolling text
 * log. It also starts CacheBookService in the foreground with a book id and a start/end chapter
 * range, passed as Intent extras.
 */
package com.teltavik.read.service.help

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.teltavik.read.service.CacheBookService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object CacheBookManager {
    val logs = arrayListOf<String>()
    val cachedChapters = ConcurrentHashMap<String, CopyOnWriteArraySet<Int>>()
    private val concurrentRecorder by lazy { ConcurrentHashMap<String, Int>() }

    @JvmStatic
    fun startCacheService(
        context: Context,
        start: Int,
        bookId: String,
        end: Int,
    ) {
        val intent = Intent(context, CacheBookService::class.java)
        intent.action = "start"
        intent.putExtra("bookId", bookId)
        intent.putExtra("start", start)
        intent.putExtra("end", end)
        ContextCompat.startForegroundService(context, intent)
    }

    fun addLog(msg: String?) {
        msg ?: return
        synchronized(this) {
            // The oldest entry is dropped before adding, so the list levels off at 1001 entries:
            // at 1001, one is removed and one is added.
            if (logs.size > 1000) {
                logs.removeAt(0)
            }
            logs.add(msg)
        }
    }
}
