/*
 * Runnable bound to a TextDialog that makes its underlying Dialog cancelable when run; both
 * branches of the action id do the same thing.
 */
package com.teltavik.read.ui.widget.dialog;

import android.app.Dialog;

import dialogs.TextDialogCompanion;

public final class TextDialogCancelTask implements Runnable {

    public final int actionId;
    public final TextDialog dialog;

    public TextDialogCancelTask(TextDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (this.actionId) {
            case 0:
                TextDialogCompanion companion = TextDialog.companion;
                Dialog dialog = this.dialog.getDialog();
                // getDialog can return null when the fragment holds no dialog, and then the run
                // does nothing.
                if (dialog != null) {
                    dialog.setCancelable(true);
                    break;
                }
                break;
            default:
                Dialog dialog2 = this.dialog.getDialog();
                if (dialog2 != null) {
                    dialog2.setCancelable(true);
                    break;
                }
                break;
        }
    }
}
