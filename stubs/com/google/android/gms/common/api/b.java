// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package com.google.android.gms.common.api;

/** The options of an API that takes none. */
public final class b {
    public static final b a = new b();
}
