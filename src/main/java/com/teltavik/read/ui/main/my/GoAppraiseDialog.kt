/*
 * Dialog with two buttons: cancel only dismisses, while appraise opens the store listing for this
 * app and then dismisses.
 */
package com.teltavik.read.ui.main.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogGoAppraiseBinding

/** Asks for a rating; "go" opens the app's page in the app store. */
class GoAppraiseDialog : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogGoAppraiseBinding.inflate(inflater, container, false)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvAppraise.setOnClickListener {
            // The id is the running app's own package name, so the link always points to the build
            // that is installed.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            dismiss()
        }
        return binding.root
    }
}
