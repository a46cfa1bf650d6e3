/*
 * Shows book channels in a two-column grid, grouped under four fixed headings. initView wires the
 * adapter, then loadChannels shows a loading view, posts state 2 and passes the view model's
 * loadChannels and onLoadFailed to execute. The channels observer rebuilds the shared items list
 * from an AllTypeList and hands it to the adapter, while any other value starts another load. The
 * state observer swaps in a tappable failure view on state 4, and on state 3 shows the empty view
 * if items is still empty.
 */
package com.teltavik.read.ui.channel

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityChannelBinding
import com.teltavik.read.data.model.AllTypeList
import com.teltavik.read.data.model.ChannelSection
import com.teltavik.read.data.model.toSection
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.ScreenClickListener

class ChannelActivity :
        VMBaseActivity<ActivityChannelBinding, ChannelViewModel>() {

    lateinit var adapter: ChannelAdapter
    /**
     * Flat list of header and channel sections, rebuilt on each channels update and also read by
     * the state observer.
     */
    val items = mutableListOf<ChannelSection>()

    companion object {
        private const val PAGE_START = 0
    }

    override fun createBinding() = ActivityChannelBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ATH.applyEdgeEffectColor(binding.recyclerView)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = ChannelAdapter()
        // 给RecyclerView设置适配器
        binding.recyclerView.adapter = adapter
        // Loading starts before the observers are attached; LiveData still delivers the latest
        // value once they observe.
        loadChannels()
        val model = viewModel
        model.channelsLiveData.observe(this, { it ->
            if (it is AllTypeList) {
                items.clear()
                // Headers use type -99 and channels -100, matching the view types ChannelAdapter
                // registers; the boolean given to a channel is true only for the last entry of its
                // group.
                items.add(0, "男生频道".toSection(true, -99))
                items.addAll(it.boyList.mapIndexed { index, allType ->
                    allType.toSection(index == it.boyList.size - 1,-100)
                })
                items.add("女生频道".toSection(true, -99))
                items.addAll(it.girlList.mapIndexed { index, allType ->
                    allType.toSection(index == it.girlList.size - 1,-100)
                })
                items.add("杂志频道".toSection(true,-99))
                items.addAll(it.magazineList.mapIndexed { index, allType ->
                    allType.toSection(index == it.magazineList.size - 1,-100)
                })
                items.add("出版物".toSection(true,-99))
                items.addAll(it.booksList.mapIndexed { index, allType ->
                    allType.toSection(index == it.booksList.size - 1,-100)
                })
                if (items.isEmpty()) {
                    adapter.setEmptyView(R.layout.view_empty)
                } else {

                    adapter.setList(items)
                }
            } else {
                // Any value that is not an AllTypeList starts another load.
                loadChannels()
            }
        })
        model.loadStateLiveData.observe(this, {
            when (it) {
                // State 4 means failure, whose view retries on tap; 3 means finished, and an empty
                // list then shows the empty view.
                4 -> {
                    adapter.setEmptyView(layoutInflater.inflate(R.layout.view_failed, binding.recyclerView, false).apply {
                        setOnClickListener(ScreenClickListener(4, this@ChannelActivity))
                    })
                }
                3 -> {
                    if (items.isEmpty()) {
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                }
            }
        })
    }

    fun loadChannels() {
        adapter.setEmptyView(R.layout.view_loading)
        val model = viewModel
        model.loadStateLiveData.value = 2
        model.execute({ model.loadChannels() }, { model.onLoadFailed(it) })
    }

}
