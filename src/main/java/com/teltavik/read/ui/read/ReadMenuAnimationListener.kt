/*
 * Listens to the read menu's animations, with mode 0 for the one that reveals it and any other
 * mode for the one that removes it. In mode 0, the system UI is refreshed at the start. At the
 * end, a tap on the background calls hideMenu and the bottom spacer is sized. In the other mode,
 * that tap handler is dropped at the start. At the end, the menu views are hidden,
 * setCanShowMenu(false) and onMenuHide run, and the system UI is refreshed.
 */
package com.teltavik.read.ui.read

import android.view.animation.Animation
import androidx.core.view.updateLayoutParams
import com.teltavik.read.help.ReadBookConfig
import com.teltavik.read.utils.NavigationBarUtils
import views.gone

class ReadMenuAnimationListener(val menu: ReadMenu, private val mode: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        when (mode) {
            0 -> {
                (menu.getActivity() as ReadBookActivity).upSystemUi()
            }

            else -> {
                // Cleared at the start so a tap during this animation cannot call hideMenu again.
                menu.binding.vwMenuBg.setOnClickListener(null)
            }
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        when (mode) {
            0 -> {
                menu.binding.run {
                    vwMenuBg.setOnClickListener { menu.hideMenu() }
                    // The spacer takes the platform's navigation_bar_height dimension only when a
                    // navigation bar exists and the config hides it; otherwise it is 0.
                    emptyMenuBottom.updateLayoutParams {
                        height =
                            if (ReadBookConfig.hideNavigationBar &&
                                NavigationBarUtils.hasNavigationBar(menu.getActivity())
                            ) {
                                val context = menu.context
                                val identifier = context.resources
                                    .getIdentifier("navigation_bar_height", "dimen", "android")
                                context.resources.getDimensionPixelSize(identifier)
                            } else {
                                0
                            }
                    }
                }
            }

            else -> {
                menu.gone()
                menu.binding.run {
                    titleBar.gone()
                    llMenuBottom.gone()
                    menu.setCanShowMenu(false)
                    menu.onMenuHide?.invoke()
                    (menu.getActivity() as ReadBookActivity).upSystemUi()
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
