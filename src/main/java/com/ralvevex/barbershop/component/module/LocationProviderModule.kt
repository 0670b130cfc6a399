package com.ralvevex.barbershop.component.module

import dagger.Module

/**
 * A module of the singleton component with no bindings: UserLocationService looks the platform
 * location service up itself.
 */
@Module
internal object LocationProviderModule
