package com.teltavik.read.ui.info

/** After adding (1) or removing (2) the book, shows the shelf button's new state. */
class ActivityCallback(private val activity: BookInfoActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Both kinds do the same thing.
        when (kind) {
            else -> activity.updateShelfState()
        }
    }
}
