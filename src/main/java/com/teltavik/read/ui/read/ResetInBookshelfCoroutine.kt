/*
 * Saves reading progress only when the open book is on the bookshelf.
 */
package com.teltavik.read.ui.read

import com.teltavik.read.service.help.ReadBookState

suspend fun resetInBookshelf() {
    if (ReadBookState.inBookshelf) {
        ReadBookState.saveProgress(false)
    }
}
