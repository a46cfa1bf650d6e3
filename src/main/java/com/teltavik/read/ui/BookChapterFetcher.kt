package com.teltavik.read.ui

import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.network.repository.chapterListRequest

class BookChapterFetcher(
	private val model: MainViewModel,
	private val book: Book,
	private val bookEntry: Map.Entry<String, Book>
) {
	suspend fun run() {
		val req = model.repositoryLazy.value
		val resp = req.chapterListRequest(book.bookId)
		val value = bookEntry.value
		// The chapters are stored before run returns; failures go to the caller's error handler.
		model.saveChapters(resp, value)
	}
}
