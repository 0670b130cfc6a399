/*
 * Gives the second booking flow its four screens in one style. Each method returns a new fragment
 * from that fragment's newInstance, with the arguments passed through unchanged.
 * AbstractBookingV2Template is implemented without a constructor call, so it is an interface, and
 * this class keeps no state between calls.
 */
package com.ralvevex.barbershop.model.template.substance

import com.ralvevex.barbershop.fragment.bookingV2.calendar.SubstanceBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.SubstanceBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.SubstanceBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.services.SubstanceBookingServicesFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractBookingV2Template
import org.joda.time.LocalDateTime

class SubstanceBookingV2Template : AbstractBookingV2Template {

    override fun createBookingServicesFragment(): SubstanceBookingServicesFragment {
        return SubstanceBookingServicesFragment.newInstance()
    }

    override fun createBookingCalendarFragment(serviceId: Int): SubstanceBookingCalendarFragment {
        return SubstanceBookingCalendarFragment.newInstance(serviceId)
    }

    /**
     * All five values, including the staff list and the LocalDateTime, go to the confirmation
     * fragment as given and in the same order.
     */
    override fun createBookingConfirmationFragment(clients: Int, service: NewBookingService, staff: List<NewStaffMember>, date: LocalDateTime, location: String): SubstanceBookingConfirmationFragment {
        return SubstanceBookingConfirmationFragment.newInstance(clients, service, staff, date, location)
    }

    override fun createBookingServiceDetailsFragment(serviceId: Int): SubstanceBookingServiceDetailsFragment {
        return SubstanceBookingServiceDetailsFragment.newInstance(serviceId)
    }

}
