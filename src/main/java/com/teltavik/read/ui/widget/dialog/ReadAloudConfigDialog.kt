/*
 * Builds a single-choice alert listing only the system speech engine, preselected. Picking it
 * writes "system" to the speakEngine preference at once, and the positive button just closes the
 * dialog.
 */
package com.teltavik.read.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixdzs.tw.R
import utils.AppHelper

/** Read-aloud settings: the speech engine ("speakEngine"; the system's TTS is the one there is). */
class ReadAloudConfigDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // There is a single entry, so the click handler ignores the chosen index.
        val engines = arrayOf(getString(R.string.system_tts))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.speak_engine)
            .setSingleChoiceItems(engines, 0) { _, _ -> AppHelper.putPrefString(requireContext(), "speakEngine", "system") }
            .setPositiveButton(R.string.yes, null)
            .create()
    }
}
