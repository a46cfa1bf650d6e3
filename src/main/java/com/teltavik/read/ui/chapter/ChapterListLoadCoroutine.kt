/*
 * Prepares the chapter list for the view model's book. It refreshes the view, restores the current
 * chapter index and the item count, and jumps to that chapter. Meanwhile, the adapter's chapter
 * keys are filled from the book's cache files on the IO dispatcher, and then every row is redrawn
 * on the main thread.
 */
package com.teltavik.read.ui.chapter

import android.util.Log
import com.teltavik.read.help.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ChapterListFragment.loadChapterList() {
    updateView()
    // Nothing after updateView runs when no book is loaded.
    viewModel().book?.let { book ->
        durChapterIndex = book.durChapterIndex
        // The count falls back to 0 when no chapter list has been posted yet.
        setItemCount(chapterLiveData?.value?.size ?: 0)
        Log.e("cacheFile", StoragePaths.cacheFiles(book).toString())
        launch(Dispatchers.IO) {
            adapter.chapterKeys.addAll(StoragePaths.cacheFiles(book))
            withContext(Dispatchers.Main) {
                adapter.notifyItemRangeChanged(0, adapter.itemCount, true)
            }
        }
        // This scroll runs without waiting for the launched key loading.
        mLayoutManager.scrollToPositionWithOffset(durChapterIndex, 0)
    }
}
