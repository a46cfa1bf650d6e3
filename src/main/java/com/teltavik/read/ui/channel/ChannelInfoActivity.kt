/*
 * Lists the books of one channel, with a side list of sort types and paged loading that starts on
 * its own as the user scrolls. The channel id and title arrive as intent extras. Picking a sort
 * type stores it in the view model and calls reloadBooks, which clears the list, resets page to 1
 * and passes loadChannelInfo and handleChannelInfoError to execute. Results come back through
 * booksLiveData, which replaces the book list, and through loadStateLiveData, whose codes choose
 * the failure, empty and load-more views.
 */
package com.teltavik.read.ui.channel

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.wrapper.TaskWrapper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.model.TypeName
import com.teltavik.read.data.model.sortList
import com.teltavik.read.databinding.ActivityChannelInfoBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.ScreenClickListener
import com.teltavik.read.ui.rank.TypeAdapter

class ChannelInfoActivity :
        VMBaseActivity<ActivityChannelInfoBinding, ChannelInfoViewModel>() {

    companion object {
        private const val PAGE_START = 0
    }

    lateinit var adapter: ChannelInfoAdapter

    private lateinit var typeAdapter: TypeAdapter

    private lateinit var mTypes: List<TypeName>

    override fun createBinding() = ActivityChannelInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        ATH.applyEdgeEffectColor(rlvBook)
        ATH.applyEdgeEffectColor(rlvType)
        rlvBook.layoutManager = LinearLayoutManager(this@ChannelInfoActivity)
        adapter = ChannelInfoAdapter()
        rlvBook.adapter = adapter
        rlvType.layoutManager = LinearLayoutManager(this@ChannelInfoActivity)
        typeAdapter = TypeAdapter()
        rlvType.adapter = typeAdapter
        // Defaults to 1 when the intent has no rankType; the value is then passed to sortList.
        viewModel.rankType = intent.getIntExtra("rankType", 1)
        val channelName=intent.getStringExtra("channelName")?:""
        titleBar.setTitle(channelName)
        // mTypes keeps the same list, so a click position maps back to its type.
        typeAdapter.setList(sortList(viewModel.rankType).also { mTypes = it })
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectItem(position)
            viewModel.rankType = mTypes[position].type
            // Scrolls to the top before reloading, so the new type's first page is in view.
            binding.rlvBook.scrollToPosition(0)
            reloadBooks()
        }
        // 获取网络结果
        reloadBooks()
        //订阅书籍结果
        viewModel.booksLiveData.observe(this@ChannelInfoActivity, {
            // A null or empty result marks paging as ended and leaves the adapter content
            // unchanged.
            if (it.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.setList(it)
                adapter.loadMoreModule.loadMoreComplete()
                // Load-more stays off while a page does not fill the screen.
                adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            }
        })
        // 订阅加载结果
        viewModel.loadStateLiveData.observe(this@ChannelInfoActivity, {
            when (it) {
                //加载失败
                4 -> {
                    adapter.setEmptyView(layoutInflater.inflate(R.layout.view_failed, rlvBook, false).apply {
                        setOnClickListener(ScreenClickListener(5, this@ChannelInfoActivity))
                    })
                }
                //正在加载
                2 -> {
                }
                //加载更多失败
                7 -> {
                    adapter.loadMoreModule.loadMoreFail()
                }
                //没有更多数据
                8 -> {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // State 6 follows a successful load-more, so the next page can be requested.
                6 -> {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                3 -> {
                    // State 3 (loaded) shows the empty view only if the view model has no books.
                    if (viewModel.bookList.isNullOrEmpty()) {
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                }
                else -> {}
            }
        })
        //注册自动加载更多
        adapter.loadMoreModule.setOnLoadMoreListener(TaskWrapper(8, this@ChannelInfoActivity))
        // Reaching the end of the list triggers the next page without a tap.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }


    fun reloadBooks() {
        adapter.setList(null)
        adapter.setEmptyView(R.layout.view_loading)
        val model = viewModel
        // Read again on every reload; a missing extra gives 0.
        model.bookTypeId = intent.getLongExtra("bookTypeId", 0)
        model.page = 1
        model.execute({ model.loadChannelInfo() }, { model.handleChannelInfoError(it) })
    }

}
