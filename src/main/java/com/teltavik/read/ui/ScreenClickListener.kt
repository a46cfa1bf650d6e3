/*
 * Handles a view tap by kind. Kind 4 reloads the channel list and kind 5 reloads a channel's
 * books. Any other kind checks the username on the forgot-password screen and runs the request
 * through that screen's view model.
 */
package com.teltavik.read.ui

import android.view.View
import android.widget.Toast
import com.ixdzs.tw.R
import com.teltavik.read.ui.channel.ChannelActivity
import com.teltavik.read.ui.channel.ChannelInfoActivity
import com.teltavik.read.ui.user.ForgotActivity
import com.teltavik.read.ui.user.ForgotErrorCoroutine
import com.teltavik.read.ui.user.ForgotRequestCoroutine

/** Retry taps of the channel screens (4, 5) and the forgot-password button (11). */
class ScreenClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // target must be the screen matching kind, or the cast throws ClassCastException.
            4 -> (target as ChannelActivity).loadChannels()
            5 -> (target as ChannelInfoActivity).reloadBooks()
            else -> {
                val activity = target as ForgotActivity
                val username = activity.binding.idUsername.text.toString().trim()
                // The username is trimmed first, so a blank entry only shows a toast and sends
                // nothing.
                if (username.isEmpty()) {
                    Toast.makeText(activity, R.string.username_not_empty, Toast.LENGTH_SHORT).show()
                    return
                }
                val viewModel = activity.viewModel
                // Failures go to ForgotErrorCoroutine instead of the request's result handling.
                viewModel.execute({ ForgotRequestCoroutine(viewModel, username).invoke() }, { ForgotErrorCoroutine(viewModel).invoke(it) })
            }
        }
    }
}
