/*
 * Turns one Function1 object into many different click handlers, with the integer kind choosing
 * which action runs against owner and payload. Most kinds cast owner to an adapter or a View and
 * open book info for the payload's bookId. The other kinds cancel a posted task, confirm and
 * delete a bookshelf book, build the download range dialog, toggle the reader's action menu, or
 * complete a task callback. Kind 6 builds a confirmation dialog whose OK button wraps a new kind-5
 * dispatcher, so the deletion runs only after the user confirms. If owner or payload does not
 * match what the kind expects, the cast throws ClassCastException.
 */
package app.ui.handler

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.App
import com.teltavik.read.base.VBViewHolder
import com.teltavik.read.data.db.entity.Book
import com.teltavik.read.data.model.AllType
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.ClickRank
import com.teltavik.read.data.model.EndRank
import com.teltavik.read.data.model.HotRank
import com.teltavik.read.data.model.RecommendRank
import com.teltavik.read.data.model.SearchResp
import com.teltavik.read.databinding.DialogDownloadChoiceBinding
import com.teltavik.read.databinding.PopupActionMenuBinding
import com.teltavik.read.ui.author.AuthorAdapter
import com.teltavik.read.ui.channel.ChannelAdapter
import com.teltavik.read.ui.channel.ChannelInfoActivity
import com.teltavik.read.ui.daily.DailyAdapter
import com.teltavik.read.ui.end.EndAdapter
import com.teltavik.read.ui.info.BookInfoActivity
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookActivity
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookAdapter
import com.teltavik.read.ui.main.bookshelf.arrange.ArrangeBookViewModel
import com.teltavik.read.ui.main.mail.pick.ClickAdapter
import com.teltavik.read.ui.main.my.readhistory.ReadhistoryBookAdapter
import com.teltavik.read.ui.rank.RankAdapter
import com.teltavik.read.ui.read.DownloadChoiceListener
import com.teltavik.read.ui.read.ReadBookActivity
import com.teltavik.read.ui.read.ReadMenuHolder
import com.teltavik.read.ui.search.SearchAdapter

import dialog.AlertBuilderScope
import dialog.DefaultAlertBuilder
import dialog.DialogClickListener

import utils.AppHelper

import task.TaskCallback

import utils.AppUtils

import views.gone
import views.visible

// Shared callback: [kind] selects the action run for [owner] and [payload].
class ClickDispatcher(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : Function1<Any?, Unit> {

    /**
     * Only kind 8 reads p, as its AlertBuilderScope; every other kind ignores the argument.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            // Cancels any pending post of the payload task on the wrapped handler.
            0 -> {
                (owner as HandlerWrapper).handler.removeCallbacks(payload as PostedTask)
            }

            1 -> {
                AppHelper.openBookInfo(
                    (owner as AuthorAdapter).context,
                    (payload as BookListResp).bookId
                )
            }

            2 -> {
                // The channel's type id and name go to ChannelInfoActivity as the extras
                // bookTypeId and channelName.
                val type: AllType = payload as AllType
                AppUtils.startActivity(
                    (owner as ChannelAdapter).context,
                    ChannelInfoActivity::class.java,
                    arrayOf(
                        Pair("bookTypeId", type.typeId),
                        Pair("channelName", type.bChannel)
                    )
                )

            }

            3 -> {
                AppHelper.openBookInfo(
                    (owner as DailyAdapter).context,
                    (payload as BookListResp).bookId
                )
            }

            4 -> {
                AppHelper.openBookInfo(
                    (owner as EndAdapter).context,
                    (payload as BookListResp).bookId
                )
            }

            5 -> {
                // Kind 5 runs the confirmed deletion. The local shelf row is removed before
                // allBooks is re-read, so the LiveData update already leaves the book out.
                val activity = owner as ArrangeBookActivity
                val model = AppUtils.getViewModel(activity, ArrangeBookViewModel::class.java)
                val book = payload as Book
                val app = App.instance
                App.database.bookDao.removeBookshelf(book.bookId)
                model.books.value = App.database.bookDao.allBooks
                // Posts 0L on the upBookToc event so any listeners on that channel are notified of
                // the shelf change.
                LiveEventBus.get<Long>("upBookToc").post(0L)
                val token = AppHelper.getPrefString(AppHelper.appContext(), "token")
                // The server-side delete runs only when a token is stored; without one, only the
                // local removal happens.
                if (token != null) {
                    AppUtils.getViewModel(
                        activity,
                        ArrangeBookViewModel::class.java
                    ).deleteBook(token, book.bookId)
                }

            }

            6 -> {
                // layoutPosition is read when the click happens, so it picks the row at the
                // holder's current position.
                val layoutPosition = (payload as VBViewHolder<*>).layoutPosition
                val adapter = owner as ArrangeBookAdapter
                val book = adapter.data[layoutPosition] as Book
                val activity = adapter.activity
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.draw)
                builder.setMessage(R.string.sure_del)
                // Wrapping kind 5 in the positive button defers the deletion until OK is pressed;
                // no negative button is set here.
                val dispatcher = ClickDispatcher(5, activity, book)
                builder.setPositiveButton(
                    android.R.string.ok,
                    DialogClickListener(1, dispatcher)
                )
                // decorateDialog receives the dialog returned by show().
                builder.show().also { AppUtils.decorateDialog(it) }

            }

            7 -> {
                AppHelper.openBookInfo(
                    (owner as RankAdapter).context,
                    (payload as BookListResp).bookId
                )
            }

            8 -> {
                // Kind 8 inflates the download range dialog and binds it by hand. missingId
                // follows the lookup in progress so the exception can name the view that was not
                // found.
                val alert = p as AlertBuilderScope
                val activity = owner as ReadBookActivity
                val view = activity.layoutInflater.inflate(R.layout.dialog_download_choice, null, false)
                var missingId = R.id.edit_end
                val editEnd = ViewBindings.findChildViewById<EditText>(
                    view, R.id.edit_end
                )
                if (editEnd != null) {
                    // Once edit_end is found, the id switches, so a missing edit_start is the one
                    // reported.
                    missingId = R.id.edit_start
                    val editStart = ViewBindings.findChildViewById<EditText>(
                        view, R.id.edit_start
                    )
                    if (editStart != null) {
                        val layout = view as LinearLayout
                        val binding = DialogDownloadChoiceBinding(
                            layout,
                            editEnd,
                            editStart
                        )
                        layout.setBackgroundColor(
                            AppUtils.getBackgroundColor(layout.context)
                        )
                        val book = payload as Book
                        // Turns the zero-based current chapter into a one-based start. For
                        // example, index 4 shows "5" and a 120-chapter book shows "120" as the
                        // end, so the default range runs from the current chapter to the last one.
                        editStart.setText((book.durChapterIndex + 1).toString())
                        editEnd.setText(book.totalChapterNum.toString())
                        val alertBuilder = alert as DefaultAlertBuilder
                        alertBuilder.dialogBuilder.setView(binding.root)
                        // The listener holds the binding and the book so the yes button can read
                        // the typed range.
                        val listener = DownloadChoiceListener(
                            binding, book, activity
                        )
                        alertBuilder.yesButton(R.string.yes, listener)
                        // Passes no handler for the negative button.
                        alertBuilder.noButton(null)
                        // Returning here skips the exception that follows, which only a failed
                        // lookup reaches.
                        return
                    }
                }
                // Example: if edit_end is absent, missingId is still R.id.edit_end and the message
                // names that resource.
                val resName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resName)
            }

            9 -> {
                // Kind 9 switches one action-menu popup between its top list and its overflow
                // list. Items from the menu being shown are loaded into holder.adapter.
                val binding = owner as PopupActionMenuBinding
                val rvTopMenu: RecyclerView = binding.recyclerView
                val recyclerVisible = rvTopMenu.visibility
                val holder = payload as ReadMenuHolder
                val rvMoreMenu: RecyclerView = binding.recyclerViewMore
                val imageView: AppCompatImageView = binding.ivMoreMenu
                // A visibility of 0 is View.VISIBLE. While the top menu shows, the click switches
                // to the overflow list with the more menu's items and the back arrow. Otherwise it
                // switches back to the top menu's items.
                if (recyclerVisible == 0) {
                    imageView.setImageResource(
                        R.drawable.ic_arrow_back
                    )
                    // Only items from getVisibleItems are loaded.
                    holder.adapter.setItems(holder.moreMenu.getVisibleItems())
                    rvTopMenu.gone()
                    rvMoreMenu.visible()
                } else {
                    imageView.setImageResource(R.drawable.ic_more_vert)
                    rvMoreMenu.gone()
                    holder.adapter.setItems(holder.menu.getVisibleItems())
                    rvTopMenu.visible()
                }

            }

            // The search result's bookId opens book info from the search adapter's context.
            10 -> {
                AppHelper.openBookInfo(
                    (owner as SearchAdapter).context,
                    (payload as SearchResp).bookId
                )
            }

            11 -> {
                AppHelper.openBookInfo(
                    (owner as ClickAdapter).context,
                    (payload as ClickRank).bookId
                )
            }

            // Kinds 12 to 14 take the context from a plain View owner instead of an adapter.
            12 -> {
                AppHelper.openBookInfo(
                    (owner as View).context,
                    (payload as EndRank).bookId
                )
            }

            13 -> {
                AppHelper.openBookInfo(
                    (owner as View).context,
                    (payload as HotRank).bookId
                )
            }

            14 -> {
                AppHelper.openBookInfo(
                    (owner as View).context,
                    (payload as RecommendRank).bookId
                )
            }

            // Kind 15 completes the owner's TaskCallback with a null result.
            15 -> {
                (owner as TaskCallback).complete(null)
            }

            else -> {
                // Every kind without its own branch, including unexpected values, is handled as a
                // read-history item, so the owner must be a ReadhistoryBookAdapter and the payload
                // a Book.
                AppHelper.openBookInfo(
                    (owner as ReadhistoryBookAdapter).context,
                    (payload as Book).bookId
                )

            }
        }
    }
}
