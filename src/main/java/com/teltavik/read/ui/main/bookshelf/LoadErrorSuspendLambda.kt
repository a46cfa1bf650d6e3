/*
 * Reports a failed sync by posting 4 to syncError.
 */
package com.teltavik.read.ui.main.bookshelf

class LoadErrorSuspendLambda(private val vm: BookViewModel) : suspend (Exception) -> Unit {

    override suspend fun invoke(it: Exception) {
        vm.syncError.postValue(4)
    }
}
