package b4

import android.content.DialogInterface

/** A dialog list's item click, handed to [callback] with the dialog and the item's position. */
class b(private val callback: (Any?, Any?) -> Any?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            else -> callback(dialog, which)
        }
    }
}
