// Stand-in for a library result class under an obfuscated name (a start alpha, an end alpha and a flag; Material keeps its own package-private): a plain holder.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public final int startAlpha;
    public final int endAlpha;
    public final boolean endOnTop;

    public e2_2(int startAlpha, int endAlpha, boolean endOnTop) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.endOnTop = endOnTop;
    }
}
