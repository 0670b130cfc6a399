/*
 * Drives the app start for a private app that uses the second login template, from SplashActivity
 * to the menu. The server's appConfig is changed before the splash is built, so the splash's
 * config request already sees the private flag and the login style. The intent the splash starts
 * is then used to build LoginTwoActivity. The test checks the screen's labels against the app's
 * strings, types credentials the backend knows and clicks the button. Finally it checks that the
 * menu was started and that the account was stored.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A private app with the second login template (style.login 1002): the start opens LoginTwoActivity, whose labelled
 * fields and button sign the user in (POST Token) and open the menu.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTwoTest {

    @Test
    fun thePrivateLoginTwoScreenSignsInAndOpensTheMenu() {
        // The returned menu is not used; the call is made only for the session and backend setup
        // it performs.
        MenuSession.open()
        BackendServer.locked {
            BackendServer.state.obj("appConfig").apply {
                addProperty("isPrivate", true)
                getAsJsonObject("style").addProperty("login", 1002)
            }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // await returns the first non-null intent the splash started, which is the screen chosen
        // from the config.
        val next = MenuSession.await("the private login screen") { shadowOf(splash.application).nextStartedActivity }
        assertEquals(LoginTwoActivity::class.java.name, next.component?.className)
        // The login activity is built from the splash's own intent, so it receives whatever extras
        // the splash put there.
        val login = Robolectric.buildActivity(LoginTwoActivity::class.java, next).setup().get()

        val email = login.findViewById<EditText>(R.id.sign_up_email_edit)
        val password = login.findViewById<EditText>(R.id.sign_up_password_edit)
        // The hint lives on the TextInputLayout, which is the EditText's grandparent, not on the
        // EditText itself.
        assertEquals(login.getString(R.string.EMAIL), (email.parent.parent as TextInputLayout).hint.toString())
        assertEquals(login.getString(R.string.PASSWORD), (password.parent.parent as TextInputLayout).hint.toString())
        val button = login.findViewById<TextView>(R.id.sign_up_btn)
        assertEquals(login.getString(R.string.SIGN_IN), button.text.toString())
        email.setText("ben@example.com")
        password.setText("ben-pass-2")
        button.performClick()

        val menu = MenuSession.await("the menu after signing in") { shadowOf(login).nextStartedActivity }
        assertEquals(MenuActivity::class.java.name, menu.component?.className)
        // The stored account carries the typed e-mail only if POST Token and the profile read both
        // succeeded.
        assertEquals("ben@example.com", login.accountManager.restoreAccount()?.email)
    }
}
