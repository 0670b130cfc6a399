package com.ralvevex.barbershop.activity.menu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.UserLoginFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.LoginContract
import com.ralvevex.barbershop.fragment.account.login.LoginPresenter
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as a user reaches it, for the feature tests: the BackendServer from its seed, the splash storing the
 * server's config, then MenuActivity with its first screen; signing in goes through the app's LoginPresenter.
 * The app's requests run on real threads and answer on the main looper, so [await] idles the looper while it waits.
 */
object MenuSession {

    fun open(): MenuActivity {
        startBackend()
        return startMenu()
    }

    /** [open] with the server's template styles set first (appConfig.style, e.g. "feed" to 2). */
    fun openStyled(vararg style: Pair<String, Int>): MenuActivity {
        startBackend()
        BackendServer.state.obj("appConfig").getAsJsonObject("style").run { style.forEach { (k, v) -> addProperty(k, v) } }
        return startMenu()
    }

    /** [open] and [signIn] as that user. */
    fun signedIn(email: String, password: String): MenuActivity = open().also { signIn(it, email, password) }

    /**
     * The backend from its seed, the permissions a user grants and the manifest's Picasso provider (Robolectric doesn't create it).
     * Receivers an earlier test's screens left registered are dropped: Robolectric keeps them, and they would answer this
     * test's broadcasts with that test's stale token. First the earlier test's answers still on their way run out on the
     * main looper, until the server has had no request for a while: its next request reaching the fresh server would be
     * refused (401), and that broadcast signs this test's user out.
     */
    fun startBackend() {
        BackendServer.start()
        settle()
        BackendServer.reset()
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).clearRegisteredReceivers()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Runs the splash against the backend and returns the activity it starts. */
    fun startFromSplash(): Intent = waitForStartedActivity(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** The splash's start, on to MenuActivity with its first screen. */
    fun startMenu(): MenuActivity {
        val next = startFromSplash()
        check(next.component?.className == MenuActivity::class.java.name) { "the splash opened ${next.component}" }
        return Robolectric.buildActivity(MenuActivity::class.java, next).setup().get().also { idle() }
    }

    fun waitForStartedActivity(activity: Activity): Intent =
        await("${activity.javaClass.simpleName} to start an activity") { shadowOf(activity.application).nextStartedActivity }

    /** Signs in as the sign-in screen does: LoginPresenter stores the tokens and the account. */
    fun signIn(menu: MenuActivity, email: String, password: String) {
        var done: String? = null
        LoginPresenter(object : LoginContract.View {
            override fun onLoginSuccess() { done = "ok" }
            override fun onLoginError(errorId: Int?, errorMsg: String?) { done = "error $errorId $errorMsg" }
            override fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>) {}
            override fun onGetLoginTypesError(errorId: Int?, errorMsg: String?) {}
        }, menu, menu).requestLogin(email, password)
        check(await("signing in as $email") { done } == "ok") { "signing in as $email: $done" }
        idle()
    }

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
        click(await("the sign-up screen") { signUpScreen(menu) }, R.id.goToSignInBtn)
        return await("the sign-in screen") { signInScreen(menu) }
    }

    /** Types the e-mail and password into the sign-in form and presses its button. */
    fun signIn(screen: BaseSignInFragment, email: String, password: String) {
        type(screen, com.ralvevex.app13166.R.id.sign_in_email_edit, email)
        type(screen, com.ralvevex.app13166.R.id.sign_in_password_edit, password)
        screen.loginBtn!!.performClick()
    }

    fun type(fragment: Fragment, id: Int, text: String) = fragment.requireView().findViewById<EditText>(id).setText(text)

    fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /** The fragment of type [F] on the menu's screen (the last one added). */
    inline fun <reified F : Fragment> screen(menu: MenuActivity): F =
        await("a ${F::class.java.simpleName} on screen") {
            menu.supportFragmentManager.fragments.lastOrNull { it is F && it.isAdded && it.view != null } as F?
        }

    /** Idles the main looper until the server has had no request for half a second (for at most 10 s): a screen's loading is done. */
    fun settle() {
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (System.nanoTime() - BackendServer.lastRequestAt < Duration.ofMillis(500).toNanos() && System.nanoTime() < end) {
            idle(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Idles the main looper until [value] gives non-null (or true), for at most [seconds]; [shown] tells what was there instead. */
    fun <T> await(what: String, seconds: Long = 15, shown: () -> Any? = { null }, value: () -> T?): T {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < end) {
            idle(Duration.ofMillis(50))
            value()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what" + (shown()?.let { "; shown: $it" } ?: ""))
    }

    /** Switches the server's template styles (appConfig.style, e.g. "booking" to 1); the app stores its config and drops its cached templates. */
    fun setStyle(menu: MenuActivity, vararg style: Pair<String, Int>) {
        BackendServer.locked { BackendServer.state.obj("appConfig").getAsJsonObject("style").run { style.forEach { (k, v) -> addProperty(k, v) } } }
        menu.appConfigStorage.store(runBlocking(Dispatchers.IO) { menu.appConfigRepository.getAppConfig(menu.appId).await() })
        menu.disposeCache()
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Taps the clickable view around the shown text [text]. */
    fun tap(menu: MenuActivity, text: String) {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var view: View? = await("\"$text\" on screen") {
            all(menu.window.decorView).lastOrNull { it is TextView && it.text.toString() == text && it.isShown }
        }
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Whether a user sees [view] whole inside the window. */
    fun onScreen(view: View): Boolean = android.graphics.Rect().let {
        view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height && it.bottom <= view.rootView.height
    }

    fun idle(duration: Duration = Duration.ofMillis(200)) = shadowOf(Looper.getMainLooper()).idleFor(duration)
}
