/*
 * Loads a book's chapters between start and end from the chapter DAO and queues them on
 * CacheBookService as its pending set for that book. It then refreshes the service status and asks
 * the service to start downloads, up to its thread count.
 */
package com.teltavik.read.service

import com.teltavik.read.App
import com.teltavik.read.service.help.CacheBookManager
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 缓存书籍
 */
class CacheChaptersLoader(
    val bookId: String,
    val start: Int,
    val end: Int,
    val service: CacheBookService,
) {
    fun load() {
        val app = App.instance
        val chapterList = App.database.chapterDao.getChapterList(bookId, start, end)
        if (chapterList.isNotEmpty()) {
            // The set removes duplicate chapters and can be iterated while it changes. It replaces
            // any earlier pending set for this book.
            service.pendingChapters[bookId] = CopyOnWriteArraySet(chapterList)
        } else {
            CacheBookManager.addLog("$bookId is empty")
        }
        CacheBookService.serviceState
        service.updateStatus(false)
        // one start attempt per allowed concurrent download
        for (i in 0 until service.threadCount) {
            // activeCount is read again on each pass, so no start is asked for once threadCount
            // downloads are active.
            if (service.activeCount < service.threadCount) {
                service.startDownload()
            }
        }
    }
}
