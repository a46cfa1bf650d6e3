/*
 * Serves one of two seek bars, chosen by kind. While the thumb moves, it sets screen brightness or
 * relabels the timer. On release, it saves the brightness or sends the chosen minutes to the
 * read-aloud service. The dialog and binding are cast to the types for that kind, so the caller
 * must pass a matching pair or a ClassCastException follows.
 */
package app.read.listeners

import android.content.Intent
import android.widget.SeekBar

import androidx.viewbinding.ViewBinding

import com.ixdzs.tw.R
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogReadAdjustBinding
import com.teltavik.read.databinding.DialogReadAloudBinding
import com.teltavik.read.service.BaseReadAloudService
import com.teltavik.read.service.help.ReadAloudServiceHelper
import com.teltavik.read.ui.read.config.ReadAdjustDialog
import com.teltavik.read.ui.read.config.ReadAloudDialog

import utils.putPrefInt

/**
 * kind 0: brightness bar of [ReadAdjustDialog]; any other kind: timer bar of [ReadAloudDialog].
 */
class ReadSeekBarListener(
    private val dialog: BaseDialogFragment,
    private val binding: ViewBinding,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // fromUser is not checked, so this also runs for changes made in code, and brightness
        // follows the thumb step by step.
        when (kind) {
            0 -> {
                dialog as ReadAdjustDialog
                dialog.setScreenBrightness(progress)
            }

            else -> {
                dialog as ReadAloudDialog
                // The label uses the dialog's own binding, not the one given to the constructor;
                // at progress 30 it shows timer_m formatted with 30.
                val binding = dialog.binding
                binding.tvTimer.text = dialog.requireContext().getString(R.string.timer_m, progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onBarTouchDown(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onBarTouchUp(seekBar)
    }

    private fun onBarTouchDown(seekBar: SeekBar?) {

    }

    /**
     * The preference write and the service intent wait for release, so a drag causes only one of
     * each.
     */
    private fun onBarTouchUp(seekBar: SeekBar?) {
        when (kind) {
            0 -> {
                dialog as ReadAdjustDialog
                val binding = this.binding as DialogReadAdjustBinding
                binding.seekBrightness.let {
                    dialog.context?.putPrefInt("brightness", it.progress)
                }
            }

            else -> {
                dialog as ReadAloudDialog
                val binding = this.binding as DialogReadAloudBinding
                val context = dialog.requireContext()
                val progress = binding.seekTimer.progress
                // The timer is only passed on while the read-aloud service is running
                if (BaseReadAloudService.isRunning) {
                    // The explicit intent carries the setTimer action and the minutes; if the
                    // service is not running, the value stays only on the bar.
                    val intent = Intent(context, ReadAloudServiceHelper.serviceClass)
                    intent.action = "setTimer"
                    intent.putExtra("minute", progress)
                    context.startService(intent)
                }
            }
        }
    }
}
