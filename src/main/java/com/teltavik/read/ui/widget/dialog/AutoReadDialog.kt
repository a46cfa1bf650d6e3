/*
 * Shows a bottom panel for timed page turning in ReadBookActivity. A seek bar maps its 0–59
 * progress to a page interval of 1–60 seconds, stored in the autoReadSpeed preference. Releasing
 * the thumb saves the value and then calls the activity's autoPage. Stop clears
 * ReadBookState.isAutoPage, calls autoPage and then runs AutoReadDialogAction kind 0. The activity
 * wires the catalogue and menu rows, and the settings row runs kind 1.
 */
package com.teltavik.read.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogAutoReadBinding
import com.teltavik.read.service.help.ReadBookState
import com.teltavik.read.ui.chapter.ViewBindingFactory
import com.teltavik.read.ui.read.ReadBookActivity
import delegate.viewBinding
import kotlin.reflect.KProperty
import utils.AppHelper
import utils.putPrefInt

/** The auto page panel: the page interval ("autoReadSpeed", 1–60 s), stop, and the reader's catalogue and menu. */
class AutoReadDialog : BaseDialogFragment(R.layout.dialog_auto_read, atBottom = true) {
    val binding by viewBinding { ViewBindingFactory(5).invoke(this) as DialogAutoReadBinding }

    private val activity get() = requireActivity() as ReadBookActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        // Progress is zero-based, so the maximum of 59 stands for 60 s.
        seekAutoRead.max = MAX_SPEED - MIN_SPEED
        // speed clamps the stored interval, so a saved 0 or 90 shows as 1 s or 60 s. A preference
        // that was never written shows as 10 s.
        seekAutoRead.progress = speed(requireContext()) - MIN_SPEED
        upSpeedText()
        seekAutoRead.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = upSpeedText()
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Dragging changes only the label; the preference is written once, when the thumb
                // is released.
                requireContext().putPrefInt("autoReadSpeed", seekBar.progress + MIN_SPEED)
                activity.autoPage()
            }
        })
        llAutoPageStop.setOnClickListener {
            ReadBookState.isAutoPage = false
            activity.autoPage()
            AutoReadDialogAction(this@AutoReadDialog, 0).invoke(it)
        }
        activity.bindMenuRows(this@AutoReadDialog, llCatalog, llMainMenu)
        llSetting.setOnClickListener { AutoReadDialogAction(this@AutoReadDialog, 1).invoke(it) }
    }

    private fun upSpeedText() {
        binding.tvReadSpeed.text = getString(R.string.read_speed_value, binding.seekAutoRead.progress + MIN_SPEED)
    }

    companion object {
        const val MIN_SPEED = 1
        const val MAX_SPEED = 60

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AutoReadDialog::binding)

        /** Seconds between two pages while auto paging. */
        fun speed(context: android.content.Context) =
            AppHelper.getPrefInt(context, "autoReadSpeed", 10).coerceIn(MIN_SPEED, MAX_SPEED)
    }
}
