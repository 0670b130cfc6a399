/*
 * Provides a singleton AppIdStorage. getAppId reads the id from MetaDataHelper on every call and
 * never from the preferences, while isStored, store and clear work on a separate copy under
 * APP_ID_PREF. The returned id and the stored one can therefore differ.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.SharedPreferences

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.MetaDataHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object AppIdStorageModule {

    private const val APP_ID_PREF = "com.ralvevex.barbershop::APP_ID_PREF"

    @Provides
    @Singleton
    internal fun provideAppIdStorage(
        @ApplicationContext appContext: Context,
        sharedPreferences: SharedPreferences
    ): AppIdStorage {
        return object : AppIdStorage {

            override fun getAppId(): Int {
                return MetaDataHelper.getInstance(appContext).appId
            }

            override fun isStored(): Boolean {
                // True once store has run, whatever value was stored, until clear removes the key.
                return sharedPreferences.contains(APP_ID_PREF)
            }

            override fun store(appId: Int) {
                sharedPreferences.edit()
                    .putInt(APP_ID_PREF, appId)
                    .apply()
            }

            override fun clear() {
                sharedPreferences.edit().remove(APP_ID_PREF).apply()
            }
        }
    }

}
