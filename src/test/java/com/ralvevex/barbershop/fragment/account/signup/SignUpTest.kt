/*
 * Drives the sign-up screen of a MenuSession menu and then checks the result through the
 * activity's accountManager and the latest toast. Each test opens its own menu and calls signUp,
 * which always types the same names and varies only the e-mail and password. Each asynchronous
 * effect is polled for with await before it is asserted on.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.widget.CheckBox
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.openSignIn
import com.ralvevex.barbershop.activity.menu.MenuSession.signIn
import com.ralvevex.barbershop.activity.menu.MenuSession.signUpScreen
import com.ralvevex.barbershop.activity.menu.MenuSession.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.ralvevex.app13166.R as AppR

/**
 * Sign-up as the menu's sign-up screen runs it (BaseSignUpFragment -> SignUpPresenter -> POST
 * account/register/{device}): the new user is signed in at once, and after logging out signs in again with the
 * same e-mail and password; an e-mail already taken is refused with the app's error.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun aNewUserIsSignedInAndCanSignInAgainAfterLoggingOut() {
        val menu = MenuSession.open()
        signUp(menu, "carla@example.com", "carla-pass-3")

        val accounts = menu.accountManager
        // Registration finishes asynchronously, so the test polls for the stored account before it
        // reads the account's fields.
        await("the new account to be stored") { accounts.isAccountExist() }
        assertEquals("carla@example.com", accounts.restoreAccount()?.email)
        // "Carla" is the first name signUp always types, whatever the e-mail.
        assertEquals("Carla", accounts.restoreAccount()?.firstName)
        await("the sign-up screen to close") { MenuSession.userLogin(menu) == null }

        menu.navigationController.goLogOut()
        // The test waits for the account to be removed, so the later wait at sign-in can't pass on
        // the account left by the sign-up.
        await("the log out") { !accounts.isAccountExist() }
        signIn(openSignIn(menu), "carla@example.com", "carla-pass-3")
        await("the sign-in of the new user") { accounts.isAccountExist() }
        assertEquals("carla@example.com", accounts.restoreAccount()?.email)
    }

    @Test
    fun anEmailAlreadyTakenIsRefused() {
        val menu = MenuSession.open()
        signUp(menu, "ben@example.com", "another-pass")

        // The expected text comes from the app's own string resource, so the check follows the
        // app's wording.
        val error = menu.getString(R.string.ERROR_ACCOUNT_WITH_SAME_EMAIL_ALREADY_EXISTS)
        await("the error toast") { ShadowToast.getTextOfLatestToast() == error }
        // A second of idling after the toast gives any late response time to arrive, so the
        // assertion below would catch an account stored after the refusal.
        MenuSession.idle(Duration.ofSeconds(1))
        assertFalse(menu.accountManager.isAccountExist())
    }

    private fun signUp(menu: MenuActivity, email: String, password: String) {
        menu.navigationController.goLoginSignIn()
        // The sign-up screen appears only after the navigation call has been handled, so the test
        // polls for it.
        await("the sign-up screen") { signUpScreen(menu) != null }
        val screen = signUpScreen(menu)!!
        type(screen, R.id.first_name_edit, "Carla")
        type(screen, R.id.last_name_edit, "Mendes")
        // The e-mail, password, confirmation and terms views use ids from the app module's R
        // (AppR), while the name fields use ids from the barbershop R.
        type(screen, AppR.id.sign_up_email_edit, email)
        type(screen, AppR.id.sign_up_password_edit, password)
        type(screen, AppR.id.confirm_password_edit, password)
        // The terms box is ticked by setting isChecked directly, and this must happen before the
        // button is clicked.
        screen.requireView().findViewById<CheckBox>(AppR.id.termsCheckBox).isChecked = true
        screen.requireView().findViewById<android.view.View>(AppR.id.sign_up_btn).performClick()
    }
}
