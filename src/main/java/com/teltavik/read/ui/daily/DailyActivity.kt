/*
 * Shows the daily book list, which loads one page at a time. initView sets up the list, starts the
 * first load, then observes the view model's book list and load state. Each value goes to a
 * DailyResultHandler whose number selects the list or the state. loadBooks shows a loading view
 * and runs FirstPageLoader, with FirstPageErrorHandler on failure.
 */
package com.teltavik.read.ui.daily

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityDailyBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.author.FunctionObserver

class DailyActivity :
    VMBaseActivity<ActivityDailyBinding, DailyViewModel>() {

    companion object{
        const val LOAD_STATE_IDLE: Int = 0
    }
    lateinit var adapter: DailyAdapter;

    override fun createBinding(): ActivityDailyBinding = ActivityDailyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) = with (binding){

        ATH.applyEdgeEffectColor(recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(this@DailyActivity)
        adapter = DailyAdapter()
        recyclerView.adapter = adapter
        // The observers attach after the load starts, but LiveData delivers its latest value when
        // an observer attaches, so no value is lost.
        loadBooks()

        val vm = viewModel
        vm.booksLiveData.observe(this@DailyActivity,com.teltavik.read.ui.author.FunctionObserver(5,
            DailyResultHandler(this@DailyActivity,0)))
        vm.loadStateLiveData.observe(this@DailyActivity,FunctionObserver(5,
            DailyResultHandler(this@DailyActivity,1)))
        with(adapter.loadMoreModule){
            // load the next page
            // The next page is loaded on the shared view model, so page and mList continue from the
            // first load.
            setOnLoadMoreListener(TaskWrapper(9, this@DailyActivity))
            // With this false, a first page that does not fill the screen does not trigger another
            // load.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun loadBooks() {
        adapter.setEmptyView(R.layout.view_loading)
        val vm = viewModel
        vm.execute(
            {FirstPageLoader(vm)},
            {FirstPageErrorHandler(vm,it)}
        )
    }


}
