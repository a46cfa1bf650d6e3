package androidx.constraintlayout.core.state

import com.teltavik.read.ui.info.BookInfoActivity

/** The book details' reload: loads the book again. */
class a_2(private val kind: Int, private val activity: BookInfoActivity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> activity.viewModel.loadBookFromIntent(activity.intent)
        }
    }
}
