package com.teltavik.read.base

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs. */
abstract class BaseDialogFragment : DialogFragment() {
    /** Shows the dialog as a panel across the bottom of the screen. */
    protected fun showAtBottom() {
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
