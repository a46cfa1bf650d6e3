// Stand-in for a Material time picker internal under an obfuscated name the served jar does not have: a plain holder doing what its caller names.
package com.google.android.material.timepicker;

import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Announces a time field by the name of its unit. */
public final class t_2 extends View.AccessibilityDelegate {
    public final Resources resources;
    public final int nameId;

    public t_2(Resources resources, int nameId) {
        this.resources = resources;
        this.nameId = nameId;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setText(resources.getString(nameId));
    }
}
