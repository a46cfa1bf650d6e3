// Stand-in for Google Play services under an obfuscated name the served jars do not have: a plain holder with the members the code names.
// A failure from a Play services call, with its status code.
package com.google.android.gms.common.api;

public class d extends Exception {
    private final int statusCode;

    public d(int statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
