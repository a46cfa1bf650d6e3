package dialog

import android.content.DialogInterface

/** A dialog button: hands the dialog to fn, if there is one (every kind alike). */
class DialogClickListener(private val kind: Int, private val fn: ((DialogInterface) -> Any?)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // kind is not consulted, so every value takes this branch. Which button was pressed is
        // ignored.
        when (kind) {
            else -> fn?.invoke(dialog)
        }
    }
}
