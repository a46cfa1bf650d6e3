/*
 * Handles taps on the bookmark list. A tap returns the bookmark's chapterIndex to the calling
 * activity as the "index" extra with RESULT_OK and closes it. A long press asks for confirmation,
 * deletes the bookmark through bookMarkDao and reloads the list.
 */
package com.teltavik.read.ui.chapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.data.db.entity.Bookmark

/** A bookmark tap returns its chapter to the reader; a long press offers to delete it. */
class BookmarkItemListener(private val fragment: BookmarkFragment) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's items must be Bookmark, or the cast throws.
        val bookmark = adapter.getItem(position) as Bookmark
        // The result is set before finish, so the caller receives it.
        fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("index", bookmark.chapterIndex))
        fragment.requireActivity().finish()
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val bookmark = adapter.getItem(position) as Bookmark
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.sure_del)
            .setPositiveButton(R.string.yes) { _, _ ->
                App.database.bookMarkDao.delete(bookmark)
                // Reloads so the deleted row disappears.
                fragment.loadBookmarks()
            }
            .setNegativeButton(R.string.no, null)
            .show()
        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }
}
