/*
 * Runs the map screen's location flow. It asks for coarse and fine location permission through a
 * PermissionHelper. On grant it shows the view's root and starts a location request whose results
 * come back through the MyLocationListener methods; on denial it shows a toast and leaves the
 * screen. attemptRequestLocation must run before onRequestPermissionsResult, because only the
 * helper it creates handles the result. Address lookup is separate: a LatLng is turned into a
 * string on the calling thread and passed straight to the view.
 */
package com.ralvevex.barbershop.activity.maps

import android.Manifest
import android.app.Activity
import android.content.Context
import com.ralvevex.barbershop.util.MyLocationHelper
import com.ralvevex.barbershop.util.permission.OnPermissionDeniedListener
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

class MapPresenter(private val mView: MapContract.View,
                   private val mContext: Context) : MapContract.Presenter(),
    MyLocationHelper.MyLocationListener {

    /**
     * Kept in a field so the later permission result reaches the same helper that made the
     * request. It stays null until attemptRequestLocation runs.
     */
    private var mPermissionHelper: PermissionHelper? = null

    override fun attemptRequestLocation(activity: Activity) {
        // Each call replaces the previous helper, so a result still pending for an older request
        // is handled by the new one.
        mPermissionHelper = PermissionHelper(
            REQUIRED_PERMISSIONS,
            object : OnPermissionGrantedListener {
                override fun onPermissionGranted() {
                    Timber.d("attemptRequestLocation permission granted")
                    mView.showRootView()
                    requestMyLocation()
                }
            },
            object : OnPermissionDeniedListener {
                override fun onPermissionDenied() {
                    Timber.d("attemptRequestLocation permission denied")
                    mView.showPermissionToast()
                    mView.goBack()
                }
            }
        )
        mPermissionHelper?.attemptRequestPermissions(activity)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // If no request was started, the helper is null and the result is dropped without effect.
        mPermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun getAddressFromCoordinates(latLng: LatLng) {
        val result = MyLocationHelper.getCompleteAddressString(mContext, latLng)
        mView.onGetAddressSuccess(result)
    }

    private fun requestMyLocation() {
        // The updates stop when the screen's presenter is destroyed, if no fix has come by then.
        MyLocationHelper.requestMyLocation(mContext, this)?.let { addCloseable(it) }
    }

    override fun onLocationReceived(latitude: Double, longitude: Double) {
        Timber.d("Location = lat(%s), lng(%s)", latitude, longitude)
        val latLng = LatLng(latitude, longitude)
        // Outside pick-location mode a fix is only logged, and the map is not moved.
        if (mView.isPickLocation()) {
            mView.showCurrentLocation(latLng, true)
        }
    }

    override fun onLocationReceivedError(eMsg: String) {
        Timber.e("onLocationReceivedError: %s", eMsg)
        mView.showLocationError()
    }

    companion object {
        /**
         * Both levels are requested together in one PermissionHelper.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
