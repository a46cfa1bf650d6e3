package com.teltavik.read.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixdzs.tw.R
import utils.AppHelper

/** Read-aloud settings: whether speech follows the system's TTS settings ("ttsFollowSys"). */
class ReadAloudConfigDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val followSys = AppHelper.getPrefBoolean(requireContext(), "ttsFollowSys", true)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.read_aloud)
            .setMultiChoiceItems(arrayOf(getString(R.string.follow_system)), booleanArrayOf(followSys)) { _, _, checked ->
                AppHelper.putPrefBoolean(requireContext(), "ttsFollowSys", checked)
            }
            .setPositiveButton(R.string.yes, null)
            .create()
    }
}
