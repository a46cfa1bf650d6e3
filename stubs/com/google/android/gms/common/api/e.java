// Stand-in for Google Play services' API plumbing (the Play services app is not on this machine): a plain holder with the members the code names.
package com.google.android.gms.common.api;

/** A client's default settings. */
public final class e {
    public static final e b = new e();
}
