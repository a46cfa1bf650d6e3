/*
 * Lists the books from bookDao.readBooks. The query runs again on every resume and is pushed
 * through a LiveData whose observer passes the list to UiCallback 4, so books read elsewhere show
 * up on return.
 */
package com.teltavik.read.ui.main.my.readhistory

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.teltavik.read.App
import com.teltavik.read.base.BaseActivity
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.databinding.ActivityReadhistoryBookBinding
import com.teltavik.read.ui.UiCallback

/** The books opened in the reader, the latest first; a tap opens the book's details. */
class ReadhistoryBookActivity : BaseActivity<ActivityReadhistoryBookBinding>() {
    val adapter = ReadhistoryBookAdapter()
    private val books = MutableLiveData<List<Book>>()

    override fun createBinding(): ViewBinding = ActivityReadhistoryBookBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each new list goes to UiCallback 4 together with this activity.
        books.observe(this) { UiCallback(4, this).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Setting value on the main thread runs the observer at once while the activity is
        // started.
        books.value = App.database.bookDao.readBooks
    }
}
