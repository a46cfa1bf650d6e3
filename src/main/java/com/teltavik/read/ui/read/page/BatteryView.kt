package com.teltavik.read.ui.read.page

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The battery level in a page's footer. */
class BatteryView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * The value is shown as given, with no clamping: 85 shows "85%".
     */
    fun setBattery(battery: Int) {
        text = "$battery%"
    }
}
