/*
 * Shows a dialog whose title, content, markdown flag and force flag arrive as arguments. Plain
 * content goes straight into the text view, while markdown content is handed to ScheduledTask kind
 * 7, posted on the view. Every dialog starts non-cancelable, and unless force is set, a posted
 * TextDialogCancelTask follows.
 */
package com.teltavik.read.ui.widget.dialog

import android.os.Bundle
import android.view.View
import app.image.ImageHelper
import app.ui.handler.ScheduledTask
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogTextViewBinding
import com.teltavik.read.ui.chapter.ViewBindingFactory
import delegate.viewBinding
import dialogs.TextDialogCompanion

/** A title and a text, plain or rendered from markdown; it can be cancelled unless it is forced. */
class TextDialog : BaseDialogFragment(R.layout.dialog_text_view) {
    val binding by viewBinding { ViewBindingFactory(7).invoke(this) as DialogTextViewBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog theme that shows the window title
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        dialog?.setTitle(args.getString("title"))
        // A missing content argument becomes an empty string.
        val content = args.getString("content").orEmpty()
        if (args.getBoolean("markdown")) view.post(ScheduledTask(7, this, content)) else binding.textView.text = content
        // This applies to every dialog first. For an unforced one, the posted task runs later from
        // the view's message queue.
        isCancelable = false
        if (!args.getBoolean("force")) view.post(TextDialogCancelTask(this, 0))
    }

    companion object {
        @JvmField
        val imageHelper = ImageHelper(0)

        @JvmField
        val companion = TextDialogCompanion()
    }
}
