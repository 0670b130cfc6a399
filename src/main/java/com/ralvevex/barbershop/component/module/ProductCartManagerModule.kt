/*
 * Supplies one ProductCartManager, made with no arguments, that every consumer shares.
 */
package com.ralvevex.barbershop.component.module

import com.ralvevex.barbershop.model.tool.ProductCartManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ProductCartManagerModule {

    @Provides
    @Singleton
    internal fun provideProductCartManager() = ProductCartManager()
}
