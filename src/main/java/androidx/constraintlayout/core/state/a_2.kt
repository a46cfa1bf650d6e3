package androidx.constraintlayout.core.state

import com.teltavik.read.ui.info.BookInfoActivity
import com.teltavik.read.ui.info.loadSimilarBooks

/** The book details' reload: loads the book and its similar books again, as the first load does. */
class a_2(private val kind: Int, private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                activity.viewModel.loadBookFromIntent(activity.intent)
                activity.viewModel.loadSimilarBooks(activity.intent)
            }
        }
    }
}
