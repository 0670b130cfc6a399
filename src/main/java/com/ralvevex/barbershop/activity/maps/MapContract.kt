/*
 * Sets out the map screen's view–presenter contract: the view doubles as the map-ready callback,
 * and the presenter extends BasePresenter with location requests, address lookup and permission
 * results.
 */
package com.ralvevex.barbershop.activity.maps

import android.app.Activity
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

interface MapContract {

    interface View : OnMapReadyCallback {
        fun isPickLocation(): Boolean
        fun goBack()
        fun showRootView()
        fun showPermissionToast()
        fun showCurrentLocation(latLng: LatLng, isZoom: Boolean)
        fun showLocationError()
        fun onGetAddressSuccess(address: String)
    }

    /**
     * MapActivity creates MapPresenter as this type and calls all three operations.
     */
    abstract class Presenter : BasePresenter() {
        abstract fun attemptRequestLocation(activity: Activity)
        abstract fun getAddressFromCoordinates(latLng: LatLng)
        abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
    }

}
