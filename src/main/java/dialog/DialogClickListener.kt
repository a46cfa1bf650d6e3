package dialog

import android.content.DialogInterface

/** A dialog button: kind 1 hands the dialog to fn. */
class DialogClickListener(private val kind: Int, private val fn: ((DialogInterface) -> Any?)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            else -> fn?.invoke(dialog)
        }
    }
}
