/*
 * Shows the current book's bookmarks as a list in the chapter activity. During view setup it
 * registers itself in the activity-scoped ChapterListViewModel, which lets the activity's search
 * reach its adapter and bookmarkLiveData. It then builds the list and loads the bookmarks. Each
 * load puts the DAO's result into bookmarkLiveData and observes it again.
 */
package com.teltavik.read.ui.chapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseFragment
import com.teltavik.read.data.db.entity.Bookmark
import com.teltavik.read.databinding.FragmentBookmarkBinding
import com.teltavik.read.ui.widget.VerticalDivider
import delegate.viewBinding
import com.teltavik.read.App
import com.teltavik.read.lib.ATH

class BookmarkFragment : VMBaseFragment<ChapterListViewModel>(R.layout.fragment_bookmark) {

    val binding by viewBinding(FragmentBookmarkBinding::bind)

    lateinit var adapter: BookMarkAdapter
    val bookmarkLiveData = MutableLiveData<List<Bookmark>>()

    override fun initView(view: View) {
        // Must run before any search, since the activity finds this fragment through that shared
        // ViewModel instance.
        ViewModelProvider(requireActivity()).get(ChapterListViewModel::class.java).bookmarkFragment = this
        ATH.applyEdgeEffectColor(binding.recyclerView)
        adapter = BookMarkAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(VerticalDivider(requireContext()))
        binding.recyclerView.adapter = adapter
        loadBookmarks()
    }

    fun loadBookmarks() {
        val book = ViewModelProvider(requireActivity()).get(ChapterListViewModel::class.java).book
        // With no book loaded the list is left as it was, but the click listeners below are still
        // attached.
        if (book != null) {
            // Drops the earlier observer before observing again, so repeated loads, such as after
            // a search is cleared, don't stack observers.
            bookmarkLiveData.removeObservers(viewLifecycleOwner)
            bookmarkLiveData.value = App.database.bookMarkDao.observeByBook(book.bookId)
            bookmarkLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
        }
        // Listeners are replaced on every call.
        adapter.setOnItemClickListener(BookmarkItemListener(this))
        adapter.setOnItemLongClickListener(BookmarkItemListener(this))
    }
}
