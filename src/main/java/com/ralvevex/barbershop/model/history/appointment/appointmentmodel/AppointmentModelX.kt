/*
 * Marks an appointment cancelled by changing its status in place.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

fun AppointmentModel.setStatusCancelled() {
    this.status = AppointmentStatus.CANCELED
}
