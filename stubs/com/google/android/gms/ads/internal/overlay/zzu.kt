// Stand-in for the Google Mobile Ads SDK's overlay close button (not served): a plain holder, a view and the view [c] that is enabled with it.
package com.google.android.gms.ads.internal.overlay

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class zzu(context: Context, @JvmField val c: View) : FrameLayout(context)
