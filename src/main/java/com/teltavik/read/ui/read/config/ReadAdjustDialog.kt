package com.teltavik.read.ui.read.config

import android.os.Bundle
import android.view.View
import app.read.listeners.ReadSeekBarListener
import com.ixdzs.tw.R
import com.teltavik.read.App
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogReadAdjustBinding
import com.teltavik.read.help.ChineseConverterHelper
import com.teltavik.read.ui.chapter.ViewBindingFactory
import com.teltavik.read.ui.read.ReadBookActivity
import utils.AppHelper
import utils.putPrefInt

/**
 * The reader's brightness panel: the bar sets the window's brightness ("brightness", stored on
 * release; -1 while following the system), and the switch turns the night theme on or off.
 */
class ReadAdjustDialog : BaseDialogFragment(R.layout.dialog_read_adjust, atBottom = true) {
    lateinit var binding: DialogReadAdjustBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ViewBindingFactory(9).invoke(this) as DialogReadAdjustBinding
        // 100 is used when no value has been stored yet.
        val brightness = AppHelper.getPrefInt(requireContext(), "brightness", 100)
        // While following the system the bar waits at the default, 100. It keeps no state of its
        // own: a restored position would be applied to the window as if the user had moved it.
        binding.seekBrightness.progress = if (brightness < 0) 100 else brightness
        binding.seekBrightness.isSaveEnabled = false
        // The bar is locked while the system's brightness is followed.
        binding.seekBrightness.isEnabled = brightness >= 0
        binding.seekBrightness.setOnSeekBarChangeListener(ReadSeekBarListener(this, binding, 0))
        binding.scbFollowSys.isChecked = brightness < 0
        binding.scbFollowSys.setOnCheckedChangeListener { _, followSys ->
            binding.seekBrightness.isEnabled = !followSys
            // Turning follow off applies the bar's current position at once and stores it.
            val value = if (followSys) -1 else binding.seekBrightness.progress
            requireContext().putPrefInt("brightness", value)
            setScreenBrightness(value)
        }
        binding.swtDark.isChecked = ChineseConverterHelper.isNightTheme
        binding.swtDark.setOnCheckedChangeListener { _, dark ->
            AppHelper.putPrefString(requireContext(), "themeMode", if (dark) "2" else "1")
            App.instance.applyTheme()
        }
    }

    /** Shows the reader at [brightness] (0–255; below 0 the system's brightness). */
    fun setScreenBrightness(brightness: Int) = (requireActivity() as ReadBookActivity).reloadSystemBrightness(brightness)
}
