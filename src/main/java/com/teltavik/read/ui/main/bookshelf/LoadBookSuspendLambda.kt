/*
 * Marks the sync as in progress by posting 2 to syncError, then runs postSyncBookList on the IO
 * dispatcher and writes the result to vm.syncResult back on the calling context. The scope
 * argument is not used.
 */
package com.teltavik.read.ui.main.bookshelf

import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.postSyncBookList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBookSuspendLambda(private val vm: BookViewModel, private val token: String, private val loc: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.syncError.postValue(2)
        val data = vm.syncResult
        val repository: BookRepository = vm.repository
        // The assignment happens after withContext returns, so it runs on the caller's dispatcher,
        // not on IO.
        data.value = withContext(Dispatchers.IO) { repository.postSyncBookList(token, loc) }
    }
}
