/*
 * Routes clicks on the login screen by mode. Mode 0 validates the input and starts the login
 * request, mode 1 opens RegisterActivity, and any other mode opens ForgotActivity.
 */
package com.teltavik.read.ui.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.ixdzs.tw.R
import utils.AppUtils

class LoginClickListener(private val activity: LoginActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Input made only of spaces counts as empty, because the text is trimmed first.
                if (TextUtils.isEmpty(activity.binding.id.text.toString().trim())) {
                    Toast.makeText(
                        activity, activity.getString(R.string.username_not_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Input is rejected when its trimmed length is below 6. For example, " abc12 "
                // trims to 5 characters and is rejected.
                if (TextUtils.getTrimmedLength(activity.binding.password.text.toString().trim()) < 6) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.password_not_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
                // Fields are read again only after both checks pass; the request block and the
                // error block are passed to execute together.
                val viewModel = AppUtils.getViewModel(activity, LoginViewModel::class.java)
                val username = activity.binding.id.text.toString().trim()
                val password = activity.binding.password.text.toString().trim()
                viewModel.execute(
                    { LoginRequestCoroutine(viewModel, username, password).invoke() },
                    { LoginErrorCoroutine(viewModel).invoke(it) }
                )
            }
            1 -> {
                AppUtils.startActivity(activity, RegisterActivity::class.java)
            }
            else -> {
                AppUtils.startActivity(activity, ForgotActivity::class.java)
            }
        }
    }
}
