package dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.teltavik.read.ui.widget.dialog.TextDialog

/** Shows a [TextDialog]. */
class TextDialogCompanion {
    /** [markdown] renders the content as markdown; a [force]d dialog cannot be cancelled. */
    fun show(fragmentManager: FragmentManager, title: String, content: String, markdown: Boolean, force: Boolean) {
        TextDialog().apply {
            // Kept in arguments so the values survive the dialog's recreation. TextDialog reads
            // them under these same keys.
            arguments = bundleOf("title" to title, "content" to content, "markdown" to markdown, "force" to force)
        }.show(fragmentManager, "textDialog")
    }
}
