/*
 * Registration screen that wires two click listeners and observes its ViewModel. Reply updates go
 * to RegisterAction mode 0 and loadState updates go to mode 1.
 */
package com.teltavik.read.ui.user

import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.ixdzs.tw.R
import com.teltavik.read.base.VMBaseActivity
import com.teltavik.read.data.model.UserResp
import com.teltavik.read.databinding.ActivityUserRegisterBinding
import com.teltavik.read.ui.author.FunctionObserver
import utils.AppUtils
import utils.AppHelper

class RegisterActivity : VMBaseActivity<ActivityUserRegisterBinding, RegisterViewModel>(0) {

    override fun createBinding(): ViewBinding {
        return ActivityUserRegisterBinding.inflate(layoutInflater)
    }

    companion object {

        const val MODE = 0

        @JvmStatic
        fun handleRegisterResponse(activity: RegisterActivity, resultUser: UserResp) {
            if (resultUser.st == 200) {
                AppHelper.putPrefString(AppHelper.appContext(), "token", resultUser.token)
                val toastMsg = activity.getString(R.string.user_register)
                Toast.makeText(
                    activity,
                    toastMsg,
                    Toast.LENGTH_SHORT
                ).show()
                // A successful registration closes the screen.
                activity.finish()
            } else {
                Toast.makeText(
                    activity,
                    resultUser.msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Content is shown immediately, so the form is visible before any request runs.
        binding.refresh.showContent()
        // The two listeners differ only by mode: 0 for buttonReport and 1 for tvLogin.
        binding.buttonReport.setOnClickListener(RegisterClickListener(this,0))
        binding.tvLogin.setOnClickListener(RegisterClickListener(this,1))
        // Both observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and the observers are removed when it is destroyed.
        AppUtils.getViewModel(this, RegisterViewModel::class.java).result
            .observe(this, FunctionObserver(14, RegisterAction(this,0)))
        AppUtils.getViewModel(this, RegisterViewModel::class.java).loadState
            .observe(this, FunctionObserver(14, RegisterAction(this,1)))
    }

}
