/*
 * Implements AlertBuilderScope by forwarding each button to one AlertDialog.Builder. Callers set
 * the buttons first; show then builds and displays the dialog.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** AlertBuilderScope over an AlertDialog.Builder. */
class DefaultAlertBuilder(context: Context) : AlertBuilderScope {
    val dialogBuilder = AlertDialog.Builder(context)

    override fun yesButton(titleId: Int, listener: ((DialogInterface) -> Unit)?) {
        dialogBuilder.setPositiveButton(titleId) { dialog, _ -> listener?.invoke(dialog) }
    }

    override fun noButton(listener: ((DialogInterface) -> Unit)?) {
        // The label is always the platform's cancel string. With a null listener, the button only
        // dismisses the dialog.
        dialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ -> listener?.invoke(dialog) }
    }

    fun show(): AlertDialog = dialogBuilder.show()
}
