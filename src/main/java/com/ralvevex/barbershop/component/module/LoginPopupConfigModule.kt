/*
 * Dagger module that builds a single LoginPopupConfig over the shared preferences and hands that
 * instance to every injection site in its component.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.stat.LoginPopupConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object LoginPopupConfigModule {

    @Provides
    @Singleton
    internal fun provideSharePopupConfig(
        sharedPreferences: SharedPreferences
    ): LoginPopupConfig {
        return LoginPopupConfig(sharedPreferences)
    }

}
