/*
 * Only reports the chapter at index as loaded to ReadBookState.
 */
package com.teltavik.read.service.help

internal suspend fun loadChapterErrorHandler(index: Int) {
    ReadBookState.notifyChapterLoaded(index)
}
