/*
 * Maps the second booking flow onto violet fragments by implementing the AbstractBookingV2Template
 * interface, which is why the class name has no constructor call. Each override is an expression
 * body that forwards its arguments to newInstance, so each return type is inferred as that
 * specific fragment.
 */
package com.ralvevex.barbershop.model.template.violet

import com.ralvevex.barbershop.fragment.bookingV2.calendar.VioletDreamsBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.VioletDreamsBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.VioletBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.VioletDreamsBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template

import org.joda.time.LocalDateTime

class VioletBookingV2Template : AbstractBookingV2Template {
    override fun createBookingServicesFragment() = VioletDreamsBookingServicesFragment.newInstance()

    override fun createBookingServiceDetailsFragment(serviceId: Int) = VioletBookingServiceDetailsFragment.newInstance(serviceId)

    /**
     * The client count, service, staff list, Joda LocalDateTime (which has no time zone) and
     * location string reach newInstance in this same order, unchanged.
     */
    override fun createBookingConfirmationFragment(clients: Int, service: NewBookingService, staff: List<NewStaffMember>,
                                                   date: LocalDateTime, location: String) =
            VioletDreamsBookingConfirmationFragment.newInstance(clients, service, staff, date, location)

    override fun createBookingCalendarFragment(serviceId: Int) = VioletDreamsBookingCalendarFragment.newInstance(serviceId)
}
