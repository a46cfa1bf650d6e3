package com.teltavik.read.ui.main.my

import androidx.fragment.app.Fragment
import com.ixdzs.tw.R
import com.teltavik.read.databinding.FragmentMyBinding
import delegate.viewBinding

/** The "my" page of the main screen. */
class MyFragment : Fragment(R.layout.fragment_my) {
    val binding by viewBinding(FragmentMyBinding::bind)
}
