package com.ralvevex.barbershop.activity.menu

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.activity.splash.SplashActivity
import com.ralvevex.barbershop.fragment.account.login.LoginContract
import com.ralvevex.barbershop.fragment.account.login.LoginPresenter
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as a user reaches it, for the feature tests: the backend stand-in from its seed, the splash storing the
 * server's config, then MenuActivity with its first screen; signing in goes through the app's LoginPresenter.
 * The app's requests run on real threads and answer on the main looper, so [await] idles the looper while it waits.
 */
object MenuSession {

    fun open(): MenuActivity {
        BackendServer.start()
        BackendServer.reset()
        // the manifest's Picasso provider, which Robolectric doesn't create by itself
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next: Intent = await("the splash to open the menu") { shadowOf(splash.application).nextStartedActivity }
        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        idle()
        return menu
    }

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

    /** The fragment of type [F] on the menu's screen (the last one added). */
    inline fun <reified F : Fragment> screen(menu: MenuActivity): F =
        await("a ${F::class.java.simpleName} on screen") {
            menu.supportFragmentManager.fragments.lastOrNull { it is F && it.isAdded && it.view != null } as F?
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

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Whether a user sees [view] whole inside the window. */
    fun onScreen(view: View): Boolean = android.graphics.Rect().let {
        view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height && it.bottom <= view.rootView.height
    }

    fun idle(duration: Duration = Duration.ofMillis(200)) = shadowOf(Looper.getMainLooper()).idleFor(duration)
}
