/*
 * Receives values from both of AuthorActivity's observers and applies them to its adapter,
 * choosing the action by the type it was built with.
 */
package com.teltavik.read.ui.author

import com.ixdzs.tw.R
import com.teltavik.read.data.model.BookListResp

class AuthorUiCallback(
    private val activity: AuthorActivity,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        with(activity) {
            when (type) {
                // The value is cast without a check; a null clears the list.
                AuthorActivity.TYPE_BOOKS_LIVEDATA -> adapter.setList(data as MutableList<BookListResp>?)
                else -> handleStateUpdate(data as Int?)
            }
        }
    }

    private fun AuthorActivity.handleStateUpdate(state: Int?) {
        // Codes outside this set, and null, fall through to the error view.
        when (state) {
            3 -> adapter.isUseEmpty = false
            5 -> adapter.loadMoreModule.loadMoreToLoading()
            6 -> adapter.loadMoreModule.loadMoreComplete()
            8  -> adapter.loadMoreModule.loadMoreEnd()
            2 -> adapter.isUseEmpty = true
            7  -> adapter.loadMoreModule.loadMoreFail()
            else -> showErrorView()
        }
    }

    /**
     * Replaces the list with a tappable network-error view; tapping it reruns loadBooks from the
     * beginning.
     */
    private fun AuthorActivity.showErrorView() {
        adapter.setList(null)
        adapter.setEmptyView(
            layoutInflater.inflate(
                R.layout.view_net_error,
                binding.recyclerView,
                false
            ).apply {
                setOnClickListener { loadBooks() }
            }
        )
        adapter.isUseEmpty = true
    }
}
