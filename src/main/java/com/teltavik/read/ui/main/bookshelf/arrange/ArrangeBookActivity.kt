/*
 * Shows the books returned by bookDao.allBooks in a vertical, divided list so they can be
 * arranged. initView wires the RecyclerView to an ArrangeBookAdapter, puts the book list into the
 * view model's books LiveData, then observes it so every value set there is passed to
 * adapter.setList.
 */
package com.teltavik.read.ui.main.bookshelf.arrange

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.read.App
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityArrangeBookBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.widget.VerticalDivider

class ArrangeBookActivity :
    VMBaseActivity<ActivityArrangeBookBinding, ArrangeBookViewModel>(DEFAULT_FLAG) {

    /**
     * Assigned only in initView, so reading it before that throws.
     */
    lateinit var adapter: ArrangeBookAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun createBinding(): ActivityArrangeBookBinding =
        ActivityArrangeBookBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        ATH.applyEdgeEffectColor(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@ArrangeBookActivity)
        recyclerView.addItemDecoration(VerticalDivider(this@ArrangeBookActivity))
        adapter = ArrangeBookAdapter(this@ArrangeBookActivity)
        recyclerView.adapter = adapter
        // Drops any observer this activity already attached, so a repeated initView does not leave
        // two observers each calling setList.
        viewModel.books.removeObservers(this@ArrangeBookActivity)
        viewModel.books.value = App.database.bookDao.allBooks
        // LiveData hands the value just set to this new observer once the activity is started, so
        // the first list reaches the adapter without another set.
        viewModel.books.observe(this@ArrangeBookActivity) {
            adapter.setList(it)
        }
    }
}
