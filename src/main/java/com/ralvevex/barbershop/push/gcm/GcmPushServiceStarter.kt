/*
 * Checks Google Play services before starting the push service from an Activity. When the services
 * are missing, start does not launch FirebaseNotificationService. It shows a resolution dialog if
 * the user can fix the problem and finishes the activity otherwise. When they are present, the
 * service is started with an explicit intent.
 */
package com.ralvevex.barbershop.push.gcm

import android.app.Activity
import android.content.Intent

import com.ralvevex.barbershop.push.PushServiceStarter
import com.ralvevex.barbershop.push.fcm.FirebaseNotificationService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GcmPushServiceStarter : PushServiceStarter() {
    companion object {
        /**
         * Request code handed to the error dialog, identifying its result when it returns to the
         * activity.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        private fun checkPlayServices(activity: Activity): Boolean {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
            if (resultCode != ConnectionResult.SUCCESS) {

                if (apiAvailability.isUserResolvableError(resultCode)) {
                    // getErrorDialog can return null, in which case nothing is shown and false is
                    // still returned.
                    apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                            ?.show()
                } else {
                    activity.finish()
                }

                return false
            }

            return true
        }
    }

    override fun start(activity: Activity) {
        if (checkPlayServices(activity)) {
            startService(activity)
        }
    }

    private fun startService(activity: Activity) {
        val intent = Intent(activity, FirebaseNotificationService::class.java)

        activity.startService(intent)
    }
}
