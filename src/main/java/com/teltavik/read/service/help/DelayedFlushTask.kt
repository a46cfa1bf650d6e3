/*
 * Suspends for dueMs milliseconds, then asks ReadBookState to flush.
 */
package com.teltavik.read.service.help

import kotlinx.coroutines.delay

internal suspend fun delayedFlushTask(dueMs: Long) {
    delay(dueMs)
    ReadBookState.flush()
}
