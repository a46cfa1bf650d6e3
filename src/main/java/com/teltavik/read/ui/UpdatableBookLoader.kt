/*
 * Queues each book whose origin is not "loc_book" and whose canUpdate() holds into bookMap, keyed
 * by bookId so duplicates keep the last, then calls refreshList once.
 */
package com.teltavik.read.ui

import com.teltavik.read.data.db.entity.Book

class UpdatableBookLoader(
	private val books: List<Book>,
	private val model: MainViewModel
) {
	operator fun invoke() {
		val updatables = mutableListOf<Book>()
		for (book in books) {
			if (book.origin == "loc_book") continue
			if (!book.canUpdate()) continue
			updatables.add(book)
		}
		for (book in updatables) {
			model.bookMap[book.bookId] = book
		}
		model.refreshList()
	}
}
