/*
 * Shows the books of the author named by the "author" intent extra in a paged list. initView sets
 * up the adapter and starts the first load. It then routes two LiveData streams through
 * AuthorUiCallback: book lists go to the adapter, and state codes drive the loading, empty and
 * load-more views.
 */
package com.teltavik.read.ui.author

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityAuthorBinding
import com.teltavik.read.lib.ATH

class AuthorActivity : VMBaseActivity<ActivityAuthorBinding, AuthorViewModel>() {
    lateinit var adapter: AuthorAdapter
    override fun createBinding(): ActivityAuthorBinding = ActivityAuthorBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ATH.applyEdgeEffectColor(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AuthorAdapter()
        binding.recyclerView.adapter = adapter
        binding.titleBar.setTitle(intent.getStringExtra("author")+getString(R.string.author_list))
        // Loading starts before the observers are attached; LiveData hands a newly attached
        // observer its latest value, so an early result still reaches the adapter.
        loadBooks()


        val viewModel = this.viewModel
        // The type constant picks which branch of AuthorUiCallback handles the emitted value.
        viewModel.booksLiveData.observe(this, FunctionObserver(0, AuthorUiCallback(this, TYPE_BOOKS_LIVEDATA)))
        viewModel.loadStateLiveData.observe(this, FunctionObserver(0, AuthorUiCallback(this, TYPE_STATE_LIVEDATA)))

        adapter.loadMoreModule.setOnLoadMoreListener(TaskWrapper(7, this))
        adapter.loadMoreModule
        // With this false, load-more does not fire while the first page is too short to fill the
        // screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    fun loadBooks() {
        adapter.setEmptyView(R.layout.view_loading)
        val viewModel = this.viewModel
        viewModel.author = intent.getStringExtra("author").toString()
        // loadBooksCoroutine runs inside execute, and any exception it throws goes to
        // loadErrorHandler.
        viewModel.execute({ viewModel.loadBooksCoroutine() }, { viewModel.loadErrorHandler(it) })
    }

    companion object {
        const val TYPE_BOOKS_LIVEDATA = 0
        const val TYPE_STATE_LIVEDATA = 1
    }
}
