package com.teltavik.read.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** A read-aloud service; the companion holds the state the reader shows. */
abstract class BaseReadAloudService : Service() {
    companion object {
        @JvmStatic
        var isRunning = false
        @JvmStatic
        var pause = false
        @JvmStatic
        val isPlay: Boolean get() = isRunning && !pause
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "pause" -> pause = true
            "resume" -> pause = false
            "stop" -> stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        pause = false
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
