/*
 * Sets loadState to 7 after a failed load-more request; the exception is not used.
 */
package com.teltavik.read.ui.rank

suspend fun RankViewModel.loadMoreErrorAction(it: Exception) {
    page -- // 请求失败，把页数减回来

    loadState.value = 7
}
