/*
 * Component callbacks that pass every configuration change to LocaleChanger.setLocaleInternal with
 * the held context and ignore low-memory events.
 */
package com.ralvevex.barbershop.util.language.storage.callbacks

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

import com.ralvevex.barbershop.util.language.changing.LocaleChanger

class ApplicationCallbacks(private val context: Context,
                           private val localeChanger: LocaleChanger): ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        localeChanger.setLocaleInternal(context)
    }

    /**
     * No memory trimming is done here.
     */
    override fun onLowMemory() = Unit
}
