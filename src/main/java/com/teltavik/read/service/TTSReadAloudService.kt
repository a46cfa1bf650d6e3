/*
 * Speaks the reader's lines through the platform TextToSpeech engine. The engine reports back in
 * onInit. Until it succeeds, ready stays false and play, pauseVoice and upSpeechRate do nothing.
 * Each line is queued with its index as the utterance id, and the listener posts start and done
 * back through handler with that index.
 */
package com.teltavik.read.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import utils.AppHelper

/** Reads aloud with the system's text-to-speech engine. */
class TTSReadAloudService : BaseReadAloudService(), TextToSpeech.OnInitListener {
    private lateinit var tts: TextToSpeech
    private var ready = false

    override fun onCreate() {
        super.onCreate()
        tts = TextToSpeech(this, this)
    }

    override fun onInit(status: Int) {
        // A failed initialisation ends the service.
        if (status != TextToSpeech.SUCCESS) return stopSelf()
        ready = true
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {
                // The utterance id is parsed back into the line index.
                handler.post { onLineStart(utteranceId.toInt()) }
            }

            override fun onDone(utteranceId: String) {
                handler.post { onLineDone(utteranceId.toInt()) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) = onDone(utteranceId)
        })
        upSpeechRate()
    }

    override fun play() {
        if (!ready || pause) return
        // Clears the engine's queue first, so playing again from nowSpeak never speaks a line
        // twice.
        tts.stop()
        for (i in nowSpeak until lines.size) tts.speak(lines[i].second, TextToSpeech.QUEUE_ADD, null, i.toString())
    }

    override fun pauseVoice() {
        if (ready) tts.stop()
    }

    /** The panel's rate ("ttsSpeechRate" 0–45 → 0.5–5.0), or the normal rate while following the system. */
    override fun upSpeechRate() {
        if (!ready) return
        val followSys = AppHelper.getPrefBoolean(this, "ttsFollowSys", true)
        // For example, 5 gives (5+5)/10 = 1.0, 45 gives 5.0 and 0 gives 0.5.
        tts.setSpeechRate(if (followSys) 1f else (AppHelper.getPrefInt(this, "ttsSpeechRate", 5) + 5) / 10f)
        // While playing, queues the remaining lines again from nowSpeak.
        if (isPlay) play()
    }

    override fun onDestroy() {
        // Releases the engine before the base class tears down.
        tts.shutdown()
        super.onDestroy()
    }
}
