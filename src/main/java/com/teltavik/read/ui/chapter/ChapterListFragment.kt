/*
 * Shows a book's full catalogue from the chapter DAO, with the current chapter's title and number
 * under it. initView registers the fragment with the view model, wires the list and three header
 * taps, and subscribes to the "TOC_UPDATED" and "SAVE_CONTENT" bus events. CacheBookService posts
 * "SAVE_CONTENT" after each chapter it saves. Every reaction goes through ChapterListAction with a
 * kind number. setItemCount and updateView keep the header in step with the list.
 */
package com.teltavik.read.ui.chapter

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.base.VMBaseFragment
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.databinding.FragmentChapterListBinding
import com.teltavik.read.utils.ext.observeEvent
import delegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The book's chapters, the current one marked; taps return the chosen chapter to the reader. */
class ChapterListFragment : VMBaseFragment<ChapterListViewModel>(R.layout.fragment_chapter_list), CoroutineScope {
    /**
     * Coroutines launched here run in lifecycleScope and are cancelled with the fragment.
     */
    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    val binding by viewBinding(FragmentChapterListBinding::bind)
    val adapter = ChapterListAdapter(this)
    lateinit var mLayoutManager: LinearLayoutManager
    var chapterLiveData: MutableLiveData<List<BookChapter>>? = null
    var durChapterIndex = 0
    var checkedIndex = 0
    var scrolled = false
    private var itemCount = 0

    override fun initView(view: View) {
        // Lets the view model reach this fragment, for example from ChapterListAction.
        viewModel().chapterListFragment = this
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        binding.ivChapterTop.setOnClickListener(ChapterListClickListener(0, ChapterListAction(this, 2)))
        binding.ivChapterBottom.setOnClickListener(ChapterListClickListener(1, ChapterListAction(this, 3)))
        binding.llChapterBaseInfo.setOnClickListener(ChapterListClickListener(2, ChapterListAction(this, 4)))
        viewLifecycleOwner.observeEvent<String>("TOC_UPDATED") { ChapterListAction(this, 6)(it) }
        viewLifecycleOwner.observeEvent<BookChapter>("SAVE_CONTENT") { ChapterListAction(this, 5)(it) }
        reload()
        // reload fills the list synchronously, then loadChapterList runs in a coroutine.
        launch { loadChapterList() }
    }

    /** Shows the whole catalogue again (after a search). */
    fun reload() {
        val bookId = viewModel().bookId
        // Drops the old observer so repeated reloads do not stack callbacks.
        chapterLiveData?.removeObservers(viewLifecycleOwner)
        // Reads every chapter (0 to Int.MAX_VALUE) on the calling thread. The observer gets this
        // initial value as soon as the view lifecycle is active.
        chapterLiveData = MutableLiveData(App.database.chapterDao.getChapterList(bookId, 0, Int.MAX_VALUE)).also {
            it.observe(viewLifecycleOwner) { list -> ChapterListAction(this, 1)(list) }
        }
    }

    fun setItemCount(count: Int) {
        // Stored before updateView so the header shows the new total.
        itemCount = count
        updateView()
    }

    /** Marks the chapter being read and shows its name with its number. */
    fun updateView() {
        // Without a book, the header keeps its text.
        val book = viewModel().book ?: return
        checkedIndex = book.durChapterIndex
        // For example, chapter index 0 of 120 items shows "Title (1/120)".
        binding.tvCurrentChapterInfo.text = "${book.durChapterTitle} (${book.durChapterIndex + 1}/$itemCount)"
    }
}
