/*
 * Screen built on BaseActivity that inflates the theme layout into a binding and sets nothing up
 * in initView.
 */
package com.teltavik.read.ui.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdzs.tw.R;
import com.teltavik.read.base.BaseActivity;
import com.teltavik.read.databinding.ActivityThemeBinding;
import com.teltavik.read.ui.widget.TitleBar;

public final class ThemeActivity extends BaseActivity<ActivityThemeBinding> {
    public ThemeActivity() {
        super();
    }

    /**
     * Nothing to initialize; the layout is shown as inflated.
     */
    @Override
    public final void initView(Bundle bundle) {
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_theme, (ViewGroup) null, false);
        // The title bar is looked up only to confirm the layout contains it; the binding keeps
        // just the root LinearLayout.
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, R.id.title_bar);
        if (titleBar != null) {
            return new ActivityThemeBinding((LinearLayout) inflate);
        }
        // Reached only when the title bar is absent; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.title_bar)));
    }
}
