/*
 * Supplies one app-private SharedPreferences instance for injection. UnreadChatNotificationModule
 * builds on this same instance.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SharedPreferencesModule {

    private const val SHARED_PREFS_NAME_PREFIX = "com.ralvevex.app13166"

    @Provides
    @Singleton
    internal fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The constant is used as the whole file name, so renaming it loses access to values
        // already stored.
        return context.getSharedPreferences(SHARED_PREFS_NAME_PREFIX, Context.MODE_PRIVATE)
    }

}
