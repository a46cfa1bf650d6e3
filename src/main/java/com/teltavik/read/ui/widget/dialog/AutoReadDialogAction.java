/*
 * Kotlin one-argument callback bound to an AutoReadDialog and an action id; invoking it ignores
 * its argument, acts by id and returns Unit.
 */
package com.teltavik.read.ui.widget.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class AutoReadDialogAction implements Function1 {

    public final int actionId;
    public final AutoReadDialog dialog;

    public AutoReadDialogAction(AutoReadDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        KProperty[] properties = AutoReadDialog.delegatedProperties;
        // Id 0 and every id outside 0 to 2 dismiss the dialog, 1 opens the read-aloud config
        // dialog, and 2 does nothing.
        switch (this.actionId) {
            case 0:
                dialog.dismiss();
                return unit;
            case 1:
                // Shown through the child fragment manager, so the config dialog is nested under
                // this dialog.
                new ReadAloudConfigDialog().show(dialog.getChildFragmentManager(), "readAloudConfigDialog");
                return unit;
            case 2:
                // This action does nothing.
                return unit;
            default:
                dialog.dismiss();
                return unit;
        }
    }
}
