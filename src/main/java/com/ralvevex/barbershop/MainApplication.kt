package com.ralvevex.barbershop

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.ralvevex.barbershop.util.language.changing.LocaleChanger
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import timber.log.Timber

/**
 * Holds the singleton component (through Hilt_MainApplication) and sets up the libraries the app
 * uses before any screen opens.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    /**
     * The activity in front. BaseActivity sets it in onResume and clears it when it pauses or is
     * destroyed; LoginPopupHelper reads it to show the login dialog on the current screen.
     */
    var currentActivity: AppCompatActivity? = null

    override fun onCreate() {
        // Hilt injection runs inside super.onCreate(), so the members are set before the libraries
        // below are started.
        super.onCreate()
        // With no tree planted, Timber calls throughout the app log nothing.
        if (Configuration.SHOW_LOGS) {
            Timber.plant(Timber.DebugTree())
        }
        // The splash asks Firebase for a dynamic link first thing; the default app comes from the google_app_id
        // resource, once per process.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        // The repositories call Realm.getDefaultInstance() without any set-up of their own.
        Realm.init(this)
        initLocaleChanger()
    }

    /**
     * MenuActivity applies the user's language through LocaleChanger.getInstance(). LocaleChanger
     * keeps one instance per process and refuses a second init, so an application object created
     * again in the same process keeps the existing one.
     */
    private fun initLocaleChanger() {
        try {
            LocaleChanger.init(this)
        } catch (e: IllegalStateException) {
            Timber.w(e, "LocaleChanger is already initialized")
        }
    }
}
