/*
 * When the popup closes, resets the more icon, hides the secondary list and shows the main list
 * again with the menu's visible items.
 */
package com.teltavik.read.ui.read

import android.widget.PopupWindow
import com.ixdzs.tw.R
import utils.ViewExt

class PopupMenuDismissListener(val popupMenu: ReadMenuHolder) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popupMenu.binding.ivMenuMore.setImageResource(R.drawable.ic_more_vert)
        ViewExt.invisible(popupMenu.binding.recyclerViewMore)
        popupMenu.adapter.setItems(popupMenu.menu.visibleItems)
        ViewExt.visible(popupMenu.binding.recyclerView)
    }
}
