/*
 * Checks what happens when a signed-in or guest call is refused as unauthorised, all through
 * MenuSession helpers against the in-process BackendServer. Each test builds a menu and sets up
 * the server state, either a signed-in user whose tokens are then expired or a guest. It then runs
 * the MY_ACCOUNT drawer runnable and awaits the screen it expects. A fixed idle follows before the
 * assertions, because waiting only until the screen appears would miss later callbacks that still
 * change it. The assertions read the AccountManager and the support fragment manager by tag.
 */
package com.ralvevex.barbershop.activity.menu

import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.openSignIn
import com.ralvevex.barbershop.activity.menu.MenuSession.signIn
import com.ralvevex.barbershop.activity.menu.MenuSession.signInScreen
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/**
 * A 401 on an authorised call: RestModule's interceptor broadcasts EVENT_UNAUTHORIZED_RECEIVED, MenuActivity's
 * receiver runs NavigationControllerImpl.onUnauthorizedReceived, which pops the protected screen, logs the user
 * out (a token is stored) and opens the sign-in screen. The broadcast is handled before the call's error handler,
 * so TokenErrorHandler finds no account and does not refresh.
 */
@RunWith(RobolectricTestRunner::class)
class UnauthorizedTest {

    @Test
    fun anExpiredTokenLogsTheUserOutAndOpensSignIn() {
        val menu = MenuSession.open()
        // The backend knows these credentials, so the sign-in succeeds and stores a token.
        signIn(openSignIn(menu), "anna@example.com", "anna-pass-1")
        val accounts = menu.accountManager
        // Both conditions are needed: the account must be stored, and the sign-in screen must be
        // gone, so the drawer step below starts from the plain menu.
        await("the sign-in") { accounts.isAccountExist() && MenuSession.userLogin(menu) == null }

        BackendServer.expireAccessTokens()
        // With a stored account, MY_ACCOUNT opens the profile screen, and its first authorised
        // call is the one the expired token gets refused.
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, true).run()
        await("the sign-in screen") { signInScreen(menu) != null }
        // The call's own error handling runs after the broadcast, so the idle lets it finish
        // before the assertions check that it did not bring the account back.
        MenuSession.idle(Duration.ofSeconds(2))

        assertFalse(accounts.isAccountExist())
        assertFalse(accounts.isTokenExist())
        val fragments = menu.supportFragmentManager
        assertNull("the profile screen is popped", fragments.findFragmentByTag(BaseMyProfileFragment.TAG))
        assertTrue(fragments.findFragmentByTag(MyAccountFragment.TAG)?.isVisible == true)
    }

    @Test
    fun aRefusedRequestWhileSignInShowsKeepsSignIn() {
        val menu = MenuSession.open()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, true).run()
        // Without an account, MY_ACCOUNT shows the sign-up variant of the account screen.
        await("the account screen") { MenuSession.signUpScreen(menu) }
        val fragments = menu.supportFragmentManager
        // This exact instance is kept so its removal can be told apart from a fresh account screen
        // with the same tag.
        val shown = fragments.findFragmentByTag(MyAccountFragment.TAG)!!

        // another request of the guest's, still on its way, is refused (401) while the account screen shows
        menu.myAccountRepository.getAppProfile(Dispatchers.IO, {}, { _, _ -> })
        await("the account screen to be popped") { !shown.isAdded }
        MenuSession.idle(Duration.ofSeconds(1))

        // A MyAccountFragment is visible again after the pop, so a guest is still offered sign-in.
        assertTrue(fragments.findFragmentByTag(MyAccountFragment.TAG)?.isVisible == true)
    }

    @Test
    fun inAPrivateAppAnExpiredTokenLeavesTheSignInScreenOpen() {
        val menu = MenuSession.signedIn("anna@example.com", "anna-pass-1")
        // The flag is set under the server's lock so that no request thread reads appConfig
        // halfway through the change.
        BackendServer.locked { BackendServer.state.obj("appConfig").addProperty("isPrivate", true) }
        MenuSession.setStyle(menu)

        BackendServer.expireAccessTokens()
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.MY_ACCOUNT, 0, true).run()
        await("the sign-in screen") { signInScreen(menu) != null }
        MenuSession.idle(Duration.ofSeconds(2))

        assertFalse(menu.accountManager.isAccountExist())
        assertTrue("the private app's sign-in stays", menu.supportFragmentManager.findFragmentByTag(MyAccountFragment.TAG)?.isVisible == true)
        assertTrue(signInScreen(menu) != null)
    }
}
