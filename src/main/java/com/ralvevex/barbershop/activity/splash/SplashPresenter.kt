/*
 * Drives the splash screen: after asking for storage and location permissions, it loads the menu
 * config and the app config for an app id together, checks and stores them, downloads the brand
 * image and watermark when they are not yet on disk, and then opens either the private login or
 * the menu screen. Results go back through SplashContract.View callbacks on the activity, which
 * also supplies the repositories and storages. The two Job fields hold the running requests so
 * onDestroy can cancel them, and permission results reach the helper that attemptRequestAppConfig
 * creates through onRequestPermissionsResult.
 */
package com.ralvevex.barbershop.activity.splash

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.network.repository.FileRepository
import com.ralvevex.barbershop.model.settings.appbrand.localImagePath
import com.ralvevex.barbershop.model.settings.appbrand.localWatermark
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.appconfig.isBrandValid
import com.ralvevex.barbershop.model.settings.appconfig.isSettingsValid
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.writeResponseBodyToDisk
import com.ralvevex.barbershop.util.extension.zip
import com.ralvevex.barbershop.util.permission.OnPermissionDeniedListener
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.Job
import timber.log.Timber

class SplashPresenter(val activity: SplashActivity) : SplashContract.Presenter() {

    companion object {
        /**
         * Requested together; WRITE_EXTERNAL_STORAGE is checked again on its own before any image
         * download.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            WRITE_EXTERNAL_STORAGE,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION)
    }

    private val view: SplashContract.View = activity

    private val fileRepository = activity.fileRepository
    private val appConfigRepository = activity.appConfigRepository

    private val appConfigStorage = activity.appConfigStorage
    private val menuConfigStorage = activity.menuConfigStorage
    private val appIdStorage = activity.appIdStorage
    private val accountManager = activity.accountManager

    /**
     * Handles of the running requests, kept so onDestroy can cancel them; each is overwritten by
     * the next request.
     */
    private var imageDownloaderJob: Job? = null
    private var appConfigJob: Job? = null

    private var permissionHelper: PermissionHelper? = null

    override fun storeAppId(appId: Int) {
        appIdStorage.store(appId)
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d("onDestroy")

        if (imageDownloaderJob != null) {
            if (!imageDownloaderJob!!.isCancelled) imageDownloaderJob!!.cancel()
        }
        if (appConfigJob != null) {
            if (!appConfigJob!!.isCancelled) appConfigJob!!.cancel()
        }
    }

    override fun attemptRequestAppConfig(activity: Activity, appId: Int) {
        Timber.d("attemptRequestAppConfig")

        // Both outcomes lead to requestAppConfig; only a grant also starts the user location
        // service first.
        permissionHelper = PermissionHelper(REQUIRED_PERMISSIONS,
            OnPermissionGrantedListener { view.startUserLocationService(); requestAppConfig(appId) },
            OnPermissionDeniedListener { requestAppConfig(appId) })
        permissionHelper?.attemptRequestPermissions(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        Timber.d("onRequestPermissionsResult")

        permissionHelper?.apply {
            onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    private fun requestAppConfig(appId: Int) {
        Timber.d("requestAppConfig")

        // Both requests run under the presenter's coroutineContext and arrive together as a Pair
        // of menu config and a possibly null app config; on failure the refresh indicator stops
        // and the code and message are shown.
        appConfigJob = zip(coroutineContext, appConfigRepository.getMenuConfig(), appConfigRepository.getAppConfig(appId),
            { response -> handleAppConfigResponse(response) }) { code, message ->
                view.cancelRefreshing()
                view.showErrorMessage(code, message)
            }
    }

    private fun handleAppConfigResponse(response: Pair<MenuConfig, AppConfig?>) {
        val menuConfig = response.first
        Timber.d("handleAppConfigResponse $menuConfig!!")

        // A menu without navigation items is rejected before anything is stored, and the flow
        // stays on the splash screen with only a toast.
        if (menuConfig.navigationItems.isEmpty()) {
            view.showToastMessage("Menu config is wrong")
            return
        }
        // Stored before the app config is checked, so the menu config is kept even if the app
        // config is later rejected.
        menuConfigStorage.store(menuConfig)
        view.updateColors(menuConfig)

        onAppConfigReceived(response.second)
    }

    private fun onAppConfigReceived(appConfig: AppConfig?) {
        // A null app config means no app exists for this id, so the screen closes after the toast.
        if (appConfig == null) {
            view.showToastMessage("This application doesn't exist").also { view.closeView() }
            return
        }

        view.cancelRefreshing()

        /**
         * if application brand isn't setup on a server-side then the project can't work properly
         */
        if (!appConfig.isBrandValid()) {
            view.showToastMessage("The application brand wasn't set up")
            return
        }

        /**
         * if there are some wrong settings then the project can't work properly
         */
        if (!appConfig.isSettingsValid()) {
            view.showToastMessage("The application settings is invalid")
            return
        }

        // attemptImageDownloading and startNextActivity read appBrand and isPrivateApp back from
        // this storage, so it must be filled first.
        appConfigStorage.store(appConfig)
        attemptImageDownloading()
    }

    private fun attemptImageDownloading() {
        Timber.d("attemptImageDownloading")

        // Runs again after each successful download, so the image is fetched first and the
        // watermark on the next pass; with both missing this runs three times: image, watermark,
        // then navigation.
        appConfigStorage.appBrand.apply {
            if (!imageName.isNullOrEmpty() && !isLocalImageExist(localImagePath(activity))) downloadImage(imageName)
            else if (!watermark.isNullOrEmpty() && !isLocalImageExist(localWatermark(activity))) downloadImage(watermark)
            else startNextActivity()
        }
    }

    private fun startNextActivity() {
        // A private app needs an existing account; otherwise the login screen is shown instead of
        // the menu.
        if (appConfigStorage.isPrivateApp && !accountManager.isAccountExist()) view.startPrivateLoginActivity()
        else view.startMenuActivity()
    }

    /**
     * A null or empty path counts as missing, which makes the caller download.
     */
    private fun isLocalImageExist(localPath: String?): Boolean =
        !localPath.isNullOrEmpty() && File(localPath).exists()

    private fun downloadImage(imageName: String?) {
        Timber.d("downloadImage <$imageName>")

        // Without storage permission the images are skipped and the next screen opens directly.
        if (PermissionHelper.isPermissionGranted(activity, WRITE_EXTERNAL_STORAGE)) requestImageDownloading(imageName)
        else startNextActivity()
    }

    private fun requestImageDownloading(imageName: String?) {
        Timber.d("requestImageDownloading")

        // The color comes from the menu config that handleAppConfigResponse stored earlier.
        val parsedColor = menuConfigStorage.menuConfig.parsedColor()
        view.showProgress(parsedColor)
        imageDownloaderJob = fileRepository.downloadImage(imageName!!, coroutineContext,
            { responseBody ->
                view.cancelRefreshing()
                // The file must be written before re-checking, otherwise the same image would be
                // found missing and downloaded again; if it could not be stored, the flow continues
                // to the next screen.
                if (activity.writeResponseBodyToDisk(imageName, responseBody) != null) attemptImageDownloading()
                else startNextActivity()
            },
            { code, message ->
                view.cancelRefreshing()
                view.showErrorMessage(code, message)
                startNextActivity()
            })
    }
}
