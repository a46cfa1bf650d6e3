package com.teltavik.read.ui.read

import android.content.DialogInterface
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.DialogDownloadChoiceBinding
import com.teltavik.read.service.help.CacheBookManager

/** "Yes" of the download dialog: caches the chapters from the start to the end number (both from 1). */
class DownloadChoiceListener(
    private val binding: DialogDownloadChoiceBinding,
    private val book: Book,
    private val activity: ReadBookActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // An empty field or a field that is not a number closes the dialog without caching.
        val start = binding.editStart.text.toString().toIntOrNull() ?: return
        val end = binding.editEnd.text.toString().toIntOrNull() ?: return
        // The typed numbers count from 1 and the service counts from 0, so chapters 1 to 10 pass 0
        // and 9.
        CacheBookManager.startCacheService(activity, start - 1, book.bookId, end - 1)
    }
}
