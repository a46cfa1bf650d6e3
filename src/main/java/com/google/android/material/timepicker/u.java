/*
 * Drives the keyboard-entry form of a time picker from a TimeModel. The constructor finds the hour
 * and minute ChipTextInputComboViews in the given LinearLayout, appends the model's validators to
 * their input filters, and wires click, key, editor-action, text and accessibility handlers. e
 * pushes model values to the screen: it detaches both text watchers, writes zero-padded text,
 * reattaches them and syncs the period toggle through f. model.selection decides which combo view
 * is checked, through a and d, while show and c switch the layout between visible and gone.
 */
package com.google.android.material.timepicker;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Locale;

import utils.AppHelper;

public final class u implements o_2 {
    /**
     * Text watchers for the minute field (h) and the hour field (i); e takes them off around its
     * own writes so that text does not reach them.
     */
    public final r_2 h = new r_2(0, this);
    public final r_2 i = new r_2(1, this);
    public final LinearLayout c;
    public final TimeModel g;
    public final ChipTextInputComboView j;
    public final ChipTextInputComboView k;
    /**
     * Created only when model.format is 0; for any other format it stays null and f returns early.
     */
    public MaterialButtonToggleGroup n;
    public final EditText l;
    public final EditText m;

    public u(LinearLayout layout, TimeModel model) {
        this.c = layout;
        this.g = model;
        Resources resources = layout.getResources();
        j = (ChipTextInputComboView) layout.findViewById(R.id.material_minute_text_input);
        k = (ChipTextInputComboView) layout.findViewById(R.id.material_hour_text_input);
        TextView minuteLabel = (TextView) j.findViewById(R.id.material_label);
        TextView hourLabel = (TextView) k.findViewById(R.id.material_label);
        minuteLabel.setText(resources.getString(R.string.material_timepicker_minute));
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this label, and the hour
        // label below gets the same.
        minuteLabel.setImportantForAccessibility(2);
        hourLabel.setText(resources.getString(R.string.material_timepicker_hour));
        hourLabel.setImportantForAccessibility(2);
        // Selection tags read back by v_2 on click: 12 on the minute view and 10 on the hour view,
        // the same values a tests to pick the checked chip.
        j.setTag(R.id.selection_type, Integer.valueOf(12));
        k.setTag(R.id.selection_type, Integer.valueOf(10));
        if (model.format == 0) {
            n = (MaterialButtonToggleGroup) layout.findViewById(R.id.material_clock_period_toggle);
            n.addOnButtonCheckedListener(new q_2(0, this));
            n.setVisibility(0);
            f();
        }
        // One listener of type 1 serves both combo views; it reads the clicked view's
        // selection_type tag and passes it to a.
        v_2 clickListener = new v_2(1, this);
        k.setOnClickListener(clickListener);
        j.setOnClickListener(clickListener);
        TextView hourText = k.getTextInput().getEditText();
        InputFilter[] hourFilters = hourText.getFilters();
        // An array one slot longer keeps the existing filters and puts the validator last; with
        // two filters already set, the new array has three and the validator sits at index 2.
        InputFilter[] newHourFilters = Arrays.copyOf(hourFilters, hourFilters.length + 1);
        newHourFilters[hourFilters.length] = model.getHourInputValidator();
        hourText.setFilters(newHourFilters);
        TextView minuteText = j.getTextInput().getEditText();
        InputFilter[] minuteFilters = minuteText.getFilters();
        InputFilter[] newMinuteFilters = Arrays.copyOf(minuteFilters, minuteFilters.length + 1);
        newMinuteFilters[minuteFilters.length] = model.getMinuteInputValidator();
        minuteText.setFilters(newMinuteFilters);
        TextInputLayout hourLayout = k.getTextInput();
        l = hourLayout.getEditText();
        Resources hourResources = layout.getResources();
        l.setAccessibilityDelegate(new t_2(hourResources, R.string.material_timepicker_hour));
        TextInputLayout minuteLayout = j.getTextInput();
        m = minuteLayout.getEditText();
        Resources minuteResources = layout.getResources();
        m.setAccessibilityDelegate(new t_2(minuteResources, R.string.material_timepicker_minute));
        TimePickerTextInputKeyController keyListener = new TimePickerTextInputKeyController(k, j, model);
        s_2 hourDelegate = new s_2(layout.getContext(), R.string.material_hour_selection, resources, model, 0);
        ViewCompat.setAccessibilityDelegate((View) AppHelper.hidden(ChipTextInputComboView.class, k, "chip"), hourDelegate);
        s_2 minuteDelegate = new s_2(layout.getContext(), R.string.material_minute_selection, resources, model, 1);
        ViewCompat.setAccessibilityDelegate((View) AppHelper.hidden(ChipTextInputComboView.class, j, "chip"), minuteDelegate);
        // Watchers go on before e runs, and e removes and re-adds them, so the first fill from the
        // model does not reach them.
        l.addTextChangedListener(i);
        m.addTextChangedListener(this.h);
        e(model);
        EditText hourEditText = hourLayout.getEditText();
        EditText minuteEditText = minuteLayout.getEditText();
        // IME_FLAG_NO_EXTRACT_UI with IME_ACTION_NEXT / IME_ACTION_DONE
        hourEditText.setImeOptions(268435461);
        minuteEditText.setImeOptions(268435462);
        // The same controller handles editor actions on the hour field and key events on both
        // fields.
        hourEditText.setOnEditorActionListener(keyListener);
        hourEditText.setOnKeyListener(keyListener);
        minuteEditText.setOnKeyListener(keyListener);
    }

    /**
     * Writes the selection into the model, checks the minute view only for 12 and the hour view
     * only for 10, so any other value leaves both unchecked. Reached from clicks through v_2 and
     * from show.
     */
    public final void a(int value) {
        this.g.selection = value;
        this.j.setChecked(value == 12);
        this.k.setChecked(value == 10);
        f();
    }

    @Override
    public final void b() {
        e(this.g);
    }

    @Override
    public final void c() {
        LinearLayout layout = this.c;
        View focus = layout.getFocusedChild();
        if (focus != null) {
            ViewUtils.hideKeyboard(focus, false);
        }
        layout.setVisibility(8);
    }

    /**
     * Resyncs the checked state from model.selection without writing the model or touching the
     * period toggle, unlike a.
     */
    public final void d() {
        TimeModel model = this.g;
        this.j.setChecked(model.selection == 12);
        this.k.setChecked(model.selection == 10);
    }

    public final void e(TimeModel timeModel) {
        r_2 hourWatcher = this.i;
        TextView editText = this.l;
        // Both watchers come off before the setText calls so the programmatic text is not handled
        // as user input; they go back on in the same order afterwards.
        editText.removeTextChangedListener(hourWatcher);
        r_2 minuteWatcher = this.h;
        TextView minuteEditText = this.m;
        minuteEditText.removeTextChangedListener(minuteWatcher);
        Resources resources = this.c.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = configuration.locale;
        // Uses the configuration locale and at least two digits: minute 5 and display hour 9
        // become "05" and "09", while 30 stays "30".
        String minuteTimeString = String.format(locale, "%02d", Integer.valueOf(timeModel.minute));
        String hourTimeString = String.format(locale, "%02d", Integer.valueOf(timeModel.getHourForDisplay()));
        ChipTextInputComboView minuteInput = this.j;
        // The combo view formats the text for its chip and, unless empty, for its text field with
        // its own watcher detached.
        minuteInput.setText(minuteTimeString);
        ChipTextInputComboView hourInput = this.k;
        hourInput.setText(hourTimeString);
        editText.addTextChangedListener(hourWatcher);
        minuteEditText.addTextChangedListener(minuteWatcher);
        f();
    }

    /**
     * Returns at once when the toggle was never created; otherwise checks the AM button for period
     * 0 and the PM button for any other period.
     */
    public final void f() {
        MaterialButtonToggleGroup toggleGroup = this.n;
        if (toggleGroup == null) {
            return;
        }
        toggleGroup.check(this.g.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button);
    }

    @Override
    public final void show() {
        // VISIBLE (0), then a with the stored selection so the checked chip and period toggle
        // match the model again.
        this.c.setVisibility(0);
        a(this.g.selection);
    }
}
