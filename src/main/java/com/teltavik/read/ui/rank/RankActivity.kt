/*
 * Rank screen with a side list of four rank types and a paged list of books. A tap on a type
 * highlights it, stores its id in RankViewModel.rankType and reloads from page 1. The view model's
 * bookListLiveData feeds the adapter, and loadState decides how the load state is drawn. Further
 * pages come through the load-more module's listener, TaskWrapper 11.
 */
package com.teltavik.read.ui.rank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.model.TypeName
import com.teltavik.read.databinding.ActivityRankBinding
import com.teltavik.read.lib.ATH
import utils.showLoadState

/** Rank lists: the rank types on the side, the books of the selected type page by page. */
class RankActivity : VMBaseActivity<ActivityRankBinding, RankViewModel>() {
    lateinit var adapter: RankAdapter
    /**
     * Lazy, because getString needs the activity to be created. Ids run from 1 in list order
     * (rank_click is 2), so the view model's default rankType of 1 matches the first row, which
     * TypeAdapter highlights by default.
     */
    private val types by lazy {
        listOf(R.string.rank_popular, R.string.rank_click, R.string.rank_update, R.string.rank_words)
            .mapIndexed { i, label -> TypeName(getString(label), i + 1) }
    }

    override fun createBinding() = ActivityRankBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        ATH.applyEdgeEffectColor(rlvRankBook)
        val typeAdapter = TypeAdapter()
        rlvRankType.layoutManager = LinearLayoutManager(this@RankActivity)
        rlvRankType.adapter = typeAdapter
        typeAdapter.setList(types)
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectItem(position)
            // The type is stored before loadBooks, so the reload requests the new type.
            viewModel.rankType = types[position].type
            loadBooks()
        }
        adapter = RankAdapter()
        rlvRankBook.layoutManager = LinearLayoutManager(this@RankActivity)
        rlvRankBook.adapter = adapter
        viewModel.bookListLiveData.observe(this@RankActivity) { adapter.setList(it) }
        viewModel.loadState.observe(this@RankActivity) { state ->
            adapter.showLoadState(state, viewModel.mList.isEmpty(), rlvRankBook) { loadBooks() }
        }
        adapter.loadMoreModule.setOnLoadMoreListener(TaskWrapper(11, this@RankActivity))
        // Loading more is not triggered when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadBooks()
    }

    /** Loads the selected rank type from its first page. */
    fun loadBooks() {
        // The old rows are cleared and the loading view shown before the request, so the previous
        // type's books never show under the new type.
        adapter.setList(null)
        adapter.setEmptyView(R.layout.view_loading)
        // Each load starts from page 1; paging on from there is left to the load-more listener.
        viewModel.page = 1
        viewModel.execute({ viewModel.initDataAction() }, { viewModel.loadErrorAction(it) })
    }
}
