package com.teltavik.read.ui.read.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.read.listeners.ReadSeekBarListener
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogReadAloudBinding
import com.teltavik.read.ui.chapter.ViewBindingFactory

/** The read-aloud panel; so far only its sleep timer bar is joined (ReadSeekBarListener's other kind). */
class ReadAloudDialog : BaseDialogFragment() {
    lateinit var binding: DialogReadAloudBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_read_aloud, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ViewBindingFactory(10).invoke(this) as DialogReadAloudBinding
        binding.seekTimer.setOnSeekBarChangeListener(ReadSeekBarListener(this, binding, 1))
    }
}
