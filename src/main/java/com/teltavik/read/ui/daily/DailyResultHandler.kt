/*
 * Applies values from the view model to the activity's adapter. A book list replaces the adapter's
 * items. State codes drive the empty view and the load-more footer: codes 2 and 3 serve the first
 * page, and codes 5 to 8 serve later pages.
 */
package com.teltavik.read.ui.daily

import com.ixdzs.tw.R
import com.teltavik.read.data.model.BookListResp

// type 0 receives the book list, any other type receives a load state
class DailyResultHandler(private val owner: DailyActivity,private val type:Int): (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when(type){
            0 -> owner.adapter.setList(data as List<BookListResp>)
            else ->{
                // A null state casts to null and reaches the error branch, as does code 4 from
                // FirstPageErrorHandler.
                when(data as Int?){
                    7 -> owner.adapter.loadMoreModule.loadMoreFail()
                    5 -> owner.adapter.loadMoreModule.loadMoreToLoading()
                    3 -> owner.adapter.isUseEmpty = false //隐藏加载动画
                    8 -> {
                        //没有更多了
                        owner.adapter.loadMoreModule.loadMoreEnd() //无更多数据，隐藏加载动画
                    }
                    6 -> {
                        owner.adapter.loadMoreModule.loadMoreComplete()
                    }
                    2 -> owner.adapter.isUseEmpty = true //显示加载动画
                    else -> {//网络加载失败
                        // The list is cleared so the error view shows as the empty view. Its click
                        // calls loadBooks again.
                        owner.adapter.setList(null)
                        owner.layoutInflater.inflate(R.layout.view_net_error, owner.binding.recyclerView, false)
                            .apply { setOnClickListener { owner.loadBooks() } }
                            .also { owner.adapter.setEmptyView(it) }
                            .run {
                                owner.adapter.isUseEmpty = true
                            }
                    }
                }
            }
        }
    }
}
