/*
 * Turns ViewModel updates into UI for the forgot screen. Mode 0 receives the reply: st 200 shows a
 * confirmation and closes the screen, and any other status shows the server's msg. Other modes
 * receive loadState codes and drive the refresh view.
 */
package com.teltavik.read.ui.user

import android.widget.Toast
import com.ixdzs.tw.R
import com.teltavik.read.data.model.UserResp

class ForgotResultHandler(val activity: ForgotActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a UserResp; a null or a different type throws here.
                val resultUser = result as UserResp
                if (resultUser.st == 200) {
                    val toastMsg = activity.getString(R.string.user_forgot)
                    Toast.makeText(
                        activity,
                        toastMsg,
                        Toast.LENGTH_SHORT
                    ).show()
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
                val loadState = result as Int?
                when (loadState) {
                    2 -> {
                        activity.binding.refresh.let {
                            // Setting the state only when it differs avoids a redundant reset
                            // while loading.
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
