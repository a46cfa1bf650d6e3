/*
 * Handles the registration screen's taps, chosen by mode. Mode 0 reads and trims the username,
 * nickname and password. It refuses an empty username or a short password with a toast, then posts
 * the registration through the view model. Any other mode closes the screen.
 */
package com.teltavik.read.ui.user

import android.view.View
import android.widget.Toast
import com.ixdzs.tw.R
import com.teltavik.read.network.repository.postRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Register (0): checks the fields and registers on the server; back to log in (1). */
class RegisterClickListener(private val activity: RegisterActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val username = activity.binding.idUsername.text.toString().trim()
                val nick = activity.binding.idNick.text.toString().trim()
                val password = activity.binding.idPassword.text.toString().trim()
                if (username.isEmpty()) {
                    Toast.makeText(activity, R.string.username_not_empty, Toast.LENGTH_SHORT).show()
                    return
                }
                // The length is checked after trimming, so "  abc12  " counts as 5 characters and
                // is refused. The nickname is not checked at all.
                if (password.length < 6) {
                    Toast.makeText(activity, R.string.password_not_empty, Toast.LENGTH_SHORT).show()
                    return
                }
                val viewModel = activity.viewModel
                viewModel.execute({
                    viewModel.loadState.value = 2
                    // The request runs on Dispatchers.IO, and state 3 is set only after its result
                    // has been stored in result.
                    viewModel.result.value = withContext(Dispatchers.IO) { viewModel.repository.value.postRegister(username, nick, password) }
                    viewModel.loadState.value = 3
                }, { viewModel.loadState.value = 4 })
            }
            else -> activity.finish()
        }
    }
}
