package com.teltavik.read.ui.main.bookshelf

import androidx.fragment.app.Fragment
import com.ixdzs.tw.R
import com.teltavik.read.databinding.FragmentBookShelfBinding
import delegate.viewBinding

/** The bookshelf page of the main screen. */
class BookshelfFragment : Fragment(R.layout.fragment_book_shelf) {
    val binding by viewBinding(FragmentBookShelfBinding::bind)
}
