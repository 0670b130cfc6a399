package com.ralvevex.barbershop.fragment.booking

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.fragment.booking.additionalservices.VioletBookingAdditionalServicesFragment
import com.ralvevex.barbershop.fragment.booking.calendar.fragment.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.booking.category.BaseBookingCategoryFragment
import com.ralvevex.barbershop.fragment.booking.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.booking.services.SubstanceBookingAdditionalServicesPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.BaseBookingConfirmFragment
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentStatus
import com.ralvevex.barbershop.recycler.adapter.booking.date.BaseBookingDateAdapter
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The older booking (BookingApi): its category screen -> the category's services (a service and its add-ons) ->
 * the calendar grid of free slots (one column a day from today, one row a slot of the services' working hours) ->
 * goBookingConfirm -> confirming with cash books the slot on the server. Substance picks the add-ons in a panel over
 * the services, Violet on a screen of their own, and both calendars pick a date on a strip, then a time. A coupon
 * changed after it was approved goes with the booking no more.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyBookingTest {

    private lateinit var menu: MenuActivity

    @Before
    fun startApp() {
        menu = MenuSession.open()
        // Ben's user id, 102, is what the server's appointments are matched on below.
        MenuSession.signIn(menu, "ben@example.com", "ben-pass-2")
        // the booking is added to the device calendar after it is confirmed
        shadowOf(menu.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    @Test
    fun aServiceWithAnAddOnBookedFromTheCategoryScreenIsStoredAtTheTappedTime() {
        menu.navigationController.goToFragment(menu.bookingTemplate.createCategoryFragment(), "categories")
        tap(MenuSession.screen<BaseBookingCategoryFragment>(menu).requireView().findViewById(R.id.recycler), 0) // Hair
        val services = MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recycler)
        tap(services, 0) // Haircut: its add-ons unfold
        // After the tap, row 0's item view holds the unfolded add-on list and its own next button.
        val haircut = services.findViewHolderForAdapterPosition(0)!!.itemView
        tap(haircut.findViewById(R.id.recycler_additional_services), 0) // Hair wash
        haircut.findViewById<View>(R.id.next_button).performClick()

        // haircut and wash one after another: the grid runs over the staff's whole day, 09:00 to 19:00
        val calendar = calendarScreen()
        val day = nextWeekday(DateTimeConstants.TUESDAY)
        // 21 rows: every 30 minutes from 09:00 to 19:00 inclusive.
        cell(calendar, day, LocalTime(13, 30), 21).performClick()
        calendar.requireView().findViewById<View>(R.id.next_button).performClick()

        val confirm = MenuSession.screen<BaseBookingConfirmFragment>(menu)
        assertEquals(menu.getString(R.string.ANY), confirm.requireView().findViewById<TextView>(R.id.staff_name).text.toString())
        confirm.requireView().findViewById<View>(R.id.cash).performClick()
        // Tapping confirm while the payment types still animate could miss the button.
        MenuSession.idle(Duration.ofMillis(500)) // the payment types fold away
        confirm.requireView().findViewById<View>(R.id.confirm_button_booking).performClick()
        // shown reports the latest toast when the wait times out.
        MenuSession.await("the booking to be confirmed", shown = { ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == menu.getString(R.string.BOOKING_CONFIRMED)
        }

        val booking = myBookings().single()
        assertEquals(AppointmentStatus.BOOKED, booking.status)
        // Sorted by start time because the server's order is not relied on. The wash starts at
        // 14:15, right after the 45-minute haircut from 13:30.
        assertEquals(listOf("Haircut" to LocalTime(13, 30), "Hair wash" to LocalTime(14, 15)),
            booking.appointmentServices!!.map { it.name to it.startDate.toLocalTime() }.sortedBy { it.second })
        assertEquals(day, booking.appointmentServices!!.first().startDate.toLocalDate())
        // any staff: the server gave it to Mia, and her slot is no longer offered
        assertEquals("Mia Torres", booking.appointmentStaffs!!.first().name)
        val again = openHaircutCalendar()
        // Row 1 of the staff list is Mia.
        tap(again.requireView().findViewById(R.id.recycler_staff), 1) // Mia
        assertFalse(isFree(cell(again, day, LocalTime(13, 30))))
    }

    @Test
    fun aCouponChangedAfterItsApprovalIsNotSentWithTheBooking() {
        val calendar = openHaircutCalendar()
        cell(calendar, nextWeekday(DateTimeConstants.TUESDAY), LocalTime(13, 30)).performClick()
        calendar.requireView().findViewById<View>(R.id.next_button).performClick()

        val confirm = MenuSession.screen<BaseBookingConfirmFragment>(menu).requireView()
        confirm.findViewById<View>(R.id.enter_coupon).performClick()
        val code = confirm.findViewById<EditText>(R.id.promocode)
        // The calendar cell above uses the default 19 rows, since only the haircut is booked.
        code.setText("CUT5") // 5 off a haircut
        confirm.findViewById<View>(R.id.confirm_button).performClick()
        // The approved coupon shows an end drawable (index 2 of compoundDrawables), and the wait
        // ends once it is non-null.
        MenuSession.await("the coupon approved", shown = { ShadowToast.getTextOfLatestToast() }) { code.compoundDrawables[2] }
        // The text changes after approval without a new approval, so neither code may reach the
        // server.
        code.setText("CUT50") // changed, and not applied again
        confirm.findViewById<View>(R.id.cash).performClick()
        MenuSession.idle(Duration.ofMillis(500))
        confirm.findViewById<View>(R.id.confirm_button_booking).performClick()
        MenuSession.await("the booking to be confirmed", shown = { ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == menu.getString(R.string.BOOKING_CONFIRMED)
        }
        // booked without a coupon: no discount on the server
        assertEquals(0.0, BackendServer.locked { BackendServer.state.list("appointments").single { it["_userId"].asInt == 102 }["discount"].asDouble }, 0.0)
    }

    @Test
    fun aSubstanceServiceWithTheAddOnTickedInItsPanelIsStoredWithIt() {
        // booking style 1 is Substance, whose add-ons open in a panel over the services.
        MenuSession.setStyle(menu, "booking" to 1)
        menu.navigationController.goToFragment(menu.bookingTemplate.createCategoryFragment(), "categories")
        tap(MenuSession.screen<BaseBookingCategoryFragment>(menu).requireView().findViewById(R.id.recycler), 0) // Hair
        tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recycler), 0) // Haircut
        val panel = MenuSession.screen<SubstanceBookingAdditionalServicesPanelFragment>(menu).requireView()
        val wash = tap(panel.findViewById(R.id.recycler_additional_services), 0)
        assertEquals("Hair wash", wash.findViewById<TextView>(R.id.title).text.toString())
        // The tick shows on the add-on row itself, not only in the selection state.
        assertEquals(View.VISIBLE, panel.findViewById<RecyclerView>(R.id.recycler_additional_services).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checked_img).visibility)
        panel.findViewById<View>(R.id.next_button).performClick()
        confirmAtTenOnTuesdayWithTheWash(listOf("10:00"))
    }

    @Test
    fun aVioletServiceWithTheAddOnPickedOnItsScreenIsConfirmedAndStored() {
        // booking style 2 is Violet, whose add-ons get a screen of their own.
        MenuSession.setStyle(menu, "booking" to 2)
        menu.navigationController.goToFragment(menu.bookingTemplate.createCategoryFragment(), "categories")
        tap(MenuSession.screen<BaseBookingCategoryFragment>(menu).requireView().findViewById(R.id.recycler), 0) // Hair
        tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recycler), 0) // Haircut: its add-ons
        val addOns = MenuSession.screen<VioletBookingAdditionalServicesFragment>(menu).requireView()
        tap(addOns.findViewById(R.id.recycler_additional_services), 0) // Hair wash
        addOns.findViewById<View>(R.id.next_button).performClick()
        // Under Violet every unpicked slot reads its time followed by "Book".
        confirmAtTenOnTuesdayWithTheWash(listOf("10:00"), underOtherTimes = listOf("Book"))
    }

    /**
     * On the date strip's calendar (Substance, Violet): next Tuesday, 10:00 (the picked slot then reads [pickedSlotReads]
     * inside its bar, the other slots their time over [underOtherTimes]), next; confirmed with cash, the server holds both services.
     */
    private fun confirmAtTenOnTuesdayWithTheWash(pickedSlotReads: List<String>, underOtherTimes: List<String> = emptyList()) {
        val calendar = MenuSession.await("the calendar screen") {
            // Earlier calendars may stay in the back stack, so the last resumed one is taken.
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseBookingCalendarFragment && it.isResumed } as BaseBookingCalendarFragment?
        }.requireView()
        val dates = calendar.findViewById<RecyclerView>(R.id.recycler_date)
        val day = nextWeekday(DateTimeConstants.TUESDAY)
        // getItemPositionByValue gives a negative position until the date is loaded. takeIf keeps
        // the wait going until then.
        tap(dates, MenuSession.await("the dates") { (dates.adapter as BaseBookingDateAdapter?)?.getItemPositionByValue(day.toLocalDateTime(LocalTime.MIDNIGHT))?.takeIf { it >= 0 } })
        val times = calendar.findViewById<RecyclerView>(R.id.recycler_time)
        // Only bound child views are searched, so 10:00 must be among the rows laid out.
        MenuSession.await("10:00 on $day") {
            (0 until times.childCount).map { times.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.time).text.startsWith("10:00") }
        }.performClick()
        // Lets the selection redraw before the overlays are read.
        MenuSession.idle()
        val slots = (0 until times.childCount).map { times.getChildAt(it) }
        val picked = slots.single { it.findViewById<View>(R.id.selectedOverlay).isShown }
        assertEquals(pickedSlotReads, MenuSession.texts(picked))
        val (time, bar) = picked.findViewById<View>(R.id.time) to picked.findViewById<View>(R.id.selectedOverlay)
        // The picked time must sit within its selection bar, top and bottom.
        assertTrue("the picked time lies within its bar", time.top >= bar.top && time.bottom <= bar.bottom)
        (slots - picked).forEach { assertEquals(listOf(it.findViewById<TextView>(R.id.time).text.toString()) + underOtherTimes, MenuSession.texts(it)) }
        calendar.findViewById<View>(R.id.next_button).performClick()

        val confirm = MenuSession.screen<BaseBookingConfirmFragment>(menu).requireView()
        confirm.findViewById<View>(R.id.cash).performClick()
        MenuSession.idle(Duration.ofMillis(500))
        confirm.findViewById<View>(R.id.confirm_button_booking).performClick()
        MenuSession.await("the booking to be confirmed", shown = { ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == menu.getString(R.string.BOOKING_CONFIRMED)
        }
        // 10:45 is 10:00 plus the 45-minute haircut.
        assertEquals(listOf("Haircut" to day.toLocalDateTime(LocalTime(10, 0)), "Hair wash" to day.toLocalDateTime(LocalTime(10, 45))),
            myBookings().single().appointmentServices!!.map { it.name to it.startDate }.sortedBy { it.second })
    }

    @Test
    fun theCalendarOffersOnlyTheStaffsWorkingHoursAndNextNeedsASlot() {
        val calendar = openHaircutCalendar()
        // nothing picked: "next" is refused
        calendar.requireView().findViewById<View>(R.id.next_button).performClick()
        // Lets the refusal toast post before it is read.
        MenuSession.idle()
        assertEquals(menu.getString(R.string.SELECT_DATE), ShadowToast.getTextOfLatestToast())
        assertTrue(menu.supportFragmentManager.fragments.none { it is BaseBookingConfirmFragment })

        // any staff: Leo works till 19:00, so a 45-minute haircut can start at 18:00; nobody works on Sunday
        val tuesday = nextWeekday(DateTimeConstants.TUESDAY)
        // 18:00 plus 45 minutes ends at 18:45, within Leo's day, which ends at 19:00.
        assertTrue(isFree(cell(calendar, tuesday, LocalTime(18, 0))))
        val sunday = nextWeekday(DateTimeConstants.SUNDAY)
        assertFalse(isFree(cell(calendar, sunday, LocalTime(12, 0))))

        // picking Mia (09:00-17:00 on Tuesdays) limits the grid to her hours: her last haircut starts at 16:00
        val staff = calendar.requireView().findViewById<RecyclerView>(R.id.recycler_staff)
        // Row 0 is "any staff", so Mia is row 1.
        assertEquals("any staff, Mia and Leo", 3, staff.adapter!!.itemCount)
        // Scrolling first makes sure row 1 has a bound view holder.
        staff.scrollToPosition(1)
        MenuSession.await("Mia's row") { staff.findViewHolderForAdapterPosition(1)?.itemView }.run {
            assertEquals("Mia Torres", findViewById<TextView>(R.id.name).text.toString())
            performClick()
        }
        MenuSession.idle()
        assertTrue(isFree(cell(calendar, tuesday, LocalTime(16, 0))))
        // 16:30 plus 45 minutes would end at 17:15, past Mia's 17:00.
        assertFalse(isFree(cell(calendar, tuesday, LocalTime(16, 30))))
        assertFalse(isFree(cell(calendar, tuesday, LocalTime(18, 0))))
    }

    /** Opens the Haircut's calendar as the "book now" button of a booking post does, and waits for its grid. */
    private fun openHaircutCalendar(): BaseBookingCalendarFragment {
        // Service 11 is the Haircut. The title is left empty and the list of add-ons is empty.
        menu.navigationController.goBookingCalendar(11, "", "Wash, cut and style.", ArrayList())
        return calendarScreen()
    }

    private fun calendarScreen(): BaseBookingCalendarFragment {
        val calendar = MenuSession.await("the calendar screen") {
            menu.supportFragmentManager.fragments.lastOrNull { it is BaseBookingCalendarFragment && it.isResumed } as BaseBookingCalendarFragment?
        }
        val grid = calendar.requireView().findViewById<RecyclerView>(R.id.recycler_calendar)
        // The adapter can be set before any row is laid out, so both conditions are awaited.
        MenuSession.await("the calendar grid") { grid.adapter != null && grid.childCount > 0 }
        return calendar
    }

    /** The grid's cell of [day] at [time]: the grid holds a column of 30-minute rows from 09:00 for each day from today. */
    private fun cell(calendar: BaseBookingCalendarFragment, day: LocalDate, time: LocalTime, expectedRows: Int = 19): View {
        val view = calendar.requireView()
        // The row count doubles as a check of the grid's span: 19 rows, 09:00 to 18:00, for a
        // haircut alone.
        val rows = view.findViewById<RecyclerView>(R.id.recycler_time).adapter!!.itemCount
        assertEquals("09:00 on every 30 minutes (a haircut alone: to 18:00)", expectedRows, rows)
        // Days run as columns of `rows` cells. Example: 3 days ahead at 13:30 with 19 rows gives
        // 3*19 + 16,200,000/1,800,000 = 57 + 9 = 66. A time off the half hour rounds down to its
        // row.
        val position = Days.daysBetween(LocalDate.now(), day).days * rows +
            (time.millisOfDay - LocalTime(9, 0).millisOfDay) / 1_800_000
        val grid = view.findViewById<RecyclerView>(R.id.recycler_calendar)
        // The holder only exists once the position is scrolled into view.
        grid.scrollToPosition(position)
        return MenuSession.await("the cell of $day $time") { grid.findViewHolderForAdapterPosition(position)?.itemView }
    }

    private fun tap(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        return MenuSession.await("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }.also {
            it.performClick()
            // Lets the click's work finish before the caller reads the next screen.
            MenuSession.idle()
        }
    }

    /**
     * Free cells have a transparent ColorDrawable background. Any other background type makes the
     * cast throw.
     */
    private fun isFree(cell: View) = (cell.background as ColorDrawable).color == Color.TRANSPARENT

    private fun myBookings(): List<AppointmentModel> {
        var mine: List<AppointmentModel>? = null
        // Errors are ignored, so a failed call shows up as a timeout of the wait below.
        menu.myAccountRepository.getMyAppointmentPaginationInfo(null, Dispatchers.IO, { mine = it.data }, { _, _ -> })
        return MenuSession.await("my bookings") { mine }
    }

    /** The next [dayOfWeek] from the day after tomorrow on, so no slot of it has passed. */
    private fun nextWeekday(dayOfWeek: Int): LocalDate {
        // Starting two days ahead keeps every slot of the day in the future, whatever the time of
        // day now.
        var day = LocalDate.now().plusDays(2)
        while (day.dayOfWeek != dayOfWeek) day = day.plusDays(1)
        return day
    }
}
