package com.teltavik.read.ui

import com.teltavik.read.network.repository.getAppUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The assignment happens after withContext returns, so booksLiveData is set back on the caller's
 * dispatcher rather than on IO.
 */
suspend fun MainViewModel.fetchData() {
    // The repository request runs on the IO dispatcher and its result is published
    booksLiveData.value = withContext(Dispatchers.IO) { repository.value.getAppUpdate() }
}
