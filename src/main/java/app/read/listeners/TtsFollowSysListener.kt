/*
 * Saves whether TTS follows the system setting, disables the speech-rate bar while it does, and
 * then refreshes the dialog's TTS settings.
 */
package app.read.listeners

import android.widget.CompoundButton

import com.teltavik.read.databinding.DialogReadAloudBinding
import com.teltavik.read.ui.read.config.ReadAloudDialog

import utils.putPrefBoolean

class TtsFollowSysListener(private val dialog: ReadAloudDialog, private val binding: DialogReadAloudBinding) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed skips setChecked calls made in code, so restoring the switch state does not
        // save it again.
        if (buttonView.isPressed) {
            dialog.requireContext().putPrefBoolean("ttsFollowSys", isChecked)
            binding.seekTtsSpeechRate.isEnabled = !isChecked
            dialog.updateTtsSettings()
        }
    }
}
