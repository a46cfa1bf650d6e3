/*
 * Handles two callbacks from the reading style dialog, chosen by kind. A page-animation radio
 * change stores the index of the checked button, and the reading activity then reapplies the
 * animation. A font menu choice either shows the system typeface list, opens a font file picker or
 * clears the custom font. Font changes reach other parts of the app through ReadBookConfig and a
 * true posted on the upConfig bus.
 */
package app.read.listeners

import android.content.DialogInterface
import android.content.Intent
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.get

import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.ui.read.ReadBookActivity
import com.teltavik.read.ui.read.config.ReadStyleDialog

import utils.AppUtils

import kotlinx.coroutines.launch


/**
 * kind 0: page animation radio group change; any other kind: font menu choice
 * (0 system typeface, 1 pick a font file, 2 default font).
 */
class ReadStyleDialogAction(private val dialog: ReadStyleDialog, private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val invoke = Unit
        when (kind) {
            0 -> {
                p1 as RadioGroup
                p2 as Int
                ReadBookConfig.pageAnim = -1
                val group = dialog.binding.rgPageAnim
                var pageAnim = 0
                // The stored value is the child's position, not its view id: if the third child is
                // checked, pageAnim becomes 2, and an id that matches no child leaves 0.
                for (index in 0 until group.childCount) {
                    if (p2 == group[index].id) {
                        pageAnim = index
                        break
                    }
                }
                ReadBookConfig.pageAnim = pageAnim
                val activity = dialog.activity as? ReadBookActivity
                if (activity != null) {
                    // When the dialog is not inside a ReadBookActivity, only the config value
                    // changes and no animation is reapplied.
                    activity.launch {
                        activity.applyPageAnim()
                    }
                }
            }

            else -> {
                p1 as DialogInterface
                p2 as Int
                when (p2) {
                    0 -> {
                        // A dialog with no context is detached, so the choice is dropped.
                        val context = dialog.context ?: return invoke
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle(R.string.font_select_system)
                        val typefaces = context.resources.getStringArray(R.array.system_typefaces).asList()
                        // Clearing textFont lets the picked system typeface position take effect.
                        builder.setItems(typefaces.map(Any::toString).toTypedArray()) { _, index ->
                            ReadBookConfig.systemTypefacePos = index
                            ReadBookConfig.textFont = ""
                            LiveEventBus.get<Boolean>("upConfig").post(true)
                        }
                        AppUtils.decorateDialog(builder.show())
                    }

                    1 -> {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.setType("*/*")
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("font/ttf", "font/otf", "application/x-font-ttf", "application/x-font-opentype", "application/octet-stream"))
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        // The chosen document comes back to the dialog under requestCodeFont; the
                        // persistable flag asks for lasting read access to the font.
                        dialog.startActivityForResult(intent, dialog.requestCodeFont)
                    }

                    2 -> {
                        ReadBookConfig.textFont = ""
                        LiveEventBus.get<Boolean>("upConfig").post(true)
                    }
                }
            }
        }
        return invoke
    }
}
