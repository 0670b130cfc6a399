package com.ralvevex.barbershop.util.language.storage.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.ralvevex.barbershop.util.language.changing.LocaleChanger

/**
 * Takes effect only once registered on the Application.
 */
class ActivityCallbacks(private val localeChanger: LocaleChanger) : Application.ActivityLifecycleCallbacks {

    /**
     * Every new activity gets the stored locale before its views are created, and its title is
     * read again in that locale.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The locale is set before the title is reset, so the title resolves in that locale.
        localeChanger.setLocaleInternal(activity)
        localeChanger.resetActivityTitle(activity)
    }

    /**
     * Only creation needs the locale; the other callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
