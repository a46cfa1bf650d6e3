/*
 * Kotlin no-argument function that holds a menu and an action code. When invoked it calls one of
 * ReadMenu's static openers: 0 catalog, 1 style, 2 settings, 3 search, 4 bookmarks. It always
 * returns Unit.
 */
package com.teltavik.read.ui.read;

public final class ReadMenuCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int action;
    public final ReadMenu menu;

    public ReadMenuCallback(ReadMenu readMenu, int action) {
        this.action = action;
        this.menu = readMenu;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReadMenu readMenu = this.menu;
        switch (this.action) {
            case 0:
                ReadMenu.openCatalog(readMenu);
                return unit;
            case 1:
                ReadMenu.openStyle(readMenu);
                return unit;
            case 2:
                ReadMenu.openSettings(readMenu);
                return unit;
            case 3:
                ReadMenu.openSearch(readMenu);
                return unit;
            case 4:
                ReadMenu.openBookmarks(readMenu);
                return unit;
            // Any code outside 0 to 4, such as the 5 used for auto page, lands here.
            default:
                ReadMenu.openAutoPage(readMenu);
                return unit;
        }
    }
}
