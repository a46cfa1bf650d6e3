// Stand-in for a Material time picker internal under an obfuscated name the served jar does not have: a plain holder doing what its caller names.
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;

/** A time chip's click action that reads out the model's value: kind 0 the hour, any other kind the minute. */
public final class s_2 extends ClickActionDelegate {
    public final Resources resources;
    public final TimeModel model;
    public final int kind;

    public s_2(Context context, int actionId, Resources resources, TimeModel model, int kind) {
        super(context, actionId);
        this.resources = resources;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(kind == 0
                ? resources.getString(model.getHourContentDescriptionResId(), String.valueOf(model.getHourForDisplay()))
                : resources.getString(R.string.material_minute_suffix, String.valueOf(model.minute)));
    }
}
