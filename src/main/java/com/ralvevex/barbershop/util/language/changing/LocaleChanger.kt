/*
 * Keeps the app's chosen Locale in a LocaleStorage and applies it both to the JVM default locale
 * and to a Context's resources. One instance is created through a companion init overload. That
 * call registers activity and component callbacks on the Application, applies the stored locale,
 * and then publishes the instance. getInstance throws until init has run, and a second init call
 * throws. setLocale saves a new locale and applies it, setLocaleInternal reapplies the stored one,
 * and resetActivityTitle reloads an activity's label.
 */
package com.ralvevex.barbershop.util.language.changing

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.ralvevex.barbershop.util.language.storage.LocaleStorage
import com.ralvevex.barbershop.util.language.storage.callbacks.ActivityCallbacks
import com.ralvevex.barbershop.util.language.storage.callbacks.ApplicationCallbacks
import com.ralvevex.barbershop.util.language.storage.impl.PreferenceLocaleStorage
import java.util.Locale

class LocaleChanger private constructor(
        private val store: LocaleStorage) {

    val locale: Locale
        get() = store.getLocale()

    /**
     * Passed through verifyLanguage, so a stored legacy code such as "iw" is reported as "he".
     */
    val language: String
        get() {
            val language = locale.language
            return verifyLanguage(language)
        }

    private fun setUp(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityCallbacks(this))
        application.registerComponentCallbacks(ApplicationCallbacks(application, this))
    }

    @JvmOverloads
    fun setLocale(
            context: Context,
            language: String,
            country: String = "",
            variant: String = "") {
        // Empty country and variant give a language-only Locale, and @JvmOverloads lets Java
        // callers omit them.
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        // The locale is saved before it is applied, so the store keeps it even when
        // updateResources returns early.
        store.saveLocale(locale)
        updateResources(context, locale)
    }

    internal fun setLocaleInternal(context: Context) {
        updateResources(context, store.getLocale())
    }

    /**
     * Always sets the JVM default, even when nothing else changes. If the configuration's first
     * locale already equals the target, it stops there. Otherwise it copies the configuration,
     * sets the locale in the way the API level supports, and pushes the copy with
     * updateConfiguration.
     */
    private fun updateResources(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val currentLocale = getLocaleCompat(resources.configuration)
        if (currentLocale == locale) {
            return
        }
        val configuration = Configuration(resources.configuration)
        if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) {
            setLocaleForApi24(configuration, locale)
        } else if (isAtLeastSdkVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun setLocaleForApi24(config: Configuration, locale: Locale) {
        val set = linkedSetOf(locale)
        val loc = LocaleList.getDefault()
        val len = loc.size()
        // Copies each default locale, from index 0 to size minus 1, in order into a list sized up
        // front.
        val list = (0 until len).mapTo(ArrayList<Locale>(len)) { loc[it] }
        set.addAll(list)

        val locales = list.toTypedArray()
        config.setLocales(LocaleList(*locales))
    }

    /**
     * From API 24 on, the first entry of the configuration's locale list stands for the current
     * locale, while older versions read the single locale field.
     */
    private fun getLocaleCompat(configuration: Configuration): Locale {
        val locale: Locale
        if (isAtLeastSdkVersion(Build.VERSION_CODES.N)) {
            locale = configuration.locales.get(0)
        } else {
            locale = configuration.locale
        }
        return locale
    }

    private fun isAtLeastSdkVersion(versionCode: Int): Boolean {
        return Build.VERSION.SDK_INT >= versionCode
    }

    // Maps the legacy language codes reported by Locale to their current ISO forms
    private fun verifyLanguage(language: String): String {
        var language = language
        // The hash match only picks a candidate. The equals check that follows ensures that any
        // other string sharing that hash is returned unchanged.
        when (language.hashCode()) {
            3365 -> {
                if (language == "in")
                    language = "id"
            }
            3374 -> {
                if (language == "iw")
                    language = "he"
            }
            3391 -> {
                if (language == "ji")
                    language = "yi"
            }
        }
        return language
    }

    /**
     * Reads the activity's manifest label resource and sets it as the title again, so it is
     * resolved from the current resources. A labelRes of 0 means there is no label and is skipped,
     * and a missing component only logs a stack trace.
     */
    internal fun resetActivityTitle(activity: Activity) {
        try {
            val info = activity.packageManager
                    .getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    companion object {

        /**
         * Set only by init, and checked through isInitialized to enforce single initialization.
         */
        private lateinit var instance: LocaleChanger

        @JvmStatic
        @JvmOverloads
        fun init(application: Application, defaultLocale: Locale = Locale.getDefault()): LocaleChanger {
            // By default the locale is stored through a PreferenceLocaleStorage seeded with
            // defaultLocale.
            return init(application, PreferenceLocaleStorage(application, defaultLocale))
        }

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): LocaleChanger {
            // Wraps a bare language code into a Locale with an empty country and variant.
            return init(application, Locale(defaultLanguage))
        }

        @JvmStatic
        fun init(application: Application, store: LocaleStorage): LocaleChanger {
            // Callbacks are registered and the stored locale is applied before instance is
            // assigned, so if either step throws, instance stays unset. The inner return exits
            // init directly with the new instance.
            return if (::instance.isInitialized) throw IllegalStateException("Already initialized")
                    else LocaleChanger(store).let {
                        it.setUp(application)
                        it.setLocale(application, store.getLocale())
                        instance = it
                        return it
                    }
        }

        @JvmStatic
        fun getInstance(): LocaleChanger {
            if (!::instance.isInitialized) {
                throw IllegalStateException("LocaleChanger should be initialized first")
            }
            return instance
        }
    }
}
