/*
 * Base activity for the reading screen: it binds ActivityReadBookBinding and gets
 * ReadBookViewModel through a ViewModelLazy built from its own store, factory and creation extras.
 * In onCreate it clears ReadBookState.msg, applies the saved orientation preference and, on
 * Android P and later, the display cutout mode, all before calling super. handleBack uses the
 * default back handling only while the read menu is shown.
 */
package com.teltavik.read.ui.read

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import effect.EffectHelper
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.databinding.ActivityReadBookBinding
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.service.help.ReadBookState
import android.view.WindowManager
import utils.AppHelper

abstract class ReadBookBaseActivity : VMBaseActivity<ActivityReadBookBinding, ReadBookViewModel>(0) {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Created once per activity instance; the ViewModel itself is resolved only when viewModel is
     * first read, and later reads return the same instance.
     */
    val viewModelLazy = ViewModelLazy(
        ReadBookViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override val viewModel: ReadBookViewModel
        get() {
            return viewModelLazy.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ReadBookState.msg = null
        AppHelper.appContext().run {
            // A missing preference or any value other than "0" to "3" leaves requestedOrientation
            // unchanged.
            when (PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.pk_requested_direction), null)) {
                "0" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                "1" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                "2" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                "3" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
        // The cutout mode field exists only from API 28; SHORT_EDGES lets the window draw into the
        // cutout on the short edges when readBodyToLh is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 获取 readBodyToLh 的值，默认为 true
            val readBodyToLh = AppHelper.getPrefBoolean(AppHelper.appContext(), "readBodyToLh", true)
            if (readBodyToLh) {
                val window = window
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun handleBack() {
        // When the menu is hidden, the default back handling is skipped; instead the navigation
        // bar is recolored to the background's mean color for a plain color background, or to
        // black otherwise.
        if (binding.readMenu.isVisible) {
            super.handleBack()
        } else {
            if (ReadBookConfig.bg is ColorDrawable) {
                EffectHelper.setNavigationBarColor(this, ReadBookConfig.bgMeanColor)
            } else {
                EffectHelper.setNavigationBarColor(this, Color.BLACK)
            }

        }
    }

    override fun createBinding(): ViewBinding {
        return ActivityReadBookBinding.inflate(layoutInflater)
    }
}
