package com.teltavik.read.ui.channel

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.model.TypeName
import com.teltavik.read.data.model.sortList
import com.teltavik.read.databinding.ActivityChannelInfoBinding
import com.teltavik.read.ui.rank.TypeAdapter
import theme.EffectHelper
import util.getViewModel

class ChannelInfoActivity :
        VMBaseActivity<ActivityChannelInfoBinding, ChannelInfoViewModel>() {

    companion object {
        private const val PAGE_START = 0
    }

    private lateinit var adapter: ChannelInfoAdapter

    private lateinit var typeAdapter: TypeAdapter

    private lateinit var mTypes: List<TypeName>

    override fun inflateBinding() = ActivityChannelInfoBinding.inflate(layoutInflater)

    /**
     * Lists the books of one channel, with a sort-type list on the side that reloads the books
     * when tapped.
     */
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        EffectHelper.applyFlingEffect(rlvBook)
        EffectHelper.applyFlingEffect(rlvType)
        rlvBook.layoutManager = LinearLayoutManager(this@ChannelInfoActivity)
        adapter = ChannelInfoAdapter()
        rlvBook.adapter = adapter
        rlvType.layoutManager = LinearLayoutManager(this@ChannelInfoActivity)
        typeAdapter = TypeAdapter()
        rlvType.adapter = typeAdapter
        // Defaults to rank type 1 when the intent has no value; the type list is built from it.
        viewModel.rankType = intent.getIntExtra("rankType", 1)
        val channelName=intent.getStringExtra("channelName")?:""
        titleBar.setTitle(channelName)
        typeAdapter.q(sortList(viewModel.rankType).also { mTypes = it })
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectItem(position)
            binding.rlvBook.scrollToPosition(0)
            reloadBooks()
        }
        // 获取网络结果
        reloadBooks()
        //订阅书籍结果
        viewModel.booksLiveData.observe(this@ChannelInfoActivity, {
            // An empty or null result is treated as the end of the data rather than as an error.
            if (it.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.q(it)
                adapter.loadMoreModule.loadMoreComplete()
                adapter.loadMoreModule.d = false
            }
        })
        // 订阅加载结果
        viewModel.loadStateLiveData.observe(this@ChannelInfoActivity, {
            when (it) {
                //加载失败
                3 -> {
                    adapter.setEmptyView(R.layout.view_failed)
                }
                //正在加载
                2 -> {
                }
                //加载完毕
                5 -> {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                //没有更多数据
                8 -> {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // State 6 follows a successful load-more and clears the flag again so the next
                // page can be requested.
                6 -> {
                    adapter.loadMoreModule.d = false
                }
                0 -> {
                    // State 0 shows the empty view only if the view model has no books.
                    if (viewModel.bookList.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                }
                else -> {}
            }
        })
        //注册自动加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Auto load-more is switched on only after the listener is set, so the first trigger finds
        // a handler.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.d = false
    }

    private val viewModel get() = getViewModel(ChannelInfoViewModel::class.java)

    fun reloadBooks() {
        // Clearing the adapter first keeps rows from the previous sort type from showing beside
        // the new ones.
        adapter.q(null)
        adapter.setEmptyView(R.layout.view_loading)
        val model = viewModel
        // The type id is read from the intent on every reload; it falls back to 0 when missing.
        model.bookTypeId = intent.getLongExtra("bookTypeId", 0)
        model.execute({ model.loadBooks() }, { model.onLoadBooksError(it) })
    }

}
