/*
 * Click handler for the reading menu. Most actions close the menu and hand closeMenu a
 * ReadMenuCallback that opens the chosen panel; the default hands it nothing. The callback codes
 * differ from the action codes, so this switch is the mapping between them.
 */
package com.teltavik.read.ui.read;

import android.view.View;

public final class ReadMenuAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int action;
    public final ReadMenu menu;

    public ReadMenuAction(ReadMenu readMenu, int action) {
        this.action = action;
        this.menu = readMenu;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReadMenu readMenu = this.menu;
        int action = this.action;
        // The argument must be a View, or the cast throws ClassCastException.
        View view = (View) arg;
        // Mapping: 0 catalog, 1 bookmarks, 2 settings, 3 style, 4 auto page, 5 search; any other
        // value only closes the menu.
        switch (action) {
            case 0: {
                int marker = ReadMenu.INIT_MARKER;
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 0));
                break;
            }
            case 1: {
                int marker = ReadMenu.INIT_MARKER;
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 4));
                break;
            }
            case 2: {
                int marker = ReadMenu.INIT_MARKER;
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 2));
                break;
            }
            case 3: {
                int marker = ReadMenu.INIT_MARKER;
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 1));
                break;
            }
            case 4: {
                int marker = ReadMenu.INIT_MARKER;
                // Callback code 5 falls to that class's default branch, which opens auto page.
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 5));
                // This case returns Boolean true instead of Unit.
                return true;
            }
            case 5: {
                int marker = ReadMenu.INIT_MARKER;
                readMenu.closeMenu(new ReadMenuCallback(readMenu, 3));
                break;
            }
            default: {
                int marker = ReadMenu.INIT_MARKER;
                // With null, closeMenu gets no follow-up panel to open.
                readMenu.closeMenu(null);
                break;
            }
        }
        return unit;
    }
}
