/*
 * Shows a paged list of finished books. initView sets up the RecyclerView with an EndAdapter, asks
 * EndViewModel for the first page, and sends the view model's books and loadState updates to two
 * EndStateHandler instances: type 0 applies the list and type 1 applies state codes. The adapter's
 * load-more module asks for further pages, and loadFirstPage is also the retry action of the error
 * view.
 */
package com.teltavik.read.ui.end

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityEndBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.author.FunctionObserver
import utils.AppUtils

class EndActivity :
    VMBaseActivity<ActivityEndBinding, EndViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun createBinding(): ActivityEndBinding {
        return ActivityEndBinding.inflate(layoutInflater)
    }

    /**
     * EndStateHandler reads this, so it must be assigned in initView before any observer can fire.
     */
    lateinit var adapter: EndAdapter

    override fun initView(savedInstanceState: Bundle?) {
        ATH.applyEdgeEffectColor(binding.recyclerView)

        // Set up RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = EndAdapter()
        binding.recyclerView.adapter = adapter

        // First load data
        loadFirstPage()
        val model = AppUtils.getViewModel(this, EndViewModel::class.java)
        val observer = FunctionObserver(6, EndStateHandler(this, 0))
        model.books.observe(this, observer)
        model.loadState.observe(
            this,
            FunctionObserver(6, EndStateHandler(this, 1))
        )

        adapter.loadMoreModule.setOnLoadMoreListener(TaskWrapper(10, this))
        adapter.loadMoreModule
        // With this off, load-more does not trigger while the first page is too short to fill the
        // screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }


    fun loadFirstPage() {
        // Loading layout becomes the empty view; it shows once initialLoad posts code 2.
        adapter.setEmptyView(R.layout.view_loading)

        AppUtils.getViewModel(this, EndViewModel::class.java).initialLoad()
    }

}
