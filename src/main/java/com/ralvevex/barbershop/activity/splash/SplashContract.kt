package com.ralvevex.barbershop.activity.splash

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.settings.menu.MenuConfig

interface SplashContract {

    interface View : BaseContract, SwipeRefreshLayout.OnRefreshListener {

        /**
         * progressColor is applied directly as the progress bar color.
         */
        fun showProgress(progressColor: Int)
        // serverErrorId: error id to present unique message depends on error code
        // serverErrorMsg: if there is no message for error id then present this message
        fun showErrorMessage(serverErrorId: Int?, serverErrorMsg: String?)
        fun cancelRefreshing()
        fun showToastMessage(message: String)
        fun updateColors(menuConfig: MenuConfig)
        fun startMenuActivity()
        fun startPrivateLoginActivity()
        fun closeView()
        fun startUserLocationService()
    }

    abstract class Presenter : BasePresenter() {
        abstract fun storeAppId(appId: Int)
        /**
         * Requests the app config for appId, using activity as the context for the request.
         */
        abstract fun attemptRequestAppConfig(activity: Activity, appId: Int)
        /**
         * Receives only the request code and grant results; the permission names are not passed
         * on.
         */
        abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
    }
}
