/*
 * Field-less binding whose getRoot yields null instead of a view.
 */
package com.teltavik.read.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
