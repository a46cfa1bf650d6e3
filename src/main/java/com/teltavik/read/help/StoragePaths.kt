package com.teltavik.read.help

import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.db.entity.BookChapter
import java.io.File

/** Where chapter texts are cached: <cacheDir>/<bookId>/<chapter file>. */
object StoragePaths {
    /**
     * The folder name, used both under filesDir and under the external files dir.
     */
    const val defaultDir = "book_cache"

    /** The app's inner folder for cached chapters. */
    val cacheDir: File get() = getFile(defaultDir)

    /** A folder under the app's files folder. */
    fun getFile(dir: String): File = File(App.instance.filesDir, dir)

    /**
     * With an empty array the result is root itself.
     */
    fun getFile(root: File, names: Array<String>): File = join(root, *names)

    /**
     * Each name nests one level deeper. For example, join(root, "b1", "c.txt") gives
     * root/b1/c.txt.
     */
    fun join(root: File, vararg names: String): File = names.fold(root) { dir, name -> File(dir, name) }

    /** The app's folder on external storage, if the device has one. */
    fun getExternalDir(): File? = App.instance.getExternalFilesDir(defaultDir)

    /** A file under the external folder, if it exists. */
    fun findFile(names: Array<String>): File? = getExternalDir()?.let { join(it, *names) }?.takeIf { it.exists() }

    /** A chapter file kept on external storage by earlier versions, if there is one. */
    fun findChapterFile(bookId: String, fileName: String): File? = findFile(arrayOf(bookId, fileName))

    /**
     * Index zero-padded to five digits, so names sort in chapter order up to 99999. For example,
     * index 7 and id 1234 give "00007-1234.txt".
     */
    fun chapterFileName(chapter: BookChapter): String = String.format("%05d-%d.txt", chapter.chapterIndex, chapter.chapterId)

    /** The key the chapter list marks a cached chapter with: its file name. */
    fun chapterKey(chapter: BookChapter): String = chapterFileName(chapter)

    /**
     * Overwrites any earlier text of the same chapter.
     */
    fun saveContent(bookId: String, chapter: BookChapter, content: String) {
        // Always the inner cache. This never writes to the external folder that findChapterFile
        // reads.
        val file = join(cacheDir, bookId, chapterFileName(chapter))
        // writeText creates no folders, so the book's folder must exist first.
        file.parentFile?.mkdirs()
        file.writeText(content)
    }

    /** The keys of the book's cached chapters. */
    fun cacheFiles(book: Book): Set<String> = join(cacheDir, book.bookId).list()?.toSet() ?: emptySet()
}
