package com.ralvevex.barbershop.fragment.bookingV2

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BookingConfirmationViewModel
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.Status
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Booking V2 as the menu's "Book now" item runs it: the services screen loads the services through
 * BookingRepositoryV2, the confirmation screen books, and the profile's appointments tab lists the booking.
 */
@RunWith(RobolectricTestRunner::class)
class BookingV2Test {

    private lateinit var menu: MenuActivity

    @Before
    fun startApp() {
        menu = MenuSession.open()
    }

    @Test
    fun servicesLoadAndACashBookingShowsInMyAppointments() {
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        val haircut = loadServices().first { it.name == "Haircut" }

        val date = nextTuesdayAt(10)
        val confirmation = openConfirmation(haircut, date)
        confirmation.requireView().findViewById<android.view.View>(R.id.buttonConfirm).performClick()
        val viewModel = ViewModelProvider(confirmation)[BookingConfirmationViewModel::class.java]
        MenuSession.await("the booking answer") { viewModel.paymentResponse.value is Status.Success }
        // cash: nothing to pay online, the app confirms the booking
        assertNull((viewModel.paymentResponse.value as Status.Success).data)

        menu.navigationController.goToFragment(MyAppointmentListFragment.newInstance(), "appointments")
        val list = MenuSession.screen<MyAppointmentListFragment>(menu)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        MenuSession.await("my appointments") { (recycler.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, recycler.adapter!!.itemCount)
        val mine = runBlocking { menu.bookingV2Repository.getAppointments(1) }.items.single()
        assertEquals(date, mine.date)
        assertEquals(AppointmentResponse.BookingStatus.BOOKED, mine.bookingStatus)
    }

    @Test
    fun confirmingWithoutASignedInUserAsksToLogInAndBooksNothing() {
        val haircut = loadServices().first { it.name == "Haircut" }
        val confirmation = openConfirmation(haircut, nextTuesdayAt(11))
        confirmation.requireView().findViewById<android.view.View>(R.id.buttonConfirm).performClick()

        MenuSession.await("the login popup") { confirmation.childFragmentManager.fragments.any { it is BaseLoginDialogFragment } }
        val viewModel = ViewModelProvider(confirmation)[BookingConfirmationViewModel::class.java]
        assertNull("no booking request was sent", viewModel.paymentResponse.value)
    }

    /** Opens "Book now" and returns the services its screen received; the list shows them. */
    private fun loadServices(): List<NewBookingService> {
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        val screen = MenuSession.screen<BaseBookingServicesFragment>(menu)
        val viewModel = ViewModelProvider(screen)[BookingServicesViewModel::class.java]
        MenuSession.await("the services") { viewModel.services.value is Status.Success }
        val services = (viewModel.services.value as Status.Success).data
        assertEquals(listOf("Haircut", "Beard trim", "Hair colouring", "Home styling workshop"), services.map { it.name })
        return services
    }

    /** The confirmation step as the calendar screen opens it: one staff member of the service, a date, a location. */
    private fun openConfirmation(service: NewBookingService, date: LocalDateTime): BaseBookingConfirmationFragment {
        val staff = runBlocking { menu.bookingV2Repository.getStaffMembers(service.id) }.filter { it.id == 1 }
        menu.navigationController.goBookingAppointmentConfirmation(0, service, staff, date, "12 Harbour Street, Springfield")
        return MenuSession.screen(menu)
    }

    private fun nextTuesdayAt(hour: Int): LocalDateTime {
        var day = LocalDate.now().plusDays(2)
        while (day.dayOfWeek != DateTimeConstants.TUESDAY) day = day.plusDays(1)
        return day.toLocalDateTime(LocalTime(hour, 0))
    }
}
