package com.teltavik.read.service.help

private suspend fun clearPendingTask() {
    // Only drops the reference; nothing here cancels the task.
    ReadBookState.pendingTask = null
}
