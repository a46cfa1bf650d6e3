package utils

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixdzs.tw.R

/**
 * Shows a list screen's load state on its adapter: 2 loading, 3 first page (the empty view when
 * [noData]), 5–8 load-more loading / done / failed / end, anything else failed: the error view in
 * [parent], whose tap runs [retry].
 */
fun BaseQuickAdapter<*, *>.showLoadState(state: Int, noData: Boolean, parent: ViewGroup, retry: () -> Unit) {
    when (state) {
        // Only turns the empty view on. The view itself comes from state 3 or the error branch.
        2 -> isUseEmpty = true
        3 -> if (noData) setEmptyView(R.layout.view_empty)
        5 -> loadMoreModule.loadMoreToLoading()
        6 -> loadMoreModule.loadMoreComplete()
        7 -> loadMoreModule.loadMoreFail()
        8 -> loadMoreModule.loadMoreEnd()
        else -> {
            // Clears the list so that the error view appears, since an empty view shows only while
            // the adapter has no data.
            setList(null)
            setEmptyView(LayoutInflater.from(parent.context).inflate(R.layout.view_net_error, parent, false).apply {
                // A new error view is inflated each time this branch runs, so the retry is always
                // the latest one.
                setOnClickListener { retry() }
            })
        }
    }
}
