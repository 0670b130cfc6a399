/*
 * Defines an interface rather than an abstract class for the second booking flow, so an
 * implementation can also extend another class. Its factories run from a service list, through
 * details and calendar fragments keyed by a service id, to a confirmation built from the collected
 * choices.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment
import org.joda.time.LocalDateTime

interface AbstractBookingV2Template {
    fun createBookingServicesFragment(): BaseBookingServicesFragment

    fun createBookingServiceDetailsFragment(serviceId: Int): BaseBookingServiceDetailsFragment

    fun createBookingCalendarFragment(serviceId: Int): BaseBookingCalendarFragment

    /**
     * Takes a client count, the chosen service, a list of staff members, a Joda LocalDateTime with
     * no time zone, and a location string.
     */
    fun createBookingConfirmationFragment(clients: Int,
                                          service: NewBookingService,
                                          staff: List<NewStaffMember>,
                                          date: LocalDateTime,
                                          location: String): BaseBookingConfirmationFragment
}
