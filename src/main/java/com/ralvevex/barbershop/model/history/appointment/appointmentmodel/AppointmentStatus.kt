/*
 * Appointment states; Gson matches JSON "0", "1" or "2" to constants, and value holds that number.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

import com.google.gson.annotations.SerializedName

enum class AppointmentStatus(val value: Int) {
    @SerializedName("0") BOOKED(0),
    @SerializedName("1") CANCELED(1),
    @SerializedName("2") COMPLETED(2)
}
