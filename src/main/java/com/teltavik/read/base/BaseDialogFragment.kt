package com.teltavik.read.base

import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs; [contentLayoutId], when given, is the view the dialog shows, and
 * [atBottom] shows it as a panel across the bottom of the screen.
 */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int = 0, private val atBottom: Boolean = false) : DialogFragment(contentLayoutId) {
    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists. dialog is null when the fragment isn't
        // shown as a dialog.
        if (atBottom) dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
