/*
 * Suspending wrapper that just calls the given callback in the caller's coroutine.
 */
package com.teltavik.read.ui.chapter

suspend fun onChapterListSuccess(success: () -> Unit) {
    success()
}
