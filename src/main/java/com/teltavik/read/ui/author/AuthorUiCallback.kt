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
                // A null list is passed through unchanged; the unchecked cast fails only if
                // another type is posted.
                AuthorActivity.TYPE_BOOKS_LIVEDATA -> adapter.q(data as MutableList<BookListResp>?)
                else -> handleStateUpdate(data as Int?)
            }
        }
    }

    private fun AuthorActivity.handleStateUpdate(state: Int?) {
        // State codes are plain ints, and any code not listed here, including null, shows the
        // error view.
        when (state) {
            3 -> adapter.b_2 = false
            5 -> adapter.loadMoreModule.h()
            6 -> adapter.loadMoreModule.e()
            8  -> m0.b.f(adapter.loadMoreModule)
            2 -> adapter.b_2 = true
            7  -> adapter.loadMoreModule.g()
            else -> showErrorView()
        }
    }

    /**
     * The error view clears the list, and tapping it retries the same load.
     */
    private fun AuthorActivity.showErrorView() {
        adapter.q(null)
        adapter.p(
            layoutInflater.inflate(
                R.layout.view_net_error,
                binding.rlvAuthor,
                false
            ).apply {
                setOnClickListener { loadBooks() }
            }
        )
        adapter.b_2 = true
    }
}
