/*
 * OK handler of the layout and sort dialog. It reads the checked index of each radio group, saves
 * both to preferences, rebuilds the list when the layout changed, and reloads the books when
 * either choice changed.
 */
package com.teltavik.read.ui.main.bookshelf

import android.content.DialogInterface
import android.widget.RadioGroup
import com.teltavik.read.databinding.DialogBookshelfConfigBinding
import utils.AppHelper

/** OK of the layout/sort dialog: saves the checked choices and redraws the shelf if one changed. */
class BookshelfConfigListener(
    private val binding: DialogBookshelfConfigBinding,
    private val oldLayout: Int,
    private val fragment: BookshelfFragment,
    private val oldSort: Int,
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        val layout = checkedIndex(binding.rgLayout)
        val sort = checkedIndex(binding.rgSort)
        val context = fragment.requireContext()
        AppHelper.putPrefInt(context, "bookshelfLayout", layout)
        AppHelper.putPrefInt(context, "bookshelfSort", sort)
        // The recycler is rebuilt before the reload, so the new booksLiveData value is set after
        // the fresh adapter is attached.
        if (layout != oldLayout) fragment.initRecyclerView()
        if (layout != oldLayout || sort != oldSort) fragment.loadBooks()
    }

    /**
     * The stored value is the button's position among the group's children, so the buttons' order
     * in the dialog layout defines the numbers (0 is the grid). With nothing checked, no child
     * matches and the result is -1.
     */
    private fun checkedIndex(group: RadioGroup) = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
}
