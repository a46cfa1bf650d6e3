/*
 * Long-click listener that forwards the clicked view to a Kotlin function whose concrete class
 * depends on action. It also decides whether the long click counts as handled.
 */
package com.teltavik.read.ui.read;

import android.view.View;

import com.teltavik.read.ui.UiCallback;

public final class ReadBookLongClickListener implements View.OnLongClickListener {
    public final int action;
    /**
     * Must be a ReadMenuAction for action 0, a WordSelectLongClick for 1 and a UiCallback
     * otherwise, or onLongClick throws ClassCastException.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ReadBookLongClickListener(int action, kotlin.jvm.functions.Function1 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                ((ReadMenuAction) this.callback).invoke(view);
                // The callback's result is ignored and the event is always consumed.
                return true;
            case 1:
                // Only here does the callback decide: its Boolean result is unboxed and returned,
                // so false lets the long click go on to other handlers.
                return ((Boolean) ((WordSelectLongClick) this.callback).invoke(view)).booleanValue();
            default:
                ((UiCallback) this.callback).invoke(view);
                return true;
        }
    }
}
