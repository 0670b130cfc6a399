package com.ralvevex.barbershop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.model.DeviceLocationModel
import com.ralvevex.barbershop.model.about.Coordinates
import com.ralvevex.barbershop.util.getDeviceId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * Reports this device's location once (PUT PushTracker/Location), so the server can target push
 * messages by place. It takes the freshest last known fix, or waits for one update when there is
 * none, sends it with the device id and stops itself. Without a location permission or an enabled
 * provider it stops at once.
 */
@AndroidEntryPoint
class UserLocationService : Hilt_UserLocationService() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private val job = Job()
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand")
        // A second start while a request is pending does not ask again.
        if (locationListener == null) {
            requestLocation()
        }
        // A service ended with its process is not recreated until something starts it again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending update request, so the main looper never calls the listener of a
        // destroyed service.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        // An upload still in flight is dropped with the service.
        job.cancel()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        if (!hasLocationPermission()) {
            Timber.d("requestLocation, no location permission")
            stopSelf()
            return
        }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager

        // Of the enabled providers, the fix with the latest time wins. For example, a network fix
        // from a minute ago beats a GPS fix from an hour ago.
        val lastKnown = PROVIDERS
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        // No listener is registered on this path; the upload's callbacks stop the service.
        if (lastKnown != null) {
            sendLocation(lastKnown)
            return
        }

        // Network comes first, in the order PROVIDERS lists them.
        val provider = PROVIDERS.firstOrNull { manager.isProviderEnabled(it) }
        if (provider == null) {
            Timber.d("requestLocation, no enabled provider")
            stopSelf()
            return
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Only the first update is used. Clearing the field lets a later start command
                // request a location again.
                manager.removeUpdates(this)
                locationListener = null
                sendLocation(location)
            }

            // With the chosen provider off no fix will come, so the service ends.
            override fun onProviderDisabled(provider: String) {
                manager.removeUpdates(this)
                locationListener = null
                stopSelf()
            }

            override fun onProviderEnabled(provider: String) = Unit

            @Deprecated("Not called from API 29 on")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
        }
        locationListener = listener
        // A zero interval and distance take the first fix as soon as there is one. Updates arrive
        // on the main looper, the thread onStartCommand and onDestroy run on.
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
    }

    private fun sendLocation(location: Location) {
        val model = DeviceLocationModel(Coordinates(location.latitude, location.longitude), getDeviceId(this))
        Timber.d("sendLocation, $model")
        // Success and failure both stop the service; the upload is not retried.
        appConfigRepository.sendLocation(model, job,
            { stopSelf() },
            { code, message ->
                Timber.e("sendLocation failed, code $code, $message")
                stopSelf()
            }
        )
    }

    /**
     * Either fine or coarse permission is enough to go on.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {

        /**
         * The network provider answers faster indoors; GPS is the fallback when it is off.
         */
        private val PROVIDERS = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
    }
}
