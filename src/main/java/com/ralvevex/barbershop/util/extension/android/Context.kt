package com.ralvevex.barbershop.util.extension.android

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process

/**
 * True while one of this app's processes is in the foreground, so a notification can be skipped
 * while the user is looking at the app.
 */
fun Context.inForeground(): Boolean {
    // Without an activity manager the app counts as not in the foreground.
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    val processes = activityManager.runningAppProcesses ?: return false
    return processes.any {
        // Only this process is checked, and only at IMPORTANCE_FOREGROUND; a visible process at a
        // lower importance counts as background.
        it.pid == Process.myPid() &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

/**
 * True when the active network can reach the internet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // No active network means no internet.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // The capability says the network is set up for the internet, not that a request there
    // succeeds.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
