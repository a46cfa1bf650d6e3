// Stand-in for LitePal's generated R class: a library's R holds the app's own resource ids (one
// resource table), so these are the app's ids of the same names.
package org.litepal;

public final class R {
    public static final class id {
        public static final int content = com.ixdzs.tw.R.id.content;
        public static final int title = com.ixdzs.tw.R.id.title;
    }
}
