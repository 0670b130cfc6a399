/*
 * Gson model that pairs coordinates with a device identifier string under the same JSON names.
 */
package com.ralvevex.barbershop.model

import com.ralvevex.barbershop.model.about.Coordinates
import com.google.gson.annotations.SerializedName

data class DeviceLocationModel(
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("uniqueDeviceIdentifier") val uniqueDeviceIdentifier: String
)
