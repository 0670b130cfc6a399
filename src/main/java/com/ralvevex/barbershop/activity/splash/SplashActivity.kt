/*
 * Shows a splash image while working out which app id to use, asks the presenter for that app's
 * configuration, then opens the menu, the private login or a block screen. onCreate picks the
 * image from intent extras, then asks Firebase Dynamic Links for a pending link. An app id in the
 * link wins; otherwise the APP_ID_EXTRA extra is used, and otherwise Configuration.DEFAULT_APP_ID.
 * The presenter answers through the SplashContract.View methods, and the start methods keep the
 * splash up until at least SPLASH_DURATION_MIN_MS has passed since onResume. A broadcast receiver,
 * registered from onStart to onDestroy, handles the block-screen action, which showErrorMessage
 * sends itself.
 */
package com.ralvevex.barbershop.activity.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.BlockScreenActivity
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.android.synthetic.main.activity_splash.*
import timber.log.Timber

class SplashActivity : BaseActivity(), SplashContract.View {

    companion object {

        private const val APP_ID_EXTRA = "APP_ID_EXTRA"

        private const val SPLASH_NAME_EXTRA = "SPLASH_NAME_EXTRA"

        private const val LOGO_NAME_EXTRA = "LOGO_NAME_EXTRA"

        private const val APP_DEEP_LINK_SITE_URL = "https://www.deeplink.example"

        //Dynamic Link URL prefix to detect app id
        private const val APP_DEEP_LINK_PREFIX = "$APP_DEEP_LINK_SITE_URL/app_id="

        // minimal this number of ms will be shown splash view
        private const val SPLASH_DURATION_MIN_MS = 1000

        /**
         * Starts the splash with no extras, so initSplash shows the bundled splash drawable, and
         * without a dynamic link restoreAppId falls back to the default app id.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SplashActivity::class.java))
        }

        /**
         * initSplash and restoreAppId read these extras back under the same keys; a non-empty
         * splashImageName takes precedence over logoImageName.
         */
        fun start(context: Context, appId: Int, splashImageName: String, logoImageName: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(APP_ID_EXTRA, appId)
            intent.putExtra(SPLASH_NAME_EXTRA, splashImageName)
            intent.putExtra(LOGO_NAME_EXTRA, logoImageName)
            context.startActivity(intent)
        }
    }

    /**
     * The app id the config is requested for; onRefresh reads it so a pull-to-refresh repeats the
     * request for the same id.
     */
    private var localAppId: Int = 0
    /**
     * Set in each onResume and read by the start methods to find how much of the minimum splash
     * time is left; while it is 0, the elapsed time is far above the minimum, so navigation
     * happens at once.
     */
    private var viewShownTime = 0L

    private val filter = IntentFilter().apply { addAction("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN") }
    /**
     * Handles the block-screen action by finishing this splash and starting BlockScreenActivity;
     * any other action is ignored.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = when (intent?.action) {
            "com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN" -> {
                Timber.d("onShowBlockScreenReceived")
                finish()
                BlockScreenActivity.start(this@SplashActivity)
            }
            else -> {
            }
        }
    }

    private lateinit var presenter: SplashContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        setContentView(R.layout.activity_splash)

        presenter = SplashPresenter(this)

        initSplash()
        initAppId()
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    private fun initSplash() {
        val intentLogoName = intent.getStringExtra(LOGO_NAME_EXTRA)
        val intentSplashName = intent.getStringExtra(SPLASH_NAME_EXTRA)
        // Uses one image source, checked in order: a non-empty splash name is downloaded into
        // splashImageView; otherwise a non-empty logo name is downloaded into the logo view after
        // it is made visible; otherwise the bundled drawable is shown.
        if (intentSplashName.isNullOrEmpty().not()) {
            // loading splash screen
            imageDownloader.downloadArtyGeekImage(
                splashImageView, intentSplashName, R.drawable.image_placeholder_transparent)
        } else if (intentLogoName.isNullOrEmpty().not()) {
            // loading logo image
            logoImageView.visible()

            imageDownloader.downloadArtyGeekImage(
                logoImageView, intentLogoName, R.drawable.image_placeholder_transparent)
        } else {
            // loading default splash screen from res/drawable
            splashImageView.setImageResource(R.drawable.splash)
        }
    }

    private fun initAppId() {
        // Resolves the app id asynchronously. Each path ends in one attemptRequestAppConfig call,
        // either here with the id from the link or through restoreAppId.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener (object : OnSuccessListener<PendingDynamicLinkData> {
                    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
                        Timber.d("FirebaseDynamicLinks: onSuccess")
                        // Get deep link from result (may be null if no link is found)

                        val deepLink = pendingDynamicLinkData?.link.toString()
                        // With no pending link, link is null and toString() gives the text "null".
                        // That text is non-empty but lacks the site URL, so this case also goes to
                        // restoreAppId.
                        if (deepLink.isNotEmpty() && deepLink.contains(APP_DEEP_LINK_SITE_URL)) {
                            Timber.d("deepLink: $deepLink")

                            // The prefix is matched only against the text of the link, so a link
                            // from the site without "app_id=" keeps the whole link, which does not
                            // parse as a number and falls to restoreAppId.
                            val appId = deepLink.substringAfter(APP_DEEP_LINK_PREFIX).toIntOrNull()
                            if (appId == null) {
                                restoreAppId()
                                return
                            }
                            localAppId = appId
                            presenter.storeAppId(appId)
                            presenter.attemptRequestAppConfig(this@SplashActivity, localAppId)
                        } else {
                            restoreAppId()
                        }
                    }
                })
                .addOnFailureListener(this, object : OnFailureListener {
                    override fun onFailure(it: Exception) {
                        Timber.d("FirebaseDynamicLinks: onFailure")
                        restoreAppId()
                    }
                })
    }

    /**
     * An id from the extra is stored through the presenter, while the default id is used without
     * being stored; the config is requested in both cases.
     */
    private fun restoreAppId() {
        if (intent.hasExtra(APP_ID_EXTRA)) {
            localAppId = intent.getIntExtra(APP_ID_EXTRA, Configuration.DEFAULT_APP_ID)
            presenter.storeAppId(localAppId)
        } else {
            localAppId = Configuration.DEFAULT_APP_ID
        }
        presenter.attemptRequestAppConfig(this, localAppId)
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // Registered on every start and unregistered only in onDestroy.
        registerReceiver(receiver, filter)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        viewShownTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

        // stop refreshing animation
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult")

        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")

        // The presenter is released before the receiver registered in onStart is unregistered.
        presenter.onDestroy()

        unregisterReceiver(receiver)
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        // Repeats the config request for the id chosen at startup; the presenter ends the spinner
        // through cancelRefreshing.
        presenter.attemptRequestAppConfig(this, localAppId)
    }

    override fun showProgress(progressColor: Int) {
        Timber.d("showProgress")
        progressBar.visible()
        progressBar.color = progressColor
    }

    override fun showToastMessage(message: String) {
        Timber.d("showToastMessage, $message")
        showToast(this, message, ToastType.SIMPLE)
    }

    override fun showErrorMessage(serverErrorId: Int?, serverErrorMsg: String?) {
        Timber.d("showErrorMessage")
        showErrorToast(this, serverErrorId, serverErrorMsg)
        // After the error toast, this broadcast reaches this activity's own receiver while it is
        // registered, which finishes the splash and opens the block screen.
        sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun cancelRefreshing() {
        Timber.d("cancelRefreshing")
        swipeRefreshLayout.isRefreshing = false
    }

    override fun closeView() {
        Timber.d("closeView")
        finish()
    }

    override fun updateColors(menuConfig: MenuConfig) {
        // Colors the pull-to-refresh spinner with brandColor.
        swipeRefreshLayout.setColorSchemeColors(brandColor)
    }

    override fun startMenuActivity() {
        Timber.d("startMenuActivity")

        // see comment for SPLASH_DURATION_MIN_MS
        val spentTime = System.currentTimeMillis() - viewShownTime
        // For example, if 300 ms have passed since onResume, the menu opens after a further 700
        // ms; at 1000 ms or more it opens at once. The splash finishes right after the next screen
        // starts, in both cases.
        if (spentTime < SPLASH_DURATION_MIN_MS) {
            Handler().postDelayed(Runnable {
                MenuActivity.start(this@SplashActivity)
                finish()
            }, SPLASH_DURATION_MIN_MS - spentTime)
        } else {
            MenuActivity.start(this)
            finish()
        }
    }

    override fun startPrivateLoginActivity() {
        Timber.d("startPrivateLoginActivity")

        // see comment for SPLASH_DURATION_MIN_MS
        val spentTime = System.currentTimeMillis() - viewShownTime
        // Uses the same timing as startMenuActivity, but the next screen is opened through
        // privateLoginTemplate.
        if (spentTime < SPLASH_DURATION_MIN_MS) {
            Handler().postDelayed(Runnable {
                privateLoginTemplate.startPrivateLoginActivity(this@SplashActivity)
                finish()
            }, SPLASH_DURATION_MIN_MS - spentTime)
        } else {
            privateLoginTemplate.startPrivateLoginActivity(this)
            finish()
        }
    }

    override fun startUserLocationService() {
        //do nothing
    }
}
