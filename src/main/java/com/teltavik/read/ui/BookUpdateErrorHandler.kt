/*
 * Handles a failed book update by printing the stack trace, then, under the view model's lock,
 * dropping the book from bookMap and updatingBooks, posting its bookId on "UPDATE_BOOK", and
 * refreshing if queued books still outnumber updating ones.
 */
package com.teltavik.read.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.data.db.entity.Book

class BookUpdateErrorHandler(
	private val model: MainViewModel,
	private val bookEntry: Map.Entry<String, Book>,
	private val book: Book
) {
	fun run(e: Exception) {
		e.printStackTrace()
		val entry = bookEntry
		synchronized(model) {
			model.bookMap.remove(entry.key)
			model.updatingBooks.remove(book.bookId)
			LiveEventBus.get<String>("UPDATE_BOOK").post(book.bookId)
			if (model.bookMap.size > model.updatingBooks.size) {
				model.refreshList()
			}
		}
	}
}
