/*
 * Contract for the about-us screen: the view receives app-details results through success or error
 * callbacks and also listens for map readiness, app-bar offsets and drawer options, while the
 * presenter loads details by app id.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.appbar.AppBarLayout

interface BaseAboutUsContract {

    interface View : OnMapReadyCallback, AppBarLayout.OnOffsetChangedListener, OnDrawerOptionEnabled {

        fun onRequestAppDetailsSuccess(appDetails: AppDetailsModel?)

        /**
         * Both arguments are nullable, so a view must handle a missing error id or message.
         */
        fun onRequestAppDetailsError(errorId: Int?, errorMsg: String?)

    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestAppDetails(appId: Int)

        abstract fun setAppSharedTrue()

    }

}
