package dialog

import android.content.DialogInterface
import androidx.annotation.StringRes

/** The buttons an alert's content block may set. */
interface AlertBuilderScope {
    /**
     * listener may be null. The button still shows, and a tap then only closes the dialog.
     */
    fun yesButton(@StringRes titleId: Int, listener: ((DialogInterface) -> Unit)?)

    fun noButton(listener: ((DialogInterface) -> Unit)?)
}
