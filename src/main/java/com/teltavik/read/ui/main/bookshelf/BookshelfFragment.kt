/*
 * Shows the shelved books from the database through booksLiveData. Catalogue-update events, sync
 * results and the books list are all routed to numbered BookshelfFragmentAction variants. initView
 * rebuilds the recycler, attaches the observers, loads the books, then hands that list to
 * UpdatableBookLoader, so loadBooks has to run before that call. Pull to refresh sends every
 * book's reading place as JSON through BookViewModel.execute, and BookViewModel's syncResult and
 * syncError are observed here. The menu opens the layout dialog or the arrange screen.
 */
package com.teltavik.read.ui.main.bookshelf

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.base.VMBaseFragment
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.FragmentBookShelfBinding
import com.teltavik.read.lib.ATH
import com.teltavik.read.ui.MainViewModel
import com.teltavik.read.ui.UpdatableBookLoader
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookActivity
import com.teltavik.read.utils.ext.observeEvent
import com.teltavik.read.ui.user.LoginActivity
import delegate.viewBinding
import dialog.DefaultAlertBuilder
import utils.AppHelper
import utils.AppUtils

/** The bookshelf page: the shelved books, their catalogue updates and the sync with the server. */
class BookshelfFragment : VMBaseFragment<BookViewModel>(R.layout.fragment_book_shelf) {
    val binding by viewBinding(FragmentBookShelfBinding::bind)
    lateinit var booksAdapter: BookshelfAdapter
    val booksLiveData = MutableLiveData<List<Book>>()
    /**
     * Set by the adapter on each tap, before action 3 runs.
     */
    lateinit var selectBook: Book
    /**
     * Scoped to the activity, so the adapter reads the same updatingBooks set that other screens
     * of the activity see. It is looked up on every access and needs an attached activity.
     */
    val activityViewModel: MainViewModel get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    /**
     * Scoped to this fragment, unlike activityViewModel.
     */
    private val bookViewModel: BookViewModel get() = ViewModelProvider(this)[BookViewModel::class.java]

    override fun initView(view: View) {
        setSupportActionBar(binding.titleBar.toolbar)
        ATH.applyEdgeEffectColor(binding.recyclerView)
        initRecyclerView()
        booksLiveData.observe(viewLifecycleOwner, BookshelfFragmentAction(this, 0))
        observeEvent<Long>("upBookToc") { BookshelfFragmentAction(this, 1).invoke(it) }
        observeEvent<String>("UPDATE_BOOK") { BookshelfFragmentAction(this, 2).invoke(it) }
        bookViewModel.syncResult.observe(viewLifecycleOwner, BookshelfFragmentAction(this, 4))
        bookViewModel.syncError.observe(viewLifecycleOwner, BookshelfFragmentAction(this, 5))
        binding.refreshLayout.setOnRefreshListener { sync() }
        loadBooks()
        // booksLiveData.value was set just above, synchronously, by loadBooks, so the loader gets
        // the database list; called earlier, it would get an empty list.
        UpdatableBookLoader(booksLiveData.value.orEmpty(), activityViewModel)()
    }

    /** The grid or the list, as the bookshelfLayout preference says. */
    fun initRecyclerView() {
        val layout = AppHelper.getPrefInt(requireContext(), "bookshelfLayout")
        // Layout 0 gives a grid of three columns; any other value gives a single list.
        binding.recyclerView.layoutManager = if (layout == 0) GridLayoutManager(context, 3) else LinearLayoutManager(context)
        booksAdapter = BookshelfAdapter(this, layout)
        // The empty view is inflated without attaching; the adapter shows it in place of rows when
        // the list is empty.
        booksAdapter.setEmptyView(layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false))
        binding.recyclerView.adapter = booksAdapter
    }

    /** The shelved books from the database. */
    fun loadBooks() {
        // Setting value is synchronous and main-thread only, so observers have the list when this
        // returns.
        booksLiveData.value = App.database.bookDao.allBooks
    }

    /** Syncs the shelf with the user's shelf on the server; without a login, opens the login screen. */
    private fun sync() {
        val token = AppHelper.getPrefString(requireContext(), "token")
        if (token.isNullOrEmpty()) {
            // No request will run to end the refresh, so the spinner is stopped here.
            binding.refreshLayout.isRefreshing = false
            AppUtils.startActivity(requireActivity(), LoginActivity::class.java)
            return
        }
        // A JSON array with one object per book and five keys each. An empty shelf sends "[]".
        val loc = Gson().toJson(booksLiveData.value.orEmpty().map {
            mapOf("bookId" to it.bookId, "durChapterIndex" to it.durChapterIndex, "durChapterPos" to it.durChapterPos,
                "durChapterTime" to it.durChapterTime, "durChapterTitle" to it.durChapterTitle)
        })
        // Read once, so both lambdas act on the same view model instance.
        val vm = bookViewModel
        vm.execute(LoadBookSuspendLambda(vm, token, loc), { LoadErrorSuspendLambda(vm).invoke(it) })
    }

    override fun createOptionsMenu(menu: Menu) {
        requireActivity().menuInflater.inflate(R.menu.main_bookshelf, menu)
    }

    override fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            // Action 6 fills the builder before it is shown.
            R.id.menu_bookshelf_layout -> DefaultAlertBuilder(requireContext()).also { BookshelfFragmentAction(this, 6).invoke(it) }.show()
            R.id.menu_arrange_bookshelf -> AppUtils.startActivity(requireActivity(), ArrangeBookActivity::class.java)
        }
    }
}
