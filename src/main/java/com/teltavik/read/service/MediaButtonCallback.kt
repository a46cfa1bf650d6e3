/*
 * Passes media button intents from the read-aloud media session to ViewExt.handleMediaButton,
 * together with the owning service. Its result tells the session whether the event was handled.
 */
package com.teltavik.read.service

import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import com.teltavik.read.receiver.MediaButtonReceiver
import utils.ViewExt

/**
 * 媒体按钮回调
 */
class MediaButtonCallback(val service: BaseReadAloudService) :
    MediaSessionCompat.Callback() {
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        MediaButtonReceiver.state
        return ViewExt.handleMediaButton(service, mediaButtonEvent)
    }
}
