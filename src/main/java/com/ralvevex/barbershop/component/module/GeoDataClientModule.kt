/*
 * Provides a GeoDataClient from the Places compat library, built from the application context;
 * having no scope, each injection calls Places.getGeoDataClient again.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context

import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.Places

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal object GeoDataClientModule {

    @Provides
    fun provideGeoDataClientModule(@ApplicationContext context: Context): GeoDataClient {
        return Places.getGeoDataClient(context)
    }

}
