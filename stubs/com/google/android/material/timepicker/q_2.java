// Stand-in for a Material time picker internal under an obfuscated name the served jar does not have: a plain holder doing what its caller names.
package com.google.android.material.timepicker;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** Kind 0: the form's AM/PM toggle sets the model's period. */
public final class q_2 implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int kind;
    public final u form;

    public q_2(int kind, u form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            form.g.setPeriod(checkedId == R.id.material_clock_period_pm_button ? 1 : 0);
        }
    }
}
