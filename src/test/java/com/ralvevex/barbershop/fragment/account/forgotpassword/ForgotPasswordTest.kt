/*
 * Runs the forgot-password flow from the menu's sign-in screen against BackendServer. requestReset
 * follows the sign-in link, finds the form in the sign-in container's child fragment manager,
 * types the e-mail and submits. The tests then wait for the toast and read the server's outbox
 * under its lock. A malformed address raises no event to await, so a fixed idle is used before
 * checking that nothing was sent and the form is still showing.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import com.google.android.material.textfield.TextInputLayout
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.click
import com.ralvevex.barbershop.activity.menu.MenuSession.openSignIn
import com.ralvevex.barbershop.activity.menu.MenuSession.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Forgot password as the sign-in screen reaches it (BaseSignInFragment's link -> UserLoginFragment.goForgetPassword ->
 * BlueberryForgotPasswordFragment -> ForgotPasswordPresenter -> MyAccountRepository, POST account/App/ForgotPassword):
 * a known e-mail gets the reset mail and the screen goes back to sign-in; an unknown one is refused with the app's
 * error, a malformed one never leaves the form.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun aKnownEmailGetsTheResetMailAndTheScreenReturnsToSignIn() {
        val menu = MenuSession.open()
        // The instance is kept to check that the same sign-in screen comes back, not a new one.
        val signIn = openSignIn(menu)
        requestReset(menu, "anna@example.com")

        val sent = menu.getString(R.string.WE_SEND_YOU_NEW_PASSWORD)
        await("the success toast") { ShadowToast.getTextOfLatestToast() == sent }
        // The outbox holds one entry per mail the server sent, as recipient and subject pairs.
        assertEquals(listOf("anna@example.com" to "Password reset"), outbox())
        // Both conditions are checked: the sign-in screen must be visible again, and the form must
        // be gone or hidden.
        await("the sign-in screen back") { MenuSession.signInScreen(menu) == signIn && forgotScreen(menu) == null }
    }

    @Test
    fun unknownAndMalformedEmailsAreRefused() {
        val menu = MenuSession.open()
        openSignIn(menu)

        // The server does not know this address, so it answers with the error that the toast below
        // shows.
        val screen = requestReset(menu, "nobody@example.com")
        val unknown = menu.getString(R.string.ERROR_CLIENT_ID_IS_INCORRECT)
        await("the unknown-client toast") { ShadowToast.getTextOfLatestToast() == unknown }

        // Without an "@" the address fails the form's own check, so no request is made.
        type(screen, R.id.emailEdit, "anna.example.com")
        click(screen, R.id.forgotPasswordButton)
        // A refused form produces no toast or screen change, so a fixed idle stands in for an
        // await.
        MenuSession.idle(Duration.ofSeconds(2))
        assertEquals(menu.getString(R.string.EMPTY_FIELD),
            screen.requireView().findViewById<TextInputLayout>(R.id.emailLayout).error?.toString())
        // An empty outbox also shows that the unknown address earlier got no mail.
        assertTrue(outbox().isEmpty())
        assertEquals(screen, forgotScreen(menu))
    }

    /** Follows the sign-in screen's link to the forgot-password form, types [email] and presses its button. */
    private fun requestReset(menu: MenuActivity, email: String): BaseForgotPasswordFragment {
        // This needs the sign-in screen to be showing; !! fails the test otherwise.
        click(MenuSession.signInScreen(menu)!!, R.id.forgot_password_tv)
        await("the forgot-password screen") { forgotScreen(menu) != null }
        val screen = forgotScreen(menu)!!
        type(screen, R.id.emailEdit, email)
        click(screen, R.id.forgotPasswordButton)
        return screen
    }

    /**
     * The form sits in the sign-in container's child fragment manager; a hidden one counts as
     * absent.
     */
    private fun forgotScreen(menu: MenuActivity): BaseForgotPasswordFragment? =
        (MenuSession.userLogin(menu)?.childFragmentManager?.findFragmentByTag(BaseForgotPasswordFragment.TAG)
            as BaseForgotPasswordFragment?)?.takeIf { it.isVisible }

    /**
     * Reading under the server's lock avoids racing its request threads, and missing fields become
     * null.
     */
    private fun outbox(): List<Pair<String?, String?>> = BackendServer.locked {
        BackendServer.state.list("outbox").map { it.get("to")?.asString to it.get("subject")?.asString }
    }
}
