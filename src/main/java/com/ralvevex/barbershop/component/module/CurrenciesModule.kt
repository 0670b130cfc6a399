/*
 * Dagger module that builds one CurrenciesManager over the shared preferences, and @Singleton
 * makes every injection site in the component share that instance.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences

import com.ralvevex.barbershop.model.tool.CurrenciesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object CurrenciesModule {

    @Provides
    @Singleton
    internal fun provideCurrenciesManager(
        sharedPreferences: SharedPreferences
    ): CurrenciesManager {
        return CurrenciesManager(sharedPreferences)
    }

}
