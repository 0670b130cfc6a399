/*
 * Loads a payment page in a WebView and watches its navigations for a success marker in the URL.
 * The URL and the fromShop flag come from the arguments set by newInstance, and the host
 * MenuActivity supplies the brand color and navigation. On success the fragment pops the back
 * stack and opens the approved screen with the same fromShop flag. The progress spinner is hidden
 * once a page finishes loading.
 */
package com.ralvevex.barbershop.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.github.rahatarmanahmed.cpv.CircularProgressView
import timber.log.Timber

class WebPaymentFragment : Fragment(), OnDrawerOptionEnabled {

    private lateinit var menuController: MenuController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails with ClassCastException outside MenuActivity; menuController must be set
        // before onViewCreated uses it.
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(R.layout.fragment_web_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        val toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)

        val progressBar = requireView().findViewById<View>(R.id.progressBar) as CircularProgressView
        progressBar.setColor(menuController.brandColor)

        val webView = requireView().findViewById<View>(R.id.webView) as WebView
        webView.webViewClient = object : WebViewClient() {
            // Called for navigations the page triggers, not for the initial loadUrl; markers are
            // matched case-sensitively anywhere in the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.d("shouldOverrideUrlLoading, url <$url>")
                // SUCCESS is tested first, so a URL containing both the success and fail markers
                // counts as success.
                when {
                    url.contains(SUCCESS, false) -> {
                        Timber.d("shouldOverrideUrlLoading, success")
                        onPaymentSuccess()
                    }
                    url.contains(FAIL, false) || url.contains(CANCEL, false) -> {
                        Timber.d("shouldOverrideUrlLoading, fail or cancel")
                    }
                }
                // The default result lets the WebView load the URL itself, even after
                // onPaymentSuccess has started navigating away.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Goes through the fragment's nullable view, so a page that finishes after the
                // view is destroyed does nothing.
                this@WebPaymentFragment.view?.findViewById<CircularProgressView>(R.id.progressBar)?.gone()
            }
        }

        // Applies to every page loaded in this WebView.
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(arguments?.getString(URL_EXTRA))
    }

    private fun onPaymentSuccess() {
        Timber.d("onPaymentSuccess")
        // popBackStack only enqueues the pop of the top entry; the navigation below is issued
        // after it in the same call.
        activity?.supportFragmentManager?.popBackStack()
        val navigationController = this@WebPaymentFragment.menuController.navigationController
        // Missing arguments default to false, which the approved screen treats as a booking rather
        // than a shop purchase.
        val openSourceFromShop = this@WebPaymentFragment.arguments?.getBoolean(EXTRA_FROM_SHOP) ?: false
        navigationController.goWebPaymentApproved(openSourceFromShop)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val toolbar = requireView().findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = getString(R.string.PAYMENT)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Hides any keyboard the payment form opened before the screen is left.
        activity?.hideKeyboard()
    }

    override fun isDrawerEnabled() = false

    companion object {

        private const val URL_EXTRA = "URL_EXTRA"
        private const val EXTRA_FROM_SHOP = "EXTRA_FROM_SHOP"
        private const val SUCCESS = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/success"
        private const val FAIL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/fail"
        private const val CANCEL = "b61ed4f9-e4aa-4350-9c69-68316e4cc2b9/cancel"
        val TAG: String = WebPaymentFragment::class.java.simpleName

        /**
         * Both values go in the arguments bundle so they survive re-creation of the fragment.
         */
        fun newInstance(url: String, fromShop: Boolean): WebPaymentFragment {
            val fragment = WebPaymentFragment()
            val bundle = Bundle()
            bundle.putString(URL_EXTRA, url)
            bundle.putBoolean(EXTRA_FROM_SHOP, fromShop)
            fragment.arguments = bundle
            return fragment
        }
    }
}
