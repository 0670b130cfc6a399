/*
 * Maps each step of the second booking flow to its blueberry fragment: services list, service
 * details, calendar and confirmation. Each method forwards its arguments to that fragment's
 * newInstance. AbstractBookingV2Template is implemented as an interface, so there is no superclass
 * constructor call.
 */
package com.ralvevex.barbershop.model.template.blueberry

import com.ralvevex.barbershop.fragment.bookingV2.calendar.BlueberryBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BlueberryBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BlueberryBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.BlueberryBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template

import org.joda.time.LocalDateTime

class BlueberryBookingV2Template : AbstractBookingV2Template {

    override fun createBookingServicesFragment() = BlueberryBookingServicesFragment.newInstance()
    override fun createBookingServiceDetailsFragment(serviceId: Int) = BlueberryBookingServiceDetailsFragment.newInstance(serviceId)
    /**
     * The confirmation gets the client count, the chosen service, the staff list, a Joda
     * LocalDateTime that carries no time zone, and a location string.
     */
    override fun createBookingConfirmationFragment(clients: Int, service: NewBookingService, staff: List<NewStaffMember>, date: LocalDateTime, location: String) =
            BlueberryBookingConfirmationFragment.newInstance(clients, service, staff, date, location)
    override fun createBookingCalendarFragment(serviceId: Int) = BlueberryBookingCalendarFragment.newInstance(serviceId)
}
