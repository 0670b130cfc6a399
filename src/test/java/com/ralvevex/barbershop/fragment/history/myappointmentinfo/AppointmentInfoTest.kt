/*
 * Checks the appointment details screen end to end under Robolectric. A signed-in session books a
 * slot through the booking repository and reads the new booking's id back from the user's
 * appointment list. It then opens the details screen by that id and checks the first service row.
 * The decline dialog is used twice, once dismissed and once confirmed, and the server's status is
 * checked after each. Reopening the screen then shows the decline button hidden. Each helper
 * blocks in MenuSession.await until its repository callback has fired, so a later step never reads
 * a result that has not arrived yet.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.model.booking.AppointmentType
import com.ralvevex.barbershop.model.booking.payment.BookingPaymentInfo
import com.ralvevex.barbershop.model.booking.payment.PaymentType
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmModel
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentStatus
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * An appointment's details (goAppointmentInfo -> the template's appointment info screen, v2/bookings/{id}) and
 * declining it there (BookingApi DELETE v2/bookings/{referenceNumber}) after the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentInfoTest {

    @Test
    fun aBookedAppointmentShowsItsServiceAndDecliningItCancelsItOnTheServer() {
        val menu = MenuSession.signedIn("ben@example.com", "ben-pass-2")
        // the calendar entry of the booking is removed on decline
        shadowOf(menu.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // A fixed weekday and a fixed hour make the row's time text predictable: a 10:00 start
        // with the 45-minute service reads "10:00 - 10:45".
        val start = nextTuesdayAt(10)
        // Booking has to come first, because openInfo and serverAppointment need the id it
        // returns.
        val id = book(menu, start)

        var info = openInfo(menu, id)
        // Reading child 0 is only safe because openInfo has already waited for the recycler to
        // hold at least one row.
        val service = info.requireView().findViewById<RecyclerView>(R.id.service_recycler).getChildAt(0)
        assertTrue(text(service, R.id.service_name_with_duration), text(service, R.id.service_name_with_duration).startsWith("Haircut, 45"))
        assertTrue(text(service, R.id.service_time_hour), text(service, R.id.service_time_hour).startsWith("10:00 - 10:45"))
        val decline = info.requireView().findViewById<View>(R.id.decline_booking_button)
        assertEquals(View.VISIBLE, decline.visibility)

        // "Cancel" in the confirmation sends nothing; "Decline" cancels the booking and leaves the screen
        decline.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.decline_button).performClick()
        // Lets queued work run, so a request sent by the dismissed dialog would already be
        // reflected in the status read next.
        MenuSession.idle()
        // The status comes from the server rather than from the screen, so this shows that nothing
        // was cancelled remotely.
        assertEquals(AppointmentStatus.BOOKED, serverAppointment(menu, id).status)
        decline.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // The fragment is no longer added once the screen has left after a confirmed decline.
        MenuSession.await("the details screen closes") { !info.isAdded }
        assertEquals(menu.getString(R.string.APPOINTMENT_WAS_DECLINED), ShadowToast.getTextOfLatestToast())
        assertEquals(AppointmentStatus.CANCELED, serverAppointment(menu, id).status)

        // opened again, the details show no decline button
        info = openInfo(menu, id)
        // The reopened screen is built from the server's data again, so the hidden button follows
        // from the CANCELED status.
        assertEquals(View.GONE, info.requireView().findViewById<View>(R.id.decline_booking_button).visibility)
    }

    /** Books [start] as the booking confirmation does (BookingRepository, cash) and returns the new booking's id. */
    private fun book(menu: MenuActivity, start: LocalDateTime): Int {
        // The request has one BookingConfirmModel carrying the start time, and a cash payment in
        // the user's currency id.
        val request = BookingConfirmRequestModel(AppointmentType.Individual, "", null,
            BookingPaymentInfo(PaymentType.CASH, menu.currency.id, true, 0), listOf(BookingConfirmModel(11, 1, start)))
        // Holds "ok" on success or "code message" on failure, so a failed booking shows the
        // server's code and message in the assertion message.
        var done: String? = null
        menu.bookingRepository.confirmBooking(request, Dispatchers.IO, { done = "ok" }, { code, message -> done = "$code $message" })
        assertEquals("ok", MenuSession.await("the booking") { done })
        var mine: List<AppointmentModel>? = null
        menu.myAccountRepository.getMyAppointmentPaginationInfo(null, Dispatchers.IO, { mine = it.data }, { _, _ -> })
        // single() fails unless the user's list holds exactly one appointment, so the account must
        // have no other bookings when this runs.
        return MenuSession.await("my bookings") { mine }.single().bookingInfoId
    }

    /**
     * Navigates by id and returns the screen only once it shows at least one service row.
     */
    private fun openInfo(menu: MenuActivity, id: Int): BaseMyAppointmentInfoFragment {
        menu.navigationController.goAppointmentInfo(id)
        val info = MenuSession.screen<BaseMyAppointmentInfoFragment>(menu)
        val services = info.requireView().findViewById<RecyclerView>(R.id.service_recycler)
        MenuSession.await("the appointment's services") { services.childCount > 0 }
        return info
    }

    /**
     * Fetches a fresh copy on each call, so two calls made before and after an action see
     * different server states.
     */
    private fun serverAppointment(menu: MenuActivity, id: Int): AppointmentModel {
        var model: AppointmentModel? = null
        menu.myAccountRepository.getMyAppointmentInfo(id, Dispatchers.IO, { model = it }, { _, _ -> })
        return MenuSession.await("appointment $id") { model }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The search starts two days ahead, so the slot is always at least two days away. For example,
     * from a Monday, day starts on Wednesday and the loop reaches the following Tuesday, 8 days
     * out; from a Sunday it starts on a Tuesday and stops at once.
     */
    private fun nextTuesdayAt(hour: Int): LocalDateTime {
        var day = LocalDate.now().plusDays(2)
        while (day.dayOfWeek != DateTimeConstants.TUESDAY) day = day.plusDays(1)
        return day.toLocalDateTime(LocalTime(hour, 0))
    }
}
