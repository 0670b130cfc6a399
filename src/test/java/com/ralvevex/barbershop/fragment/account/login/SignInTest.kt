package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Color
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.openSignIn
import com.ralvevex.barbershop.activity.menu.MenuSession.signIn
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Sign-in as the menu's sign-in screen runs it (BaseSignInFragment -> LoginPresenter -> MyAccountRepository, POST
 * Token then Client/AppProfile): the tokens and the account land in the AccountManager and the profile screen
 * reads the profile with them; a wrong password is refused with the app's error.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInStoresTheAccountAndTheProfileIsReadWithItsToken() {
        val menu = MenuSession.open()
        val screen = openSignIn(menu)
        // the title and "Don't have an account?" stand on the brand colour
        assertEquals(listOf(Color.WHITE, Color.WHITE), listOf(R.id.sign_in_title_tv, R.id.goToSignUpBtnPrefix).map { screen.requireView().findViewById<TextView>(it).currentTextColor })
        signIn(screen, "anna@example.com", "anna-pass-1")

        val accounts = menu.accountManager
        // Sign-in runs off the main thread, so the account is polled for rather than read straight
        // after the tap.
        await("the account to be stored") { accounts.isAccountExist() }
        assertEquals("anna@example.com", accounts.restoreAccount()?.email)
        assertNotNull(accounts.restoreAccessToken())
        // the sign-in screen leaves once the button's animation is over
        await("the sign-in screen to close") { MenuSession.userLogin(menu) == null }

        // Opens My Account through the drawer's own runnable; the profile can only load if the
        // stored access token is accepted.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, true).run()
        await("the profile") {
            (menu.supportFragmentManager.findFragmentByTag(BaseMyProfileFragment.TAG)?.view
                ?.findViewById<TextView>(R.id.user_name)?.text?.toString() ?: "") == "Anna Berg"
        }
        // Reading the profile must leave the stored account as it was.
        assertEquals("anna@example.com", accounts.restoreAccount()?.email)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheAppsError() {
        val menu = MenuSession.open()
        val screen = openSignIn(menu)
        signIn(screen, "anna@example.com", "not-annas-password")

        val error = menu.getString(R.string.ERROR_USERNAME_OR_PASSWORD_IS_INVALID)
        await("the error toast") { ShadowToast.getTextOfLatestToast() == error }
        // One more second after the toast gives a late write a chance to show up before the store
        // is checked as empty.
        MenuSession.idle(Duration.ofSeconds(1))
        assertFalse(menu.accountManager.isAccountExist())
        assertFalse(menu.accountManager.isTokenExist())
        // The very same sign-in screen instance is still the one shown; it was not closed or
        // replaced.
        assertEquals(screen, MenuSession.signInScreen(menu))
    }
}
