/*
 * Bottom panel for the reading style. Each change is written to ReadBookConfig or to preferences
 * and then announced with an "upConfig" event carrying true. The size buttons step the text size
 * by one within 10..40. The page-animation group is handled by ReadStyleDialogAction, and the
 * weight and script views call upConfig through onChanged. A font picked on another screen comes
 * back in onActivityResult under requestCodeFont.
 */
package com.teltavik.read.ui.read.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import app.read.listeners.ReadStyleDialogAction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.base.BaseDialogFragment
import com.teltavik.read.databinding.DialogReadBookStyleBinding
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.ui.UiCallback
import utils.AppHelper

/** The reading style: text size, weight and font, script, and the page animation. */
class ReadStyleDialog : BaseDialogFragment(atBottom = true) {
    val requestCodeFont = 221
    lateinit var binding: DialogReadBookStyleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogReadBookStyleBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * binding was assigned in onCreateView, which runs before this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        val group = rgPageAnim
        // The stored animation is clamped to the group's child indexes. For example, 7 with five
        // buttons checks the button at index 4 instead of failing on a missing child.
        group.check(group[ReadBookConfig.pageAnim.coerceIn(0, group.childCount - 1)].id)
        group.setOnCheckedChangeListener { radioGroup, id -> ReadStyleDialogAction(this@ReadStyleDialog, 0).invoke(radioGroup, id) }
        nbTextSize.text = ReadBookConfig.textSize.toString()
        nbTextSizeAdd.setOnClickListener { changeTextSize(1) }
        nbTextSizeDec.setOnClickListener { changeTextSize(-1) }
        flTextFont.setOnClickListener { UiCallback(6, this@ReadStyleDialog).invoke(it) }
        flTextBold.upUi(ReadBookConfig.textBold)
        flTextBold.onChanged = ::upConfig
        // Falls back to script type 1 when none has been stored.
        tvFontType.upUi(AppHelper.getPrefInt(requireContext(), "chineseConverterType", 1))
        tvFontType.onChanged = ::upConfig
    }

    private fun changeTextSize(step: Int) {
        // The size stays in 10..40. For example, 40 + 1 stays 40 and 10 − 1 stays 10.
        ReadBookConfig.textSize = (ReadBookConfig.textSize + step).coerceIn(10, 40)
        binding.nbTextSize.text = ReadBookConfig.textSize.toString()
        upConfig()
    }

    companion object {
        /** The dialog's delegated properties (it has none). */
        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<kotlin.reflect.KProperty<*>>()
    }

    private fun upConfig() {
        // Every style change ends here, so a listener for "upConfig" sees each one.
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Acts only when all three hold: the font request code, an OK result and a returned URI.
        if (requestCode == requestCodeFont && resultCode == Activity.RESULT_OK && uri != null) {
            // Keeps read access to the URI beyond this session, so the font string stored next can
            // still be opened later.
            requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ReadBookConfig.textFont = uri.toString()
            upConfig()
        }
    }
}
