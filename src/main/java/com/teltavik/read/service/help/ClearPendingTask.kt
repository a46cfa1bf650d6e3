/*
 * Clears the pending task held in ReadBookState by setting it to null.
 */
package com.teltavik.read.service.help

internal suspend fun clearPendingTask() {
    ReadBookState.pendingTask = null
}
