/*
 * Shows the "other" settings screen built from an XML resource, asks for confirmation before
 * clearing the cache, and reacts to preference changes. The fragment registers itself as a
 * preference listener once its view exists and unregisters in onDestroy, so callbacks arrive only
 * between those two points. A language change writes a converter type, reapplies the locale and
 * posts a RECREATE event, which SettingActivity observes to rebuild itself.
 */
package com.teltavik.read.ui.setting

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import dialog.DialogClickListener
import com.ixdzs.tw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.read.base.BasePreferenceFragment
import com.teltavik.read.ui.UiCallback
import utils.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext
import ui.AppearanceHelper
import utils.AppUtils
import com.teltavik.read.lib.ATH

class OtherConfigFragment : BasePreferenceFragment(), CoroutineScope, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Coroutines launched from this fragment run in the MainScope held below, so they are
     * dispatched on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope: CoroutineScope = MainScope()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.pref_config_other)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so a destroyed fragment stops receiving
        // change callbacks.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "cleanCache" -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.clear_cache)
                builder.setMessage(R.string.sure_del)
                // Only the confirm button gets a callback bound to this fragment; the cancel
                // button is given null.
                builder.setPositiveButton(android.R.string.ok, DialogClickListener(1, UiCallback(12, this)))
                builder.setNegativeButton(R.string.no, DialogClickListener(0, null))
                val dialog = builder.show()
                AppUtils.decorateDialog(dialog)
            }
        }
        // Every key, cleanCache included, still goes to the base class, so the return value is
        // always the base class's decision.
        return super.onPreferenceTreeClick(preference)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "language" -> {
                // Reads the raw value from the all() map, so a non-string value matches neither
                // branch. For example, "zh" stores 1 and "tw" stores 2; any other value leaves
                // chineseConverterType unchanged but still reapplies the locale.
                when (sharedPreferences?.all?.get("language")) {
                    "zh" -> {
                        AppHelper.putPrefInt(AppHelper.appContext(), "chineseConverterType", 1)
                    }
                    "tw" -> {
                        AppHelper.putPrefInt(AppHelper.appContext(), "chineseConverterType", 2)
                    }
                }
                AppearanceHelper.applyLocale(AppHelper.appContext())
                // The payload is empty because only the event name matters; SettingActivity
                // answers it by calling recreate().
                LiveEventBus.get<String>("RECREATE").post("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences = preferenceManager.sharedPreferences
        sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        ATH.applyEdgeEffectColor(listView)
    }

}
