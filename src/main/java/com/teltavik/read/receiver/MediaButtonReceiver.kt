package com.teltavik.read.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import utils.ViewExt

/** Media buttons sent to the app while no media session takes them. */
class MediaButtonReceiver : BroadcastReceiver() {
    /**
     * Shared by every instance; the last button handled sets it.
     */
    companion object {
        /** Whether the last button was handled. */
        var state = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions leave state as it was.
        if (intent.action == Intent.ACTION_MEDIA_BUTTON) state = ViewExt.handleMediaButton(context, intent)
    }
}
