/*
 * Starts push handling from an Activity, and create always returns the GCM-based implementation.
 */
package com.ralvevex.barbershop.push

import android.app.Activity

import com.ralvevex.barbershop.push.gcm.GcmPushServiceStarter

abstract class PushServiceStarter {
    abstract fun start(activity: Activity)

    companion object {
        @JvmStatic
        fun create(): PushServiceStarter {
            return GcmPushServiceStarter()
        }
    }
}
