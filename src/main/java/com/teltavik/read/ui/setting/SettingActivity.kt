/*
 * Hosts the settings fragment in configFrameLayout and recreates itself when a RECREATE event
 * arrives, so a new locale takes effect.
 */
package com.teltavik.read.ui.setting

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ixdzs.tw.R
import com.teltavik.read.base.BaseActivity
import com.teltavik.read.databinding.ActivitySettingActivityBinding
import com.teltavik.read.utils.ext.observeEvent

class SettingActivity : BaseActivity<ActivitySettingActivityBinding>() {


    override fun createBinding(): ViewBinding {
        return ActivitySettingActivityBinding.inflate(layoutInflater)
    }


    override fun observeRecreateEvent() {
        // The event's String payload is ignored; any post to RECREATE triggers a full recreate.
        observeEvent<String>("RECREATE") {
            recreate()
        }
    }

    companion object {

        const val MODE = 0

    }


    override fun initView(savedInstanceState: Bundle?) {

        // After recreation, the fragment already registered under this tag is reused; replacing it
        // under the same tag keeps a single instance in the container.
        val userConfigFragment =
            supportFragmentManager.findFragmentByTag("otherConfigFragment")
                ?: OtherConfigFragment()

        supportFragmentManager.beginTransaction()
            .replace(R.id.configFrameLayout, userConfigFragment, "otherConfigFragment")
            .commit()

    }

}
