/*
 * Appointment kinds, which Gson maps from the JSON strings "1" and "2".
 */
package com.ralvevex.barbershop.model.booking

import com.google.gson.annotations.SerializedName

enum class AppointmentType(val type: Int) {
    @SerializedName("1")
    Individual(1),
    @SerializedName("2")
    Group(2)
}
