package com.teltavik.read.ui

import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.help.coroutine.CoroutineErrorHandler
import com.teltavik.read.help.coroutine.CoroutineHelper

class BookChapterFetcher(
	private val model: MainViewModel,
	private val book: Book,
	private val bookEntry: Map.Entry<String, Book>
) {
	suspend fun run() {
		val req = model.repositoryLazy.value
		val resp = req.getChapterList(book.bookId)
		val value = bookEntry.value
		// Saving runs asynchronously, so run returns before the chapters are stored; failures are
		// routed to the book-removal handler.
		val coroutine = CoroutineHelper.async(
			block = SaveChaptersCoroutine(resp, value, model)
		)
		coroutine.error = CoroutineErrorHandler(
			RemoveBookCoroutine(model, bookEntry, value)
		)
	}
}
