package com.teltavik.read.ui.end

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ext.AppUtils
import theme.EffectHelper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityEndBinding
import com.teltavik.read.ui.author.FunctionObserver

/**
 * Screen listing finished books, with paging driven by EndViewModel state codes.
 */
class EndActivity :
    VMBaseActivity<ActivityEndBinding, EndViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun inflateBinding(): ActivityEndBinding {
        return ActivityEndBinding.inflate(layoutInflater)
    }

    lateinit var adapter: EndAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        EffectHelper.applyEdgeEffect(binding.rlvEnd)

        // Set up RecyclerView
        binding.rlvEnd.layoutManager = LinearLayoutManager(this)
        adapter = EndAdapter()
        binding.rlvEnd.adapter = adapter

        // First load data
        loadFirstPage()
        // The activity-scoped view model is fetched again by loadFirstPage and the load-more
        // listener, so all three share this instance.
        val model = AppUtils.getViewModel(this, EndViewModel::class.java)
        // Type 0 routes the book list to the adapter and type 1 routes load-state codes.
        val observer = FunctionObserver(6, EndStateHandler(this, 0))
        model.books.observe(this, observer)
        model.loadState.observe(
            this,
            FunctionObserver(6, EndStateHandler(this, 1))
        )

        // Each load-more request asks EndViewModel for the next page.
        adapter.g().setOnLoadMoreListener {
            AppUtils.getViewModel(this, EndViewModel::class.java).loadMore()
        }
        adapter.g()
        adapter.g().d = false
    }


    /**
     * Shows the loading view, then requests the first page; also used to retry from the error
     * footer.
     */
    fun loadFirstPage() {
        adapter.o(R.layout.view_loading)

        AppUtils.getViewModel(this, EndViewModel::class.java).initialLoad()
    }

}
