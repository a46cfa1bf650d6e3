package com.teltavik.read.base

import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs; [contentLayoutId], when given, is the view the dialog shows. */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int = 0) : DialogFragment(contentLayoutId) {
    /** Shows the dialog as a panel across the bottom of the screen. */
    protected fun showAtBottom() {
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
