package com.ralvevex.barbershop.fragment.account.websociallogin

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.activity.menu.MenuSession.openSignIn
import com.ralvevex.barbershop.activity.menu.MenuSession.startMenu
import com.ralvevex.barbershop.activity.menu.MenuSession.userLogin
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Social login through the web page: a provider button of the sign-in screen (the login types of Config/Login) opens
 * WebSocialLoginFragment on the server's account/externalLogin page; the tokens of the page's redirect to the app's
 * return address are stored, the account is read with them and the user is signed in. And the login popup MenuActivity
 * shows a signed-out user after its delay when the config enables it.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    /**
     * Redirects are not followed, so a request returns the server's own response and not wherever
     * it redirects.
     */
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun startBackend() = MenuSession.startBackend()

    @Test
    fun aProviderButtonOpensTheServersPageAndItsTokenRedirectSignsTheUserIn() {
        val menu = startMenu()
        val (social, webView) = openSocialLogin(menu, "Facebook")
        val url = shadowOf(webView).lastLoadedUrl
        // The page URL carries the provider, the return address the app watches for (RETURN_HOST)
        // and the app id.
        assertEquals("${Configuration.SERVER_API_URL}account/externalLogin?provider=Facebook" +
            "&redirectUrl=http://$RETURN_HOST/&appId=13166", url)
        // The same address must resolve to this test backend, so the page fetched below is the
        // backend's page.
        assertTrue(url.startsWith(BackendServer.url("account/externalLogin")))

        // This server can't reach Facebook: its page says so and leads nowhere; the user stays signed out.
        val page = browser.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("can't sign anyone in"))
        // Robolectric's WebView loads nothing, so the client's page-finished callback is called by
        // hand; the progress bar must then hide.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        MenuSession.idle(Duration.ofSeconds(1))
        assertEquals(View.GONE, social.requireView().findViewById<View>(R.id.progressBar).visibility)
        assertFalse(menu.accountManager.isTokenExist())

        // A server that signed the user in sends the browser to the return address, the tokens in its fragment.
        val tokens = tokensOf("anna@example.com", "anna-pass-1")
        // The tokens travel in the URL fragment after '#', in the order access_token, token_type,
        // refresh_token.
        follow(webView, "http://$RETURN_HOST/#access_token=${tokens.first}&token_type=bearer&refresh_token=${tokens.second}")
        await("the account to be stored") { menu.accountManager.isAccountExist() }
        assertEquals("anna@example.com", menu.accountManager.restoreAccount()?.email)
        assertEquals(tokens.first, menu.accountManager.restoreAccessToken())
        await("the login screen to close") { userLogin(menu) == null }
    }

    @Test
    fun onlyAReturnWithBothTokensSignsIn() {
        val menu = startMenu()
        val (_, webView) = openSocialLogin(menu, "Facebook")
        val tokens = tokensOf("ben@example.com", "ben-pass-2")
        // another host carrying tokens (a provider's own page) and the return address without a refresh token
        follow(webView, "https://provider.example/#access_token=${tokens.first}&refresh_token=${tokens.second}")
        // The right host without a refresh_token must be ignored too.
        follow(webView, "http://$RETURN_HOST/#access_token=${tokens.first}&token_type=bearer")
        // Two seconds give a late sign-in a chance to happen before the stores are checked as
        // empty.
        MenuSession.idle(Duration.ofSeconds(2))
        assertFalse(menu.accountManager.isTokenExist())
        assertFalse(menu.accountManager.isAccountExist())
    }

    @Test
    fun theLoginPopupShowsAfterItsDelayOnlyWhenTheConfigEnablesItAndSigningInClosesIt() {
        // The menu is started with the splash's intent, which is how the popup path is reached.
        val controller = Robolectric.buildActivity(MenuActivity::class.java, MenuSession.startFromSplash()).setup()
        val menu = controller.get()
        // The seed's config has the popup off: a signed-out user sees none after the delay.
        MenuSession.idle(Duration.ofSeconds(21))
        assertNull(menu.supportFragmentManager.findFragmentByTag(BaseLoginDialogFragment.TAG))

        // The server's config with the popup on, stored as the splash stores it; the user comes back to the menu.
        val config = runBlocking { menu.appConfigRepository.getAppConfig(menu.appId).await() }
        // The stored config is a copy of the server's config with only isAuthPopupEnable changed.
        menu.appConfigStorage.store(config.copy(isAuthPopupEnable = true))
        // The cache is dropped so the menu rereads the config just stored instead of the one held
        // in memory.
        menu.appConfigStorage.disposeCache()
        // Pausing and resuming restarts the wait: no popup at 19 seconds after the resume, one by
        // 21.
        controller.pause().resume()
        MenuSession.idle(Duration.ofSeconds(19))
        assertNull(menu.supportFragmentManager.findFragmentByTag(BaseLoginDialogFragment.TAG))
        MenuSession.idle(Duration.ofSeconds(2))
        val popup = menu.supportFragmentManager.findFragmentByTag(BaseLoginDialogFragment.TAG) as BaseLoginDialogFragment
        val dialog = popup.dialog!!
        assertTrue(dialog.isShowing)

        // The popup's fields and button use the app module's ids.
        dialog.findViewById<EditText>(com.ralvevex.app13166.R.id.sign_in_email_edit).setText("ben@example.com")
        dialog.findViewById<EditText>(com.ralvevex.app13166.R.id.sign_in_password_edit).setText("ben-pass-2")
        dialog.findViewById<View>(com.ralvevex.app13166.R.id.login_button).performClick()
        await("the popup to close") { !dialog.isShowing }
        assertEquals("ben@example.com", menu.accountManager.restoreAccount()?.email)
    }

    @Test
    fun theGoogleIconStartsGoogleSignInWhoseRefusalLeavesTheUserSignedOut() {
        val menu = startMenu()
        tapProviderAndAgree(menu, "Google")
        val started = await("Google's sign-in screen") { shadowOf(menu).nextStartedActivityForResult }
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component?.className)
        // Google's servers can't be reached here: the sign-in comes back without an account
        shadowOf(menu).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null)
        MenuSession.idle(Duration.ofSeconds(1))
        assertFalse(menu.accountManager.isAccountExist())
    }

    /** Taps [provider]'s icon on the sign-in screen and agrees to the terms. */
    private fun tapProviderAndAgree(menu: MenuActivity, provider: String) {
        val screen = openSignIn(menu)
        val types = screen.requireView().findViewById<RecyclerView>(R.id.rv_login_types)
        // Both login types must be loaded and the row at position 1 bound before a row can be
        // tapped.
        await("the login types") { types.adapter!!.itemCount == 2 && types.findViewHolderForAdapterPosition(1) != null }
        // The index assumes the adapter lists Google first and Facebook second.
        types.findViewHolderForAdapterPosition(listOf("Google", "Facebook").indexOf(provider))!!.itemView
            .findViewById<View>(com.ralvevex.app13166.R.id.socialLoginIv).performClick()
        // Tapping a provider icon first shows a terms dialog; the provider's login starts only
        // after the box is ticked and the dialog accepted.
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        terms.findViewById<CheckBox>(R.id.termsAndConditionsCheckBox)!!.isChecked = true
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Opens [provider]'s social login and returns the social screen and its page. */
    private fun openSocialLogin(menu: MenuActivity, provider: String): Pair<WebSocialLoginFragment, WebView> {
        tapProviderAndAgree(menu, provider)
        lateinit var social: WebSocialLoginFragment
        // The fragment counts only once it is visible and its WebView has been given a URL.
        await("the social login page") {
            (userLogin(menu)?.childFragmentManager?.findFragmentByTag(WebSocialLoginFragment.TAG) as WebSocialLoginFragment?)
                ?.takeIf { it.isVisible && shadowOf(it.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
                ?.also { social = it } != null
        }
        // The social login page takes the place of the sign-in screen.
        assertEquals(null, MenuSession.signInScreen(menu))
        return social to social.requireView().findViewById(R.id.webView)
    }

    private fun follow(webView: WebView, url: String) {
        // The fake request is a main-frame redirect, the kind the client checks for the return
        // address.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** The tokens the server issues for this user (what its social sign-in would hand back). */
    private fun tokensOf(email: String, password: String): Pair<String, String> {
        // A password grant on Token returns the same token pair a social sign-in would hand back.
        val form = FormBody.Builder().add("grant_type", "password").add("username", email).add("password", password).build()
        val json = browser.newCall(Request.Builder().url(BackendServer.url("Token")).post(form).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return json["access_token"].asString to json["refresh_token"].asString
    }

    companion object {
        /**
         * The expected redirectUrl and the return URLs followed above must both use this host.
         */
        private const val RETURN_HOST = "login-return.example"
    }
}
