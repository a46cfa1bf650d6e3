// Stand-in for the ads SDK's disk cache editor under its obfuscated name (not served): a plain holder.
package com.google.android.gms.internal.ads;

public class u7 {
}
