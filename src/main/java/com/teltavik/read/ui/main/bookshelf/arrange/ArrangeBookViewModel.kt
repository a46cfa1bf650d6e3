/*
 * Holds the books LiveData that ArrangeBookActivity fills and observes, and sends book delete
 * requests through a BookRepository.
 */
package com.teltavik.read.ui.main.bookshelf.arrange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.read.base.BaseViewModel
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.bookTokenRequest

class ArrangeBookViewModel(application: Application) :
    BaseViewModel(application) {

    val books = MutableLiveData<List<Book>>()
    /**
     * Created on the first deleteBook call, not with the view model.
     */
    private val repository by lazy {
        BookRepository()
    }

    /**
     * The error block is empty, so a failed request is dropped silently; books is not changed on
     * success or failure.
     */
    fun deleteBook(token: String, bookId: String) {
        execute(block = {
            repository.bookTokenRequest(token, bookId)
        }, error = {
            // 删除失败时不做处理
        })
    }
}
