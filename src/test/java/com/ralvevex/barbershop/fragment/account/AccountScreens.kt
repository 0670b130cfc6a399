package com.ralvevex.barbershop.fragment.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the account tests share: the start as StartAppTest runs it (backend stand-in, permissions, splash, menu) and
 * the sign-in and sign-up screens of the menu, found in the fragments the app adds.
 */
object AccountScreens {

    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Runs the splash against the backend and returns the activity it starts. */
    fun startFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return waitForStartedActivity(splash)
    }

    fun startMenu(): MenuActivity {
        val next = startFromSplash()
        check(next.component?.className == MenuActivity::class.java.name) { "the splash opened ${next.component}" }
        return Robolectric.buildActivity(MenuActivity::class.java, next).setup().get().also { idle(Duration.ofSeconds(1)) }
    }

    fun waitForStartedActivity(activity: Activity): Intent {
        val app = shadowOf(activity.application)
        repeat(200) {
            idle(Duration.ofMillis(100))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no activity")
    }

    /** Lets the main looper and the network threads run until [done] holds (about 20 s at most). */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            idle(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** The login host the menu shows (MyAccountFragment -> UserLoginFragment), or null. */
    fun userLogin(menu: MenuActivity): UserLoginFragment? =
        menu.supportFragmentManager.findFragmentByTag(MyAccountFragment.TAG)
            ?.childFragmentManager?.findFragmentByTag(UserLoginFragment.TAG) as UserLoginFragment?

    fun signInScreen(menu: MenuActivity): BaseSignInFragment? =
        (userLogin(menu)?.childFragmentManager?.findFragmentByTag(BaseSignInFragment.TAG) as BaseSignInFragment?)
            ?.takeIf { it.isVisible }

    fun signUpScreen(menu: MenuActivity): BaseSignUpFragment? =
        (userLogin(menu)?.childFragmentManager?.findFragmentByTag(BaseSignUpFragment.TAG) as BaseSignUpFragment?)
            ?.takeIf { it.isVisible }

    /** Opens the sign-in form as the app does for a user without a token (sign-up first, then "have an account"). */
    fun openSignIn(menu: MenuActivity): BaseSignInFragment {
        menu.navigationController.goLoginSignIn()
        waitUntil("the sign-up screen") { signUpScreen(menu) != null }
        click(signUpScreen(menu)!!, com.ralvevex.barbershop.R.id.goToSignInBtn)
        waitUntil("the sign-in screen") { signInScreen(menu) != null }
        return signInScreen(menu)!!
    }

    /** Types the e-mail and password into the sign-in form and presses its button. */
    fun signIn(screen: BaseSignInFragment, email: String, password: String) {
        type(screen, com.ralvevex.app13166.R.id.sign_in_email_edit, email)
        type(screen, com.ralvevex.app13166.R.id.sign_in_password_edit, password)
        screen.loginBtn!!.performClick()
    }

    fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<EditText>(id).setText(text)
    }

    fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
    }
}
