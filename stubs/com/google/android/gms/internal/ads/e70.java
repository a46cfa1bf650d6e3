// Stand-in for the ads SDK's web view under its obfuscated name (not served): a plain holder.
package com.google.android.gms.internal.ads;

public class e70 {
}
