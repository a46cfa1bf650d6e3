/*
 * Turns Chinese conversion on or off to match the switch, then refreshes the read controller so
 * the current text shows the change.
 */
package app.read.listeners

import android.widget.CompoundButton

import com.teltavik.read.help.ChineseConverterHelper

import utils.readController

class ReadOptionCheckListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btn: CompoundButton, isChecked: Boolean) {
        ChineseConverterHelper.setEnabled(isChecked)
        readController().refresh()
    }

}
