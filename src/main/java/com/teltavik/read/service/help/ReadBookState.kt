package com.teltavik.read.service.help

import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.Coroutine
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.AbMsgResp
import com.teltavik.read.data.read.TextChapter
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.ui.read.ReadBookActivity
import io.legado.app.ui.book.read.page.provider.ChapterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The reader's state: the open book, its place, the laid-out chapters and the message shown on the page. */
object ReadBookState {
    @JvmStatic
    var book: Book? = null
    var inBookshelf = false
    var chapterSize = 0
    @JvmField
    var durChapterIndex = 0
    @JvmField
    var durChapterPos = 0
    var isAutoPage = false
    var msg: String? = null
    var rpMsg: AbMsgResp? = null
    var curTextChapter: TextChapter? = null
    var prevTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    val readRecord = com.teltavik.read.data.db.entity.ReadRecord()
    var readDuration = 0L
    var startTime = 0L
    val bookNameLiveData = MutableLiveData<String>()

    /** Laid-out chapters by index, cleared when another book opens; the pages shown come from cur/prev/nextTextChapter. */
    val pageCache = HashMap<Int, TextChapter>()

    /** Recently loaded chapter texts, by chapter index. */
    val contentCache = RecentIntStringCache()
    /**
     * Chapter indices being loaded now. They stop duplicate loads and are cleared on resetBook.
     */
    private val loadingChapters = HashSet<Int>()

    /** True once the page view has its size, so chapters can be laid out. */
    val isPrepared: Boolean get() = ChapterProvider.visibleHeight > 0
    var readBookActivity: ReadBookActivity? = null
    var pendingTask: Job? = null
    var dueTime = 0L
    val launchScope: CoroutineScope = MainScope()
    private val repository = BookRepository()

    /**
     * The page holding durChapterPos in the current chapter; 0 while it is not laid out.
     */
    val durPageIndex: Int get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    /**
     * Drops cached texts, loading marks, messages and pages. With syncProgress the place is saved
     * at once first.
     */
    fun resetBook(syncProgress: Boolean, clearChapterList: Boolean) {
        if (syncProgress && book != null) saveProgress(false)
        if (clearChapterList) chapterSize = 0
        synchronized(contentCache) { contentCache.clear() }
        synchronized(loadingChapters) { loadingChapters.clear() }
        msg = null
        rpMsg = null
        clearPages()
    }

    fun clearPages() {
        curTextChapter = null
        prevTextChapter = null
        nextTextChapter = null
    }

    /** Shows a message on the reader's page. */
    fun upMsg(msg: String?) {
        this.msg = msg
        readBookActivity?.upContent()
    }

    /** Lays the open chapters out again, e.g. in the other script. */
    fun refresh() {
        if (book != null) loadContent(false)
    }

    /** Loads the current chapter and the ones before and after it. */
    fun loadContent(resetPageOffset: Boolean) {
        // The current chapter is launched first, before its neighbours.
        loadChapter(durChapterIndex, resetPageOffset, true)
        loadChapter(durChapterIndex + 1, false, false)
        loadChapter(durChapterIndex - 1, false, false)
    }

    /**
     * Loads chapter [index] from memory, the file cache or the server; [upContent] shows it when laid out,
     * [saveRead] then starts it at the saved position's page.
     */
    fun loadChapter(index: Int, saveRead: Boolean, upContent: Boolean) {
        val book = book ?: return
        // Out-of-range indices are ignored, such as -1 before the first chapter or chapterSize
        // after the last. Callers can pass neighbours unchecked.
        if (index !in 0 until chapterSize) return
        // A chapter already loading is not started again until notifyChapterLoaded clears it.
        synchronized(loadingChapters) { if (!loadingChapters.add(index)) return }
        launchScope.launch { loadChapterTask(book, index, saveRead, upContent) }
    }

    /** Fetches the chapter's text from the server. */
    fun loadChapter(chapter: BookChapter, resetPageOffset: Boolean) {
        val bookId = chapter.bookId
        Coroutine(launchScope) { repository.loadChapter(launchScope, bookId, chapter, Dispatchers.IO).await()!! }
            .onSuccess {
                ChapterContentUpdater(bookId, chapter, resetPageOffset)(it)
                ChapterCacheRemover(bookId, chapter)()
            }.onError {
                ChapterLoadErrorHandler(bookId, chapter, resetPageOffset)(it)
                ChapterCacheRemover(bookId, chapter)()
            }
    }

    /** Lays out a loaded chapter; the current chapter's text is kept in memory and shown. */
    fun onContentLoaded(bookId: String, chapter: BookChapter, content: String, upContent: Boolean, resetPageOffset: Boolean) {
        // Results for a book that is no longer open are dropped.
        if (book?.bookId != bookId) return
        synchronized(contentCache) { contentCache[chapter.chapterIndex] = content }
        // The text stays cached even before the view has its size, so it can be laid out later.
        if (!isPrepared) return
        val textChapter = ChapterProvider.getTextChapter(chapter, content)
        when (chapter.chapterIndex) {
            durChapterIndex -> {
                curTextChapter = textChapter
                msg = null
                if (upContent) readBookActivity?.upContent(resetPageOffset)
                // Neighbours are preloaded only once the current chapter is laid out.
                launchScope.launch { preloadNeighborChapters(bookId, durChapterIndex) }
            }
            durChapterIndex - 1 -> prevTextChapter = textChapter.also { readBookActivity?.upContent(false) }
            durChapterIndex + 1 -> nextTextChapter = textChapter.also { readBookActivity?.upContent(false) }
        }
    }

    fun notifyChapterLoaded(index: Int) {
        synchronized(loadingChapters) { loadingChapters.remove(index) }
    }

    /**
     * True only when the chapter is neither loading nor in memory.
     */
    fun canPreload(index: Int): Boolean =
        synchronized(loadingChapters) { index !in loadingChapters } && synchronized(contentCache) { !contentCache.containsKey(index) }

    /** Turns to the next chapter's first page; false at the last chapter. */
    fun moveToNextChapter(): Boolean {
        // With chapterSize 0 this is 0 >= -1, so nothing moves.
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        durChapterPos = 0
        // Laid-out pages shift along. Only a missing current chapter is loaded, plus the new next
        // one.
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) loadChapter(durChapterIndex, false, true)
        loadChapter(durChapterIndex + 1, false, false)
        saveProgress(true)
        return true
    }

    /** Turns to the previous chapter's last page; false at the first chapter. */
    fun moveToPrevChapter(): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        // Opens on the last page, or at position 0 when the chapter is not laid out yet.
        durChapterPos = curTextChapter?.let { it.getReadLength(it.pageSize - 1) } ?: 0
        if (curTextChapter == null) loadChapter(durChapterIndex, false, true)
        loadChapter(durChapterIndex - 1, false, false)
        saveProgress(true)
        return true
    }

    /** Saves the reading place and time: at once, or a second after the last page turn. */
    fun saveProgress(delayed: Boolean) {
        val delay = if (delayed) 1000L else 0L
        dueTime = System.currentTimeMillis() + delay
        // Each call cancels the pending save and moves dueTime. Turns at 0 and 600 ms give one
        // save at 1600 ms.
        pendingTask?.cancel()
        pendingTask = launchScope.launch {
            delayedFlushTask(delay)
            clearPendingTask()
        }
    }

    /** Writes the place to the book and the time read since the last flush to the read record. */
    suspend fun flush() {
        waitForDueTime()
        val now = System.currentTimeMillis()
        // Adds the time since the last flush. The first flush, with startTime 0, only starts the
        // clock.
        if (startTime > 0) readRecord.readTime += now - startTime
        startTime = now
        // The read record is written only when it has a book name.
        if (readRecord.bookName.isNotEmpty()) saveReadRecord()
    }
}
