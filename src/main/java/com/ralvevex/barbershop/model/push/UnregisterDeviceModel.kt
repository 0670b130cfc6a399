/*
 * Carries just the device identifier plus the inherited ApplicationType field.
 */
package com.ralvevex.barbershop.model.push

import com.google.gson.annotations.SerializedName

data class UnregisterDeviceModel(@SerializedName("UniqueDeviceIdentifier") val uniqueDeviceIdentifier: String) : AndroidDeviceType()
