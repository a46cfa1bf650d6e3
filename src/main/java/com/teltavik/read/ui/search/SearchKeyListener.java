package com.teltavik.read.ui.search;

import android.view.KeyEvent;
import android.view.View;

/**
 * Runs a search when Enter is pressed in the search field.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int marker = SearchActivity.INIT_MARKER;
        // 66 is the Enter key
        if (keyCode != 66) {
            // Other keys return false so default handling such as typing still happens.
            return false;
        }
        // Enter comes as a key down and a key up; the search runs once, on key down.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.activity.search();
        }
        return true;
    }
}
