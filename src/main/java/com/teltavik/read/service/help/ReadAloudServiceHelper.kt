/*
 * Routes read-aloud commands to a service through Intents whose action names the command. Only
 * play is sent unconditionally, so it can start the service; every other command is sent only
 * while BaseReadAloudService.isRunning is true and never starts a stopped service.
 */
package com.teltavik.read.service.help

import android.content.Context
import android.content.Intent
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.TTSReadAloudService
import utils.AppHelper

/**
 * 服务帮助类
 */
internal object ReadAloudServiceHelper {

    /**
     * The preference is read when the object is first used, but the when has only an else branch,
     * so the TTS service is chosen whatever the setting holds.
     */
    var serviceClass: Class<*> =
        when (AppHelper.getPrefString(AppHelper.appContext(), "speakEngine")) {
            // 无论设置如何，都使用 TTS 服务
            else -> TTSReadAloudService::class.java
        }

    /** Starts the service if needed and reads from the page being read. */
    fun play(context: Context) {
        // startService starts the service if it is not running and delivers the action to it.
        context.startService(Intent(context, serviceClass).apply {
            action = "play"
        })
    }

    fun pauseReadAloud(context: Context) {
        if (BaseReadAloudService.isRunning) {
            context.startService(Intent(context, serviceClass).apply {
                action = "pause"
            })
        }
    }

    fun resumeReadAloud(context: Context) {
        if (BaseReadAloudService.isRunning) {
            context.startService(Intent(context, serviceClass).apply {
                action = "resume"
            })
        }
    }

    fun stopReadAloud(context: Context) {
        if (BaseReadAloudService.isRunning) {
            context.startService(Intent(context, serviceClass).apply {
                action = "stop"
            })
        }
    }

    /**
     * These three delegate to sendIfRunning, using their action name as the command.
     */
    fun prevChapter(context: Context) = sendIfRunning(context, "prev")
    fun nextChapter(context: Context) = sendIfRunning(context, "next")
    fun upTtsSpeechRate(context: Context) = sendIfRunning(context, "upTtsSpeechRate")

    /** Like the three commands above: sent only while the service runs. */
    private fun sendIfRunning(context: Context, command: String) {
        if (BaseReadAloudService.isRunning) {
            context.startService(Intent(context, serviceClass).apply {
                action = command
            })
        }
    }

}
