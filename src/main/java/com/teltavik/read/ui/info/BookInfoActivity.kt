/*
 * Shows a book's detail page: initView asks BookInfoViewModel to load the book and similar titles
 * from the launching intent, then wires its LiveData and click targets to BookInfoActionHandler
 * instances that fill the views and run the shelf, read and author actions. Reading is started for
 * a result, so a successful return puts the book on the shelf. A banner ad is created once and
 * follows the activity's pause, resume and destroy calls, and the options menu leads home or to
 * the author list.
 */
package com.teltavik.read.ui.info

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.BookResp
import com.teltavik.read.databinding.ActivityBookInfoBinding
import com.teltavik.read.help.ChineseConverterHelper
import com.teltavik.read.help.ReadBookHelper
import com.teltavik.read.ui.MainActivity
import com.teltavik.read.ui.author.AuthorActivity
import com.teltavik.read.ui.read.ReadBookActivity
import utils.AppUtils

class BookInfoActivity : VMBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Shared by startReadBook and onActivityResult so the reader's result can be recognised.
     */
    private val readRequestCode: Int = 432
    /**
     * Kept so the lifecycle callbacks can pause, resume and release the banner; cleared on
     * destroy.
     */
    private var adView: AdView? = null
    /**
     * Assigned in initView before the type 1 handler can call setList on it.
     */
    lateinit var adapter: BookInfoAdapter

    override fun createBinding(): ActivityBookInfoBinding {
        return ActivityBookInfoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both loads read the book id from the same intent; the reload listener repeats this pair.
        viewModel.loadBookFromIntent(intent)
        viewModel.loadSimilarBooks(intent)
        // Weighted luminance with 0.299, 0.587 and 0.114: a white accent gives 1 - 255/255 = 0,
        // below 0.4, so the flag is true; pure blue gives 1 - 0.114 = 0.886, so it is false.
        val colorScheme = AppUtils.getAccentColor(this)
        // Pick a text color that contrasts with the accent color
        binding.tvShelf.setTextColor(
            AppUtils.getPrimaryTextColor(
                this,
                1 - (Color.red(colorScheme) * 0.299 + Color.green(colorScheme) * 0.587 + Color.blue(colorScheme) * 0.114) / 255 < 0.4
            )
        )
        // Four similar books per row.
        binding.rlvRecommend.layoutManager = GridLayoutManager(this, 4)
        adapter = BookInfoAdapter()
        binding.rlvRecommend.adapter = adapter
        // Divider color: the background color made slightly brighter or darker
        val dividerColor = if (ChineseConverterHelper.isNightTheme) {
            val color = AppUtils.getBackgroundColor(this)
            // Alpha is split off because HSVToColor returns an opaque color; the mask keeps the
            // RGB and the shift puts the original alpha back in the top byte.
            val alpha = Color.alpha(color)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Night theme raises the HSV value by 5%, for example 0.50 to 0.525; the other branch
            // lowers it by 5%.
            hsv[2] *= 1.05f
            (alpha shl 24) + (0xffffff and Color.HSVToColor(hsv))
        } else {
            val color = AppUtils.getBackgroundColor(this)
            val alpha = Color.alpha(color)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] *= 0.95f
            (alpha shl 24) + (0xffffff and Color.HSVToColor(hsv))
        }
        binding.preferenceDividerAbove.setBackgroundColor(dividerColor)
        binding.preferenceDividerFirst.setBackgroundColor(dividerColor)

        // Each observer and listener gets its own handler, and its type number picks the branch in
        // BookInfoActionHandler, so these numbers must match those branches.
        viewModel.bookResp.observe(this, Observer<BookResp>(BookInfoActionHandler(this, 0)))
        viewModel.recommendLiveData.observe(this, Observer<List<BookListResp>>(BookInfoActionHandler(this, 1)))
        viewModel.loadingState.observe(this, Observer<Int>(BookInfoActionHandler(this, 2)))

        binding.tvShelf.setOnClickListener(View.OnClickListener(BookInfoActionHandler(this, 3)))
        binding.tvTro.setOnClickListener(View.OnClickListener(BookInfoActionHandler(this, 4)))
        binding.tvRead.setOnClickListener(View.OnClickListener(BookInfoActionHandler(this, 5)))
        binding.tvBookAuthor.setOnClickListener(View.OnClickListener(BookInfoActionHandler(this, 6)))
        binding.refresh.setOnReloadingListener {
            viewModel.loadBookFromIntent(intent)
            viewModel.loadSimilarBooks(intent)
        }

        val newAdView = AdView(this)
        newAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        newAdView.setAdSize(AdSize.BANNER)
        // Wrap-content size with gravity 1, which is Gravity.CENTER_HORIZONTAL.
        newAdView.setLayoutParams(FrameLayout.LayoutParams(-2, -2, 1))
        newAdView.setAdListener(BookInfoAdListener())
        adView = newAdView
        // The container is emptied first so this banner is the only view in it.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(newAdView)
        newAdView.loadAd(AdRequest.Builder().build())
        // Bottom padding follows the system bar inset so content stays above the navigation bar;
        // the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
    }

    override fun onCompatCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_book_info, menu)
        return super.onCompatCreateOptionsMenu(menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is ignored and true is always returned, so every item counts as
        // handled.
        super.onCompatOptionsItemSelected(item)
        when (item.itemId) {
            R.id.homepage -> AppUtils.startActivity(this, MainActivity::class.java, arrayOf())
            R.id.author_list -> {
                val book = viewModel.bookLiveData.value
                if (book != null) AppUtils.startActivity(this, AuthorActivity::class.java, arrayOf("author" to book.authorPenname))
            }
        }
        return true
    }


    /**
     * Sends the current shelf flag and a key from ReadBookHelper; the result comes back in
     * onActivityResult under readRequestCode.
     */
    fun startReadBook(book: Book) {
        startActivityForResult(
            AppUtils.createIntent(this, ReadBookActivity::class.java, arrayOf("bookId" to book.bookId, "inBookshelf" to viewModel.inBookshelf, "key" to ReadBookHelper.getKey(book))),
            readRequestCode
        )
    }

    fun updateShelfState() {
        if (viewModel.inBookshelf) {
            binding.tvShelf.text = getString(R.string.remove_from_bookshelf)
        } else {
            binding.tvShelf.text = getString(R.string.add_to_shelf)
        }
        // Posts to "upBookToc" whenever the label is refreshed, which includes every book load and
        // every successful return from reading.
        LiveEventBus.get<Long>("upBookToc").post(0L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == readRequestCode && resultCode == RESULT_OK) {
            // Set before the save starts, so the flag is already true while the background insert
            // is still running.
            viewModel.inBookshelf = true
            viewModel.addBookToShelf { updateShelfState() }
        }
    }

    override fun onDestroy() {
        // The ad is released before super, and the reference is dropped so the lifecycle calls
        // that follow see null.
        adView?.destroy()
        adView = null
        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }
}
