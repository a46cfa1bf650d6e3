/*
 * Robolectric tests of the account screens against the test server: register, log in, log out on
 * the My tab, field checks, server error messages and password recovery. A successful register or
 * login stores a "token" preference longer than 16 characters. The My tab's button reads and
 * clears that preference, so the order of calls in the first test matters.
 */
package com.teltavik.read.ui.user

import com.ixdzs.tw.R
import com.teltavik.read.ui.main.my.MyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestServer
import testsupport.closeActivities
import testsupport.launch
import testsupport.openMainPage
import testsupport.waitUntil
import utils.AppHelper

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun close() = closeActivities()

    @Test
    fun registerThenLogInThenLogOutOnTheMyTab() {
        // A name made from nanoTime is fresh on each run, so the server does not refuse it as
        // taken.
        val name = "u" + System.nanoTime()
        val register = launch(RegisterActivity::class.java)
        register.binding.idUsername.setText(name)
        register.binding.idNick.setText("新读者")
        register.binding.idPassword.setText("secret1")
        register.binding.buttonReport.performClick()
        waitUntil { register.isFinishing }
        assertTrue(AppHelper.getPrefString(register, "token")!!.length > 16)

        // The token is cleared, so the check after login shows that login stored a new one.
        AppHelper.putPrefString(register, "token", null)
        val login = launch(LoginActivity::class.java)
        login.binding.id.setText(name)
        login.binding.password.setText("secret1")
        login.binding.buttonReport.performClick()
        waitUntil { login.isFinishing }
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        assertTrue(AppHelper.getPrefString(login, "token")!!.length > 16)

        // The main page is opened on tab 2. With a token present, its button reads as logout.
        val (main, my) = openMainPage<MyFragment>(2)
        assertEquals(main.getString(R.string.logout), my.binding.buttonLogout.text.toString())
        my.binding.buttonLogout.performClick()
        // Logging out removes the token, and the button changes to login.
        assertNull(AppHelper.getPrefString(main, "token"))
        assertEquals(main.getString(R.string.login), my.binding.buttonLogout.text.toString())
    }

    @Test
    fun loginChecksTheFieldsThenShowsTheServersMessage() {
        val login = launch(LoginActivity::class.java)
        login.binding.buttonReport.performClick()
        // With both fields empty, the username message is shown and no request is made.
        assertEquals(login.getString(R.string.username_not_empty), ShadowToast.getTextOfLatestToast())
        login.binding.id.setText("reader")
        login.binding.password.setText("12345")
        login.binding.buttonReport.performClick()
        // A five-character password is refused on the screen with the password_not_empty message.
        assertEquals(login.getString(R.string.password_not_empty), ShadowToast.getTextOfLatestToast())
        login.binding.password.setText("wrong-password")
        login.binding.buttonReport.performClick()
        // A wrong password gets the server's own message, stores no token and leaves the screen
        // open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertNull(AppHelper.getPrefString(login, "token"))
        assertTrue(!login.isFinishing)

        login.binding.tvRegister.performClick()
        assertEquals(RegisterActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        login.binding.tvForgot.performClick()
        assertEquals(ForgotActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTakenNameIsRefused() {
        val register = launch(RegisterActivity::class.java)
        // "reader" is a name the server already has.
        register.binding.idUsername.setText("reader")
        register.binding.idPassword.setText("secret1")
        register.binding.buttonReport.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户名已被注册" }
        assertTrue(!register.isFinishing)
    }

    @Test
    fun forgotPasswordForAKnownAndAnUnknownName() {
        val forgot = launch(ForgotActivity::class.java)
        forgot.binding.idUsername.setText("nobody-here")
        forgot.binding.buttonReport.performClick()
        // For an unknown name the server's message is shown and the screen stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" }
        assertTrue(!forgot.isFinishing)
        forgot.binding.idUsername.setText("reader")
        forgot.binding.buttonReport.performClick()
        // For a known name the screen finishes and shows the user_forgot message.
        waitUntil { forgot.isFinishing }
        assertEquals(forgot.getString(R.string.user_forgot), ShadowToast.getTextOfLatestToast())
    }
}
