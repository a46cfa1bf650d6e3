/*
 * Shared click listener for time-picker views whose branch is fixed by the type given at
 * construction; both branches read the clicked view's selection_type tag and route it onward.
 */
package com.google.android.material.timepicker;

import android.view.View;

import utils.AppHelper;

import com.google.android.material.R;

public final class v_2 implements View.OnClickListener {
    public final int c;
    /**
     * Its class must suit c: type 0 passes it to AppHelper.hidden with TimePickerView.class, other
     * types cast it to u.
     */
    public final Object g;

    public v_2(int type, Object target) {
        this.c = type;
        this.g = target;
    }

    @Override
    public final void onClick(View view) {
        // 0: target is a TimePickerView, otherwise the text input controller
        switch (this.c) {
            // Type 0 forwards the tag to the listener held for the TimePickerView; nothing happens
            // when that listener is null.
            case 0:
                TimePickerView.OnSelectionChange listener = (TimePickerView.OnSelectionChange) AppHelper.hidden(TimePickerView.class, this.g, "onSelectionChangeListener");
                if (listener != null) {
                    listener.onSelectionChanged((Integer) view.getTag(R.id.selection_type));
                    return;
                }
                return;
            // Unboxing throws NullPointerException if the clicked view has no selection_type tag.
            default:
                int tag = (Integer) view.getTag(R.id.selection_type);
                ((u) this.g).a(tag);
                return;
        }
    }
}
