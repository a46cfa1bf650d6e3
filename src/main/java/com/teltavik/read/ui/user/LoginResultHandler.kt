/*
 * Turns LoginViewModel updates into UI. Mode 0 handles the login reply and mode 1 or any other
 * mode maps loadState codes onto the refresh view, the same way as on the forgot screen.
 */
package com.teltavik.read.ui.user

import android.widget.Toast
import com.ixdzs.tw.R
import com.teltavik.read.data.model.UserResp
import utils.AppHelper

class LoginResultHandler(val activity: LoginActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a UserResp; a null or a different type throws here.
                val resultUser = result as UserResp
                if (resultUser.st == 200) {
                    // The token is stored and the success toast shown only when the token is
                    // longer than 16 characters. A 16-character token is neither stored nor
                    // announced, but the screen still closes below, because finish runs for every
                    // st 200 reply.
                    if (resultUser.token.length > 16) {
                        AppHelper.putPrefString(AppHelper.appContext(), "token", resultUser.token)
                        val toastMsg = activity.getString(R.string.login_success)
                        Toast.makeText(
                            activity,
                            toastMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    activity.finish()
                } else {
                    Toast.makeText(
                        activity,
                        resultUser.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // 2 resets the view to state 0, 3 shows the content, and any other value,
                // including null, switches to state 2.
                val loadState = result as Int?
                when (loadState) {
                    2 -> {
                        activity.binding.refresh.let {
                            if (it.state != 0) it.setState(0)
                        }
                    }
                    3 -> {
                        activity.binding.refresh.showContent()
                    }
                    else -> {
                        activity.binding.refresh.let {
                            if (it.state != 2) it.setState(2)
                        }
                    }
                }
            }
        }
    }
}
