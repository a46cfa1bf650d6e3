package com.teltavik.read.ui.widget.prefs

import android.content.Context
import android.util.AttributeSet

/** A settings row in the app's own row layout. */
class Preference(context: Context, attrs: AttributeSet?) : androidx.preference.Preference(context, attrs)
