package com.ralvevex.barbershop.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import java.io.Closeable
import java.io.IOException
import timber.log.Timber

/**
 * The device's current position and the address of a point, from the platform location services.
 */
object MyLocationHelper {

    interface MyLocationListener {
        fun onLocationReceived(latitude: Double, longitude: Double)
        fun onLocationReceivedError(eMsg: String)
    }

    /**
     * The address lines of the point joined by ", ", or an empty string when the geocoder knows
     * none (or there is no geocoder on the device).
     */
    @JvmStatic
    fun getCompleteAddressString(context: Context, latLng: LatLng): String {
        if (!Geocoder.isPresent()) return ""
        return try {
            @Suppress("DEPRECATION")
            val address = Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
                    ?: return ""
            (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }.joinToString(", ")
        } catch (e: IOException) {
            Timber.e(e)
            ""
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Reports the freshest last known position at once when there is one, else the first fix of
     * the first enabled provider. The caller must hold a location permission. While a fix is
     * awaited, the returned Closeable stops the updates; the caller closes it when its screen
     * goes.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestMyLocation(context: Context, listener: MyLocationListener): Closeable? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null) {
            listener.onLocationReceivedError("No location service")
            return null
        }
        try {
            val providers = locationManager.getProviders(true)
            val lastKnown = providers
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            if (lastKnown != null) {
                listener.onLocationReceived(lastKnown.latitude, lastKnown.longitude)
                return null
            }
            val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                    .firstOrNull { it in providers }
            if (provider == null) {
                listener.onLocationReceivedError("No location provider is enabled")
                return null
            }
            val updates = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    listener.onLocationReceived(location.latitude, location.longitude)
                }

                override fun onProviderDisabled(provider: String) {
                    locationManager.removeUpdates(this)
                    listener.onLocationReceivedError("$provider was disabled")
                }

                override fun onProviderEnabled(provider: String) = Unit

                @Deprecated("Not called from API 29 on")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
            }
            locationManager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper())
            return Closeable { locationManager.removeUpdates(updates) }
        } catch (e: SecurityException) {
            listener.onLocationReceivedError(e.message ?: "Location permission is missing")
            return null
        }
    }
}
