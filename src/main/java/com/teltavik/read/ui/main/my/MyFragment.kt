/*
 * The "my" page. Its rows open reading history, settings and the rating dialog. One button doubles
 * as login and logout, keyed only on whether a non-empty "token" preference exists. The label is
 * refreshed on view creation, after a logout and on every resume.
 */
package com.teltavik.read.ui.main.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixdzs.tw.R
import com.teltavik.read.databinding.FragmentMyBinding
import com.teltavik.read.ui.main.my.readhistory.ReadhistoryBookActivity
import com.teltavik.read.ui.setting.SettingActivity
import com.teltavik.read.ui.user.LoginActivity
import delegate.viewBinding
import utils.AppHelper
import utils.AppUtils

/** The "my" page of the main screen: reading history, settings, a rating, and logging in or out. */
class MyFragment : Fragment(R.layout.fragment_my) {
    val binding by viewBinding(FragmentMyBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOptions.setOnClickListener { AppUtils.startActivity(requireContext(), ReadhistoryBookActivity::class.java) }
        binding.tvSetting.setOnClickListener { AppUtils.startActivity(requireContext(), SettingActivity::class.java) }
        binding.tvAppraise.setOnClickListener { GoAppraiseDialog().show(childFragmentManager, "appraise") }
        binding.buttonLogout.setOnClickListener {
            // The same button logs out or opens login, depending on the saved token at the moment
            // of the tap.
            if (isLoggedIn()) {
                // Storing null clears the token; isLoggedIn treats null and empty alike as logged
                // out.
                AppHelper.putPrefString(requireContext(), "token", null)
                upLoginState()
            } else {
                AppUtils.startActivity(requireContext(), LoginActivity::class.java)
            }
        }
        upLoginState()
    }

    override fun onResume() {
        super.onResume()
        // Returning from LoginActivity lands here, so a token saved there turns the label into
        // logout.
        upLoginState()
    }

    /**
     * Token presence is the only login check; the token is not validated here.
     */
    private fun isLoggedIn() = !AppHelper.getPrefString(requireContext(), "token").isNullOrEmpty()

    /** The button logs out while a token is saved, else it leads to the login screen. */
    private fun upLoginState() {
        binding.buttonLogout.setText(if (isLoggedIn()) R.string.logout else R.string.login)
    }
}
