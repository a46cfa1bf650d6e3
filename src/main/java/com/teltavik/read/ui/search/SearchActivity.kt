package com.teltavik.read.ui.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivitySearchBinding
import com.teltavik.read.lib.ATH
import utils.showLoadState

/** Searches books by name or author; results come page by page. */
class SearchActivity : VMBaseActivity<ActivitySearchBinding, SearchViewModel>() {
    lateinit var adapter: SearchAdapter

    override fun createBinding() = ActivitySearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.titleBar.toolbar)
        ATH.applyEdgeEffectColor(binding.recyclerView)
        adapter = SearchAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.etSearch.setOnKeyListener(SearchKeyListener(this))
        // Each update replaces the whole list.
        viewModel.booksLiveData.observe(this) { adapter.setList(it) }
        viewModel.loadState.observe(this) { state ->
            adapter.showLoadState(state, viewModel.mList.isEmpty(), binding.recyclerView) { search() }
        }
        adapter.loadMoreModule.setOnLoadMoreListener(TaskWrapper(SEARCH_LOAD_MORE, this))
        // The reader's text popup opens this screen with the selected words to search.
        intent.getStringExtra("key")?.let {
            binding.etSearch.setText(it)
            search()
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_mail, menu)
        return true
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        // Other items are left to the default handling.
        if (item.itemId != R.id.menu_search) return false
        search()
        return true
    }

    /** Searches the typed term from its first page; an empty term does not search. */
    fun search() {
        val key = binding.etSearch.text.toString().trim()
        if (key.isEmpty()) return
        viewModel.key = key
        // The search starts again from page 1 with an empty list, so old results never mix with
        // new ones.
        viewModel.page = 1
        adapter.setList(null)
        // The loading view shows while the list is empty.
        adapter.setEmptyView(R.layout.view_loading)
        viewModel.execute({ viewModel.searchFirstPage() }, { viewModel.searchFirstPageFailed(it) })
    }

    companion object {
        const val INIT_MARKER = 0

        /** TaskWrapper's kind for the search results' load-more (any kind it does not name otherwise). */
        private const val SEARCH_LOAD_MORE = 12
    }
}
