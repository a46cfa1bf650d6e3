/*
 * Fetches books similar to the intent's bookId extra and stores them in recommends and
 * recommendLiveData, ignoring any error.
 */
package com.teltavik.read.ui.info

import android.content.Intent
import com.teltavik.read.network.repository.getSimilarBooks

fun BookInfoViewModel.loadSimilarBooks(intent: Intent) {
    execute {
        val paginationSimilar = lazyValue.value.getSimilarBooks(
            intent.getStringExtra("bookId").toString()
        )
        recommends = paginationSimilar.recommendBookList
        recommendLiveData.value = recommends
    }.onError {
    }
}
