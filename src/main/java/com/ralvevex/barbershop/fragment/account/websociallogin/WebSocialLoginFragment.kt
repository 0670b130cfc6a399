/*
 * Signs a user in through an external provider and turns the result into a stored session. For
 * Google, it runs a native sign-in activity and sends the returned ID token through the presenter.
 * For any other provider, it loads the server's external-login page in a WebView and watches for
 * navigation to REDIRECTED_HOST, where the access and refresh tokens arrive in the URL fragment.
 * Both paths end in onTokensReceived, which stores the tokens and asks the presenter for the
 * account. onLoginSuccess then logs the user in and notifies the completion listener, while
 * onLoginError shows a toast and sends a broadcast.
 */
package com.ralvevex.barbershop.fragment.account.websociallogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.LoggedUserSessionHelper
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.util.findParameterByKey
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.inflate
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import kotlinx.android.synthetic.main.fragment_web_social_login.*
import timber.log.Timber

class WebSocialLoginFragment : BaseFragment(), WebSocialLoginContract.View {

    /**
     * Created in onViewCreated, so getAccount, externalLogin and getPresenter must not run before
     * the view exists.
     */
    private lateinit var presenter: WebSocialLoginPresenter
    /**
     * The host activity, cast in onAttach; a host that does not implement BaseContract throws
     * ClassCastException there.
     */
    private lateinit var baseContract: BaseContract
    /**
     * Assigned only by newInstance, so it can be uninitialized; onLoginSuccess checks
     * isInitialized before calling it.
     */
    private lateinit var onLoginCompletedListener: OnLoginCompletedListener

    private val googlePlusSignInDelegate: GooglePlusSignInDelegate by lazy { GooglePlusSignInDelegate() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        baseContract = context as BaseContract
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container nothing is inflated and onViewCreated is not called.
        return container?.inflate(R.layout.fragment_web_social_login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        presenter = WebSocialLoginPresenter(this@WebSocialLoginFragment, baseContract)

        val spinner = view.findViewById<CircularProgressView>(R.id.progressBar)
        spinner.setColor(baseContract.brandColor)

        val webView = view.findViewById<WebView>(R.id.webView)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url
                // The fragment is stripped before logging because it carries the tokens.
                Timber.d("shouldOverrideUrlLoading, url <${url?.buildUpon()?.fragment(null)?.build()}>")
                // Any navigation that is not to the redirect host gets the default handling, so
                // provider pages load normally.
                if (url?.host.isNullOrEmpty() || url?.host != REDIRECTED_HOST) {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                Timber.d("shouldOverrideUrlLoading, on login completed")
                // Tokens are passed back in the fragment part of the redirect URL
                val fragment = url?.fragment.orEmpty()
                val accessToken = findParameterByKey(fragment, "access_token")
                val refreshToken = findParameterByKey(fragment, "refresh_token")
                // If either token is missing or empty, nothing is stored and the page simply
                // loads.
                if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                    onTokensReceived(accessToken, refreshToken)
                }
                // Default handling is returned even after tokens are captured, so the WebView
                // still navigates to the redirect URL.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Timber.d("onPageFinished")
                // The safe call matters because the synthetic lookup yields null once the view is
                // gone; the spinner is hidden after every finished page.
                progressBar?.gone()
            }
        }
        webView.settings.javaScriptEnabled = true
    }

    fun loadSocialLogin(loginProvider: String) {
        Timber.v("LoginProvider $loginProvider")
        // Posted to the main looper, so WebView and view access happen on the UI thread even when
        // called from elsewhere. The view must still exist when the block runs, since progressBar
        // is dereferenced without a null check.
        UI_HANDLER.post {
            when (loginProvider) {
                GOOGLE_PROVIDER -> {
                    googlePlusSignInDelegate.startSignInActivityForResult(this@WebSocialLoginFragment, ::onGooglePlusSignInSuccess,
                            ::onGooglePlusSignInFailed)
                    // Google never uses the WebView, so the spinner is hidden at once and results
                    // arrive through onActivityResult.
                    progressBar.gone()
                }
                else -> {
                    webView.loadUrl(socialLoginUrl(loginProvider))
                }
            }
        }
    }

    private fun onGooglePlusSignInSuccess(account: GoogleSignInAccount) {
        Timber.v("onGooglePlusSignInSuccess")
        // A null ID token ends the flow with no message.
        account.idToken?.let {
            presenter.externalLogin(it, GOOGLE_PROVIDER)
        }
    }

    private fun onGooglePlusSignInFailed(exception: ApiException) {
        Timber.v("onGooglePlusSignInFailed $exception")
        showToast(requireContext(), "Error: $exception", ToastType.ERROR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code.
        googlePlusSignInDelegate.onActivityResult(requestCode, data)
    }

    private fun socialLoginUrl(provider: String): String {
        return "${Configuration.SERVER_API_URL}account/externalLogin?provider=${provider}" +
                "&redirectUrl=$REDIRECTED_URL" +
                "&appId=${baseContract.appId}"
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        activity?.hideKeyboard()
    }

    /**
     * This is the shared end of the WebView and Google paths. Tokens are stored first, and only
     * then is the account fetched.
     */
    override fun onTokensReceived(accessToken: String, refreshToken: String) {
        baseContract.accountManager.storeToken(accessToken, refreshToken)
        presenter.getAccount()
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun onLoginSuccess(account: Account) {
        Timber.d("createGetAccountSubscriber, onSuccess")
        LoggedUserSessionHelper.logInUser(context, baseContract.accountManager, account)
        // Login is recorded even when no listener was supplied.
        if (::onLoginCompletedListener.isInitialized) onLoginCompletedListener.onLoginCompleted()
    }

    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        showErrorToast(requireContext(), errorId, errorMsg)
        // Besides the toast, it broadcasts the EVENT_SHOW_BLOCK_SCREEN action to any registered
        // receivers.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    companion object {

        /**
         * Use this rather than the constructor, or the completion listener is never set.
         */
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment {
            val fragment = WebSocialLoginFragment()
            fragment.onLoginCompletedListener = onLoginCompletedListener
            return fragment
        }

        val TAG: String = WebSocialLoginFragment::class.java.simpleName

        private const val REDIRECTED_HOST = "login-return.example"
        /**
         * Built from REDIRECTED_HOST, so the URL sent to the server and the host check in
         * shouldOverrideUrlLoading always match.
         */
        private const val REDIRECTED_URL = "http://${WebSocialLoginFragment.REDIRECTED_HOST}/"
        private const val GOOGLE_PROVIDER = "Google"

        private val UI_HANDLER = Handler(Looper.getMainLooper())
    }
}
