/*
 * Bottom panel that drives reading aloud through ReadAloudServiceHelper and mirrors the service's
 * state. Each tap calls the helper. The play/pause icon reads BaseReadAloudService.isPlay when the
 * view is created and again on every "aloud_state" event. The speech rate and the follow-system
 * choice are kept in preferences and sent to the service through updateTtsSettings(). The activity
 * wires the catalogue and main-menu rows, and the settings row opens ReadAloudConfigDialog as a
 * child dialog.
 */
package com.teltavik.read.ui.read.config

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import app.read.listeners.ReadSeekBarListener
import app.read.listeners.TtsFollowSysListener
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogReadAloudBinding
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadAloudServiceHelper
import com.teltavik.read.ui.chapter.ViewBindingFactory
import com.teltavik.read.ui.read.ReadBookActivity
import com.teltavik.read.ui.widget.dialog.ReadAloudConfigDialog
import com.teltavik.read.utils.ext.observeEvent
import utils.AppHelper
import utils.putPrefInt

/** The read-aloud panel: play/pause, chapters, stop, sleep timer, speech rate, and the reader's catalogue and menu. */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud, atBottom = true) {
    lateinit var binding: DialogReadAloudBinding

    /**
     * Valid only while the dialog is attached to a ReadBookActivity. requireActivity() throws when
     * the dialog is detached.
     */
    private val activity get() = requireActivity() as ReadBookActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ViewBindingFactory(10).invoke(this) as DialogReadAloudBinding
        val context = requireContext()
        binding.run {
            // Set once before observing, so the icon is correct before any event arrives.
            upPlayState()
            // The button follows the service's state as it reports it, not the moment of the tap.
            viewLifecycleOwner.observeEvent<Int>("aloud_state") { upPlayState() }
            ivPlayPause.setOnClickListener {
                // Checked in order. If the service is not running, it starts playback. If it is
                // running but paused, it resumes. Otherwise it is playing, so it pauses.
                when {
                    !BaseReadAloudService.isRunning -> ReadAloudServiceHelper.play(context)
                    BaseReadAloudService.pause -> ReadAloudServiceHelper.resumeReadAloud(context)
                    else -> ReadAloudServiceHelper.pauseReadAloud(context)
                }
            }
            ivStop.setOnClickListener {
                ReadAloudServiceHelper.stopReadAloud(context)
                // Stopping also closes the panel.
                dismiss()
            }
            ivPlayPrev.setOnClickListener { ReadAloudServiceHelper.prevChapter(context) }
            ivPlayNext.setOnClickListener { ReadAloudServiceHelper.nextChapter(context) }
            seekTimer.setOnSeekBarChangeListener(ReadSeekBarListener(this@ReadAloudDialog, this, 1))
            // The label starts from the bar's current progress. For example, 0 shows timer_m
            // formatted with 0.
            tvTimer.text = getString(R.string.timer_m, seekTimer.progress)
            val followSys = AppHelper.getPrefBoolean(context, "ttsFollowSys", true)
            cbTtsFollowSys.isChecked = followSys
            cbTtsFollowSys.setOnCheckedChangeListener(TtsFollowSysListener(this@ReadAloudDialog, this))
            // While the rate follows the system, the app's own rate bar is disabled.
            seekTtsSpeechRate.isEnabled = !followSys
            // Falls back to 5 when no rate has been stored.
            seekTtsSpeechRate.progress = AppHelper.getPrefInt(context, "ttsSpeechRate", 5)
            seekTtsSpeechRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                // Stores and sends the rate only when the finger is lifted, not on every step of a
                // drag, so the service gets one update per gesture.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    context.putPrefInt("ttsSpeechRate", seekBar.progress)
                    updateTtsSettings()
                }
            })
            activity.bindMenuRows(this@ReadAloudDialog, llCatalog, llMainMenu)
            llSetting.setOnClickListener { ReadAloudConfigDialog().show(childFragmentManager, "readAloudConfigDialog") }
            // Moves the whole task to the background without finishing the activity.
            llToBackstage.setOnClickListener { activity.moveTaskToBack(true) }
        }
    }

    /**
     * Uses isPlay rather than isRunning, so a service that is running but paused shows the play
     * icon.
     */
    private fun upPlayState() =
        binding.ivPlayPause.setImageResource(if (BaseReadAloudService.isPlay) R.drawable.ic_pause else R.drawable.ic_play)

    /** Hands the speech-rate settings to the service that is reading. */
    fun updateTtsSettings() = ReadAloudServiceHelper.upTtsSpeechRate(requireContext())
}
