package com.teltavik.read.utils

import android.app.Activity
import android.view.ViewConfiguration

object NavigationBarUtils {
    /** True when the device shows an on-screen navigation bar. */
    fun hasNavigationBar(activity: Activity): Boolean {
        val id = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // The system's own config_showNavigationBar is used when it exists. Otherwise a device
        // without a permanent menu key is taken to have a bar.
        return if (id > 0) activity.resources.getBoolean(id) else !ViewConfiguration.get(activity).hasPermanentMenuKey()
    }
}
