package testsupport

import android.content.Intent
import androidx.fragment.app.Fragment
import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.help.StoragePaths
import com.teltavik.read.help.ReadBookHelper
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.read.ReadBookActivity

/** The reading state outlives activities, as in the app; each test starts from no open book. */
fun resetReader() {
    ReadBookState.resetBook(syncProgress = false, clearChapterList = true)
    ReadBookState.book = null
}

/** Stores the stand-in server's book [id] on the shelf. */
fun shelve(id: String, name: String) = Book("作者", id, name, "玄幻", "", "ixdzs", "", "", "连载", "", 0, 0L, 1)
    .also { App.database.bookDao.insert(it) }

/** Stores a catalogue of [bookId] with chapters of these ids, named 第1章, 第2章, ... */
fun chapters(bookId: String, vararg ids: Long) = App.database.chapterDao.insert(
    *ids.mapIndexed { i, id -> BookChapter(id, bookId, i, "第${i + 1}章", 0L, null, 0L, null) }.toTypedArray(),
)

/** Opens [book] in the reader as the shelf does. */
fun openReader(book: Book): ReadBookActivity = launch(
    ReadBookActivity::class.java,
    Intent().putExtra("bookId", book.bookId).putExtra("key", ReadBookHelper.getKey(book)),
)

/**
 * Holds only the page on screen, so text of later pages of a long chapter is not in it.
 */
fun ReadBookActivity.pageText() = binding.pageView.curPage.binding.contentTextView.text.toString()

/** Opens book 3 (烟雨江湖, on the shelf) in the reader and waits for its first chapter. */
fun openFirstChapter(): ReadBookActivity = openReader(shelve("3", "烟雨江湖")).also { activity ->
    waitUntil { activity.pageText().contains("那一夜江南下着细雨") }
}

/** Thirty paragraphs of one chapter, several pages long. */
val LONG_CHAPTER = (1..30).joinToString("\n") { "第${it}段：江南的雨下了一整夜，青石板路上积着水，远处的钟声一下一下地传来。" }

/** Opens book 3 with a one-chapter catalogue whose chapter is cached as [LONG_CHAPTER]. */
fun openLongChapter(): ReadBookActivity {
    val book = shelve("3", "烟雨江湖")
    chapters("3", 3001)
    // The chapter is read back from the database so the content is saved under the stored row. The
    // !! fails the test if index 0 was not stored.
    StoragePaths.saveContent("3", App.database.chapterDao.getChapter("3", 0)!!, LONG_CHAPTER)
    // The content is saved before the reader opens. The expected text starts with the two
    // full-width spaces the reader puts before a paragraph.
    return openReader(book).also { activity -> waitUntil { activity.pageText().startsWith("　　第1段") } }
}

/** The reader's panel shown under [tag], once its view is made. */
inline fun <reified T : Fragment> ReadBookActivity.panel(tag: String): T {
    // Waits for the view, not just the fragment: a panel added by a transaction exists before its
    // view is made. The cast throws if another type sits under the tag.
    waitUntil { supportFragmentManager.findFragmentByTag(tag)?.view != null }
    return supportFragmentManager.findFragmentByTag(tag) as T
}
