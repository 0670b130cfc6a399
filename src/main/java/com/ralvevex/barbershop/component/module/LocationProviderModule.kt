package com.ralvevex.barbershop.component.module

import android.content.Context
import android.location.LocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Supplies the platform location service. The component lists this module but no injection site
 * asks for a LocationManager yet, so no factory is generated for it; UserLocationService looks the
 * service up itself.
 */
@Module
internal object LocationProviderModule {

    /**
     * Not scoped: the system returns the same manager for the application context anyway.
     */
    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

}
