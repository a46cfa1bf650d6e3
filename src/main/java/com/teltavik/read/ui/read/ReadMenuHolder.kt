/*
 * Shows a popup of actions over text selected on the reading page and carries out the chosen
 * action on that text. show() stores the text and places the window over the page. A tap on a row
 * goes through onMenuItemClick, which copies the text, opens SearchActivity with it under the
 * extra "key", or opens a share chooser, and then closes the popup. Closing by any route goes
 * through the overridden dismiss(), which also asks the activity to turn page selection off, so
 * the selection does not outlive the popup.
 */
package com.teltavik.read.ui.read

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handler.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdzs.tw.R
import com.teltavik.read.databinding.PopupActionMenuBinding
import com.teltavik.read.ui.search.SearchActivity

/** The popup over selected page text: copy and search in its main list, share in its "more" list. */
class ReadMenuHolder(context: Context, val activity: ReadBookActivity) : PopupWindow(context) {
    /**
     * Inflated with no parent; init makes its root the popup's content view.
     */
    val binding = PopupActionMenuBinding.inflate(activity.layoutInflater)
    val adapter = Adapter()
    /**
     * Each MenuBuilder only holds the items of its menu resource, so rows can show their titles
     * and onMenuItemClick can switch on itemId.
     */
    val menu = MenuBuilder(context).also { SupportMenuInflater(context).inflate(R.menu.content_select_action, it) }
    val moreMenu = MenuBuilder(context).also { SupportMenuInflater(context).inflate(R.menu.content_select_action_more, it) }

    /** The selected text the popup acts on. */
    var selectedText = ""

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable, so Back or a touch outside closes the popup, and that
        // close runs dismiss() below.
        isFocusable = true
        isOutsideTouchable = true
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMore.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerViewMore.adapter = adapter
        // The list starts with only the visible items of the main menu.
        adapter.setItems(menu.visibleItems)
        // The position indexes adapter.data, so the handler gets the MenuItem shown in the tapped
        // row.
        adapter.setOnItemClickListener { _, _, position -> onMenuItemClick(adapter.data[position]) }
        binding.ivMoreMenu.setOnClickListener { ClickDispatcher(9, binding, this).invoke(it) }
        setOnDismissListener(PopupMenuDismissListener(this))
    }

    /** Shows the popup for [text] at ([x], [y]) of the page. */
    fun show(text: String, x: Int, y: Int) {
        // Stored before showing, so every action taken from this popup uses this text.
        selectedText = text
        // With TOP|START gravity, (x, y) is the popup's top-left corner in window coordinates.
        // Callers pass the touch point plus the page's offset in the window.
        showAtLocation(activity.binding.pageView, Gravity.TOP or Gravity.START, x, y)
    }

    private fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            // The clip has a null label and holds the plain selected text.
            R.id.menu_copy -> (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, selectedText))
            R.id.menu_search_content -> activity.startActivity(Intent(activity, SearchActivity::class.java).putExtra("key", selectedText))
            // The chooser is titled with the tapped item's title.
            R.id.menu_share_str -> activity.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, selectedText), item.title),
            )
        }
        // Runs after every tap, including an id that no branch matches.
        dismiss()
    }

    /** Closing the popup also ends the selection on the page. */
    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), so the window has closed before the page's selection is
        // switched off.
        activity.postSelectable(false)
    }

    /**
     * The layout id is 0 because onCreateDefViewHolder builds each row in code.
     */
    class Adapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(0) {
        fun setItems(items: List<MenuItem>) = setList(items)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
            TextView(parent.context).apply {
                // Converts 12 dp to pixels. At density 2.0 this is 24 px of padding on each side.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            },
        )

        override fun convert(holder: BaseViewHolder, item: MenuItem) {
            (holder.itemView as TextView).text = item.title
        }
    }
}
