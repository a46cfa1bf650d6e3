/*
 * Wraps the SQLite database that LitePal currently has open and works on it with hand-written SQL.
 * Building an instance creates the four tables if they are missing; four inner DAOs then share
 * that one handle. Reads go through rawQuery and the private Cursor helpers, which turn each row
 * into an entity and close the cursor. Writes build ContentValues field by field. get() returns
 * the cached instance only while LitePal still returns the same database object, so a switch of
 * database file gives fresh DAOs.
 */
package com.teltavik.read.data.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.db.entity.Bookmark
import com.teltavik.read.data.db.entity.ReadRecord
import org.litepal.LitePal

/** The app's one database, on the SQLite file that LitePal is set to (internal or external storage). */
class BookDatabase private constructor(private val db: SQLiteDatabase) {
    /**
     * Inner objects are created with the wrapper and use its db, so they are replaced together
     * whenever get() builds a new instance.
     */
    val bookDao = BookDao()
    val chapterDao = ChapterDao()
    val bookMarkDao = BookMarkDao()
    val readRecordDao = ReadRecordDao()

    init {
        // IF NOT EXISTS makes this safe to repeat for each new instance. A table that already
        // exists keeps its old columns, so a column added here does not reach an existing file.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS book (bookId TEXT PRIMARY KEY, authorPenname TEXT, bookName TEXT, catName TEXT, " +
                "originName TEXT, origin TEXT, localCover TEXT, summary TEXT, status TEXT, upDateTime TEXT, " +
                "totalChapterNum INTEGER, characterNum INTEGER, bookTypeId INTEGER, durChapterTime INTEGER, " +
                "durChapterIndex INTEGER, durChapterPos INTEGER, durChapterTitle TEXT, lastUpdateChapterDate TEXT)"
        )
        // The composite key (bookId, chapterIndex) means a chapter with an index the book already
        // has replaces the stored row.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS book_chapter (bookId TEXT, chapterIndex INTEGER, chapterId INTEGER, chapterName TEXT, " +
                "createTime INTEGER, updateDate TEXT, wordCount INTEGER, chapterUrl TEXT, PRIMARY KEY (bookId, chapterIndex))"
        )
        // Only id is unique here, so storing the same bookmark twice gives two rows.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, bookId TEXT, bookName TEXT, " +
                "bookAuthor TEXT, chapterIndex INTEGER, chapterPos INTEGER, chapterName TEXT, content TEXT, type INTEGER, note TEXT)"
        )
        // bookName, not bookId, is the key: two books with the same name share one reading-time
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS read_record (bookId TEXT, bookName TEXT PRIMARY KEY, readTime INTEGER)")
    }

    companion object {
        @Volatile
        private var instance: BookDatabase? = null

        /** Opens the database LitePal is set to; a later LitePal.use/useDefault gives a new instance. */
        @JvmStatic
        @Synchronized
        fun get(): BookDatabase {
            val current = LitePal.getDatabase()
            // Identity check (===): the cache is reused only while LitePal hands back the very
            // same SQLiteDatabase object.
            instance?.let { if (it.db === current) return it }
            // A new instance's init runs the CREATE TABLE statements on the newly selected file.
            return BookDatabase(current).also { instance = it }
        }
    }

    /**
     * Maps rows until moveToNext returns false; an empty result gives an empty list. use closes
     * the cursor even if mapping throws.
     */
    private fun <T> Cursor.list(map: Cursor.() -> T): List<T> = use { c -> generateSequence { if (c.moveToNext()) c.map() else null }.toList() }

    /**
     * A NULL text column reads as "". getColumnIndexOrThrow throws if the query did not return
     * that column.
     */
    private fun Cursor.str(name: String): String = getString(getColumnIndexOrThrow(name)) ?: ""
    private fun Cursor.strOrNull(name: String): String? = getString(getColumnIndexOrThrow(name))
    private fun Cursor.int(name: String): Int = getInt(getColumnIndexOrThrow(name))
    private fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))

    inner class BookDao {
        // Arguments follow Book's constructor order, with authorPenname before bookId, not the
        // table's column order. The reading progress fields are set after construction.
        private fun Cursor.book() = Book(
            str("authorPenname"), str("bookId"), str("bookName"), str("catName"), str("originName"), str("origin"),
            str("localCover"), str("summary"), str("status"), str("upDateTime"), int("totalChapterNum"),
            long("characterNum"), int("bookTypeId"),
        ).also {
            it.durChapterTime = long("durChapterTime")
            it.durChapterIndex = int("durChapterIndex")
            it.durChapterPos = int("durChapterPos")
            it.durChapterTitle = str("durChapterTitle")
            it.lastUpdateChapterDate = str("lastUpdateChapterDate")
        }

        // Includes bookId and every other column, so the same map serves both insert and update.
        private fun values(book: Book) = ContentValues().apply {
            put("bookId", book.bookId)
            put("authorPenname", book.authorPenname)
            put("bookName", book.bookName)
            put("catName", book.catName)
            put("originName", book.originName)
            put("origin", book.origin)
            put("localCover", book.localCover)
            put("summary", book.summary)
            put("status", book.status)
            put("upDateTime", book.upDateTime)
            put("totalChapterNum", book.totalChapterNum)
            put("characterNum", book.characterNum)
            put("bookTypeId", book.bookTypeId)
            put("durChapterTime", book.durChapterTime)
            put("durChapterIndex", book.durChapterIndex)
            put("durChapterPos", book.durChapterPos)
            put("durChapterTitle", book.durChapterTitle)
            put("lastUpdateChapterDate", book.lastUpdateChapterDate)
        }

        // bookId is the primary key, so there is at most one row; the result is null when the book
        // is not stored.
        fun getBook(bookId: String): Book? =
            db.rawQuery("SELECT * FROM book WHERE bookId = ?", arrayOf(bookId)).list { book() }.firstOrNull()

        /** The books on the shelf. */
        val allBooks: List<Book>
            get() = db.rawQuery("SELECT * FROM book WHERE bookTypeId = 1", null).list { book() }

        /** Every book that has been read, on the shelf or not. */
        val readBooks: List<Book>
            get() = db.rawQuery("SELECT * FROM book WHERE durChapterTime > 0", null).list { book() }

        /** Inserts the book, or replaces the stored one with the same bookId. */
        fun insert(book: Book) {
            // A replace deletes the old row and inserts this one, so every column, reading
            // progress included, comes from the book passed in.
            db.insertWithOnConflict("book", null, values(book), SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun update(book: Book) {
            // If no row has this bookId, nothing changes; unlike insert, no row is added.
            db.update("book", values(book), "bookId = ?", arrayOf(book.bookId))
        }

        fun delete(book: Book) {
            // Removes only the book row; chapter, bookmark and read_record rows for the same book
            // stay.
            db.delete("book", "bookId = ?", arrayOf(book.bookId))
        }

        fun removeBookshelf(bookId: String) {
            // The row and its progress are kept. The book leaves allBooks (bookTypeId = 1) but
            // still appears in readBooks while durChapterTime > 0.
            db.update("book", ContentValues().apply { put("bookTypeId", 0) }, "bookId = ?", arrayOf(bookId))
        }

        // Returns null only when the table is empty. If no book has been read yet, a book whose
        // durChapterTime is 0 can come back.
        fun lastReadBook(): Book? =
            db.rawQuery("SELECT * FROM book ORDER BY durChapterTime DESC LIMIT 1", null).list { book() }.firstOrNull()

        fun updateReadProgress(bookId: String, durChapterTime: Long, durChapterIndex: Int, durChapterPos: Int, durChapterTitle: String) {
            val values = ContentValues().apply {
                put("durChapterTime", durChapterTime)
                put("durChapterIndex", durChapterIndex)
                put("durChapterPos", durChapterPos)
                put("durChapterTitle", durChapterTitle)
            }
            // Only the four progress columns change; if no row has this bookId, nothing happens.
            db.update("book", values, "bookId = ?", arrayOf(bookId))
        }
    }

    inner class ChapterDao {
        /**
         * updateDate and chapterUrl may be null; the other text columns read NULL as "".
         */
        private fun Cursor.chapter() = BookChapter(
            long("chapterId"), str("bookId"), int("chapterIndex"), str("chapterName"), long("createTime"),
            strOrNull("updateDate"), long("wordCount"), strOrNull("chapterUrl"),
        )

        /**
         * All chapters go in one transaction. If anything in the loop throws, endTransaction runs
         * without setTransactionSuccessful and rolls back every row of the call. An empty vararg
         * commits nothing.
         */
        fun insert(vararg chapters: BookChapter) {
            db.beginTransaction()
            try {
                for (c in chapters) {
                    val values = ContentValues().apply {
                        put("bookId", c.bookId)
                        put("chapterIndex", c.chapterIndex)
                        put("chapterId", c.chapterId)
                        put("chapterName", c.chapterName)
                        put("createTime", c.createTime)
                        put("updateDate", c.updateDate)
                        put("wordCount", c.wordCount)
                        put("chapterUrl", c.chapterUrl)
                    }
                    db.insertWithOnConflict("book_chapter", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        /**
         * rawQuery binds only strings, so the index goes in as text. The column's INTEGER affinity
         * makes SQLite compare it as a number.
         */
        fun getChapter(bookId: String, index: Int): BookChapter? =
            db.rawQuery("SELECT * FROM book_chapter WHERE bookId = ? AND chapterIndex = ?", arrayOf(bookId, index.toString()))
                .list { chapter() }.firstOrNull()

        /**
         * COUNT(*) returns one row even for a book with no chapters, so the result is 0 then.
         */
        fun getChapterCount(bookId: String): Int =
            db.rawQuery("SELECT COUNT(*) FROM book_chapter WHERE bookId = ?", arrayOf(bookId)).use { if (it.moveToFirst()) it.getInt(0) else 0 }

        /** Chapters with index from start to end, both included. */
        fun getChapterList(bookId: String, start: Int, end: Int): List<BookChapter> =
            db.rawQuery(
                "SELECT * FROM book_chapter WHERE bookId = ? AND chapterIndex BETWEEN ? AND ? ORDER BY chapterIndex",
                arrayOf(bookId, start.toString(), end.toString()),
            ).list { chapter() }

        /**
         * Substring match through LIKE: a % or _ inside key acts as a wildcard, and an empty key
         * returns every chapter of the book.
         */
        fun liveDataSearch(bookId: String, key: String): List<BookChapter> =
            db.rawQuery(
                "SELECT * FROM book_chapter WHERE bookId = ? AND chapterName LIKE ? ORDER BY chapterIndex",
                arrayOf(bookId, "%$key%"),
            ).list { chapter() }
    }

    inner class BookMarkDao {
        /**
         * The id column is not read into Bookmark.
         */
        private fun Cursor.bookmark() = Bookmark(
            long("time"), str("bookId"), str("bookName"), strOrNull("bookAuthor"), int("chapterIndex"), int("chapterPos"),
            str("chapterName"), str("content"), int("type"), strOrNull("note"),
        )

        fun insert(bookmark: Bookmark) {
            val values = ContentValues().apply {
                put("time", bookmark.time)
                put("bookId", bookmark.bookId)
                put("bookName", bookmark.bookName)
                put("bookAuthor", bookmark.bookAuthor)
                put("chapterIndex", bookmark.chapterIndex)
                put("chapterPos", bookmark.chapterPos)
                put("chapterName", bookmark.chapterName)
                put("content", bookmark.content)
                put("type", bookmark.type)
                put("note", bookmark.note)
            }
            // A plain insert: each call adds a row with a new id, even when an identical bookmark
            // exists.
            db.insert("bookmark", null, values)
        }

        fun delete(bookmark: Bookmark) {
            // Rows are matched on book, chapter, position and content, not on id, so every
            // identical copy is deleted together.
            db.delete(
                "bookmark", "bookId = ? AND chapterIndex = ? AND chapterPos = ? AND content = ?",
                arrayOf(bookmark.bookId, bookmark.chapterIndex.toString(), bookmark.chapterPos.toString(), bookmark.content),
            )
        }

        /**
         * Ordered by chapter, then by position within the chapter.
         */
        fun observeByBook(bookId: String): List<Bookmark> =
            db.rawQuery("SELECT * FROM bookmark WHERE bookId = ? ORDER BY chapterIndex, chapterPos", arrayOf(bookId)).list { bookmark() }

        /**
         * A bookmark matches when key is in its chapter name or in its content; the same LIKE
         * wildcard rules as the chapter search apply.
         */
        fun liveDataSearch(bookId: String, key: String): List<Bookmark> =
            db.rawQuery(
                "SELECT * FROM bookmark WHERE bookId = ? AND (chapterName LIKE ? OR content LIKE ?) ORDER BY chapterIndex, chapterPos",
                arrayOf(bookId, "%$key%", "%$key%"),
            ).list { bookmark() }
    }

    inner class ReadRecordDao {
        /**
         * Null when no row exists for that book name.
         */
        fun getReadTime(bookName: String): Long? =
            db.rawQuery("SELECT readTime FROM read_record WHERE bookName = ?", arrayOf(bookName)).use { if (it.moveToFirst()) it.getLong(0) else null }

        fun insert(record: ReadRecord) {
            val values = ContentValues().apply {
                put("bookId", record.bookId)
                put("bookName", record.bookName)
                put("readTime", record.readTime)
            }
            // Replacing by bookName means the stored bookId is whatever the latest insert for that
            // name gave.
            db.insertWithOnConflict("read_record", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }
}
