package com.ralvevex.barbershop

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the values the manifest carries as application meta-data. They are fixed at build time,
 * so they are read once per process.
 */
class MetaDataHelper private constructor(context: Context) {

    /**
     * The app id this build was made for (<meta-data android:name="appId">). The server
     * interceptors send it with every request, whatever id the splash screen stored.
     */
    val appId: Int

    init {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData
        // A missing meta-data bundle, a missing key or a value that is not an int all give
        // Configuration.DEFAULT_APP_ID.
        appId = metaData?.getInt(APP_ID_KEY, Configuration.DEFAULT_APP_ID) ?: Configuration.DEFAULT_APP_ID
    }

    companion object {

        private const val APP_ID_KEY = "appId"

        @Volatile
        private var instance: MetaDataHelper? = null

        fun getInstance(context: Context): MetaDataHelper =
            instance ?: synchronized(this) {
                // Only the application context is kept, so an activity passed in is not held by
                // the process-wide instance. The second check makes a thread that waited on the
                // lock reuse the first instance.
                instance ?: MetaDataHelper(context.applicationContext).also { instance = it }
            }
    }
}
