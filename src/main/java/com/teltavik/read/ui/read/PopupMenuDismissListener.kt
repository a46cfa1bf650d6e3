package com.teltavik.read.ui.read

import android.widget.PopupWindow
import com.ixdzs.tw.R
import views.invisible
import views.visible

class PopupMenuDismissListener(val popupMenu: ReadMenuHolder) : PopupWindow.OnDismissListener {
    /**
     * Restores the normal menu: resets the icon, hides the extra list and refills the main list
     * with the visible items before showing it.
     */
    override fun onDismiss() {
        popupMenu.binding.ivMoreMenu.setImageResource(R.drawable.ic_more_vert)
        popupMenu.binding.recyclerViewMore.invisible()
        val s = popupMenu.menu.visibleItems
        popupMenu.adapter.setItems(s)
        popupMenu.binding.recyclerView.visible()
    }
}
