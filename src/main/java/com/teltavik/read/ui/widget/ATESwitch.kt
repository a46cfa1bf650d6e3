/*
 * A SwitchCompat toggle used as it stands, with no behaviour added.
 */
package com.teltavik.read.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class ATESwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
