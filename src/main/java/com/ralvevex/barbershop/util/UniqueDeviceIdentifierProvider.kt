package com.ralvevex.barbershop.util

import android.content.Context
import java.util.UUID

private const val DEVICE_ID_PREFS = "DEVICE_ID_PREFS"
private const val DEVICE_ID_KEY = "DEVICE_ID_KEY"

/**
 * An id for this installation: created once, then kept in the app's preferences, so the server
 * sees the same device on every request until the app data is cleared.
 */
@Synchronized
fun getDeviceId(context: Context): String {
    // The application context makes every caller read the same preferences file.
    val preferences = context.applicationContext.getSharedPreferences(DEVICE_ID_PREFS, Context.MODE_PRIVATE)
    // @Synchronized keeps two threads from both finding no id and storing different ones. apply
    // updates the in-memory value at once, so the next read sees it.
    return preferences.getString(DEVICE_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID_KEY, it).apply() }
}

/**
 * Same JVM signature as the function above, so a separate name is needed.
 */
@JvmName("deviceIdOf")
fun Context.getDeviceId(): String = getDeviceId(this)
