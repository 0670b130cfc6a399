/*
 * Dagger module that builds a single MarketingPopupConfig over the shared preferences and hands
 * that instance to every injection site in its component.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.component.stat.MarketingPopupConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object MarketingPopupConfigModule {

    @Provides
    @Singleton
    internal fun provideSharePopupConfig(
        sharedPreferences: SharedPreferences
    ): MarketingPopupConfig {
        return MarketingPopupConfig(sharedPreferences)
    }

}
