/*
 * Builds the mail tab: a toolbar with a search action and one list holding a type row, an optional
 * ad banner and four ranking sections. loadData shows a loading view and starts both requests in
 * MailViewModel; each response is stored in a field and triggers updateList, which rebuilds items
 * once the home response is present. stateLiveData drives whether the adapter shows the loading
 * view, the list, or a retry view.
 */
package com.teltavik.read.ui.main.mail

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseFragment
import com.teltavik.read.data.model.AbBannerEntity
import com.teltavik.read.data.model.AbMsgResp
import com.teltavik.read.data.model.ClickEntity
import com.teltavik.read.data.model.EndEntity
import com.teltavik.read.data.model.HomeResp
import com.teltavik.read.data.model.HotEntity
import com.teltavik.read.data.model.RecommendEntity
import com.teltavik.read.data.model.TypeEntity
import com.teltavik.read.databinding.FragmentMailBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.main.mail.pick.PickAdapter
import com.teltavik.read.ui.search.SearchActivity
import delegate.viewBinding
import utils.AppUtils

class MailFragment : VMBaseFragment<MailViewModel>(R.layout.fragment_mail){

    private val binding by viewBinding(FragmentMailBinding::bind)
    /**
     * Latest responses are kept here because the two requests finish in either order and
     * updateList needs both.
     */
    private var homeResp: HomeResp? = null
    private var abMsgResp: AbMsgResp? = null
    private lateinit var adapter: PickAdapter<MultiItemEntity>
    // 列表统一数据源
    private val items = ArrayList<MultiItemEntity>()

    override fun createOptionsMenu(menu: Menu) {
        SupportMenuInflater(requireContext()).inflate(R.menu.main_mail, menu)
    }

    override fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_search -> AppUtils.startActivity(requireActivity(), SearchActivity::class.java)
        }
    }

    /**
     * loadData runs before the observers are attached, so stateLiveData already holds 2 when its
     * observer starts and the loading view is shown first.
     */
    override fun initView(view: View) {
        setSupportActionBar(binding.titleBar.toolbar)
        ATH.applyEdgeEffectColor(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // 初始化 Adapter，注册多种 Type 的视图
        adapter = PickAdapter(items)

        binding.recyclerView.adapter = adapter
        loadData()

        // Same owner as in loadData, so this is the same MailViewModel instance that started the
        // requests.
        val viewModel = ViewModelProvider(this).get(MailViewModel::class.java)

        viewModel.homeLiveData.observe(viewLifecycleOwner) { data ->
            homeResp = data
            updateList()
        }
        viewModel.abMsgLiveData.observe(viewLifecycleOwner) { data ->
            abMsgResp = data
            updateList()
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state(it) }
    }

    private fun loadData() {
        adapter.setEmptyView(R.layout.view_loading)

        val viewModel = ViewModelProvider(this).get(MailViewModel::class.java)
        // 2 表示加载中
        viewModel.stateLiveData.value = 2
        viewModel.home()
        viewModel.abMsg()
    }

    private fun updateList() {
        // An ad response that arrives first is only stored; nothing is shown until home data
        // exists.
        val home = homeResp ?: return
        // Rebuilt from scratch on every response so repeated calls never duplicate rows.
        items.clear()
        items.add(TypeEntity())
        abMsgResp?.let { resp ->
            if (!resp.img.isNullOrBlank() && !resp.url.isNullOrBlank()) {
                items.add(AbBannerEntity(resp.img, resp.url)) // 传入 AB 接口的数据
            }
        }
        items.add(HotEntity(home.starRank))
        items.add(ClickEntity(home.clickRank))
        items.add(RecommendEntity(home.recommendRank))
        items.add(EndEntity(home.endRank))

        adapter.setList(items)
    }

    // 2 加载中，3 加载成功，其余为加载失败
    private fun state(state: Int?) {
        when (state) {
            2 -> {
                // Shows the loading view set in loadData while the list is empty.
                adapter.isUseEmpty = true
            }

            3 -> {
                adapter.isUseEmpty = false
            }

            else -> {
                adapter.setEmptyView(layoutInflater.inflate(R.layout.view_net_error, binding.recyclerView, false).apply {
                    // Retry restores the loading view, sets state 2 and fetches both responses
                    // again.
                    setOnClickListener { loadData() }
                })
                adapter.isUseEmpty = true
            }
        }
    }
}
