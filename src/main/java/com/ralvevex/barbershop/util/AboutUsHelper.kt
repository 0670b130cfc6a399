package com.ralvevex.barbershop.util

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import timber.log.Timber

/**
 * The contact rows of the about screen (addresses, phone numbers, e-mail) as plain text, and the
 * actions behind them.
 */
class AboutUsHelper(private val appDetails: AppDetailsModel) {

    /**
     * Gson leaves a missing list null, whatever the declared type says, hence the orEmpty calls.
     */
    val simpleLocations: List<String> = appDetails.locations.orEmpty().map { it.address }

    /**
     * A missing list gives no rows rather than a crash.
     */
    val simplePhones: List<String> = appDetails.phoneNumbers.orEmpty().map { it.phoneNumber }

    /**
     * One entry when the business has an e-mail address, none otherwise.
     */
    val email: List<String> = listOfNotNull(appDetails.email?.takeIf { it.isNotBlank() })

    /**
     * Kept so the later permission result reaches the helper that asked; results before the first
     * request are ignored.
     */
    private var callPhonePermissionHelper: PermissionHelper? = null

    /**
     * Shows the location with that address in a map app: at its coordinates when they are known,
     * else searched by the address.
     */
    fun handleLocationClick(address: String, zoom: Float, fragment: Fragment) {
        // The first location with exactly that address wins when several share it.
        val coordinates = appDetails.locations.orEmpty().firstOrNull { it.address == address }?.coordinates
        if (coordinates != null) {
            openMapApplication(fragment, zoom, coordinates.latitude, coordinates.longitude)
        } else {
            // "geo:0,0?q=" asks the map app to search; the address is encoded so spaces and '&'
            // stay inside the query.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "No map app for %s", address)
            }
        }
    }

    /**
     * Runs [onPermissionGrantedListener] once the app may place calls, asking the user first when
     * needed. The answer comes back through onRequestPermissionsResult; a refusal does nothing.
     */
    fun requestCallPhonePermission(
            @Suppress("UNUSED_PARAMETER") context: Context,
            fragment: Fragment,
            onPermissionGrantedListener: OnPermissionGrantedListener
    ) {
        // Each request replaces the previous helper, so only the latest listener gets the result.
        callPhonePermissionHelper = PermissionHelper(Manifest.permission.CALL_PHONE, onPermissionGrantedListener, null)
                .also { it.attemptRequestPermissions(fragment) }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        callPhonePermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }
}
