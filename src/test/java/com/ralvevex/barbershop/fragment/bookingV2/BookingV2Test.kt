/*
 * Runs the booking flow from the menu under several booking templates, chosen with
 * MenuSession.setStyle, and checks what reaches the in-process BackendServer. The clock is fixed
 * through Joda's DateTimeUtils so that the calendar's dates are predictable. The @After method
 * restores the system clock after every test. Two tap helpers select list rows, either by adapter
 * position or by the first groupie item a predicate picks, and both wait until that row has a
 * view. Stored appointments are read as deep copies taken under the server's lock.
 */
package com.ralvevex.barbershop.fragment.bookingV2

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ralvevex.backend.BackendServer
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuSession
import com.ralvevex.barbershop.activity.menu.MenuSession.await
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.BaseBookingCalendarFragment
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryCellItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.BaseBookingConfirmationFragment
import com.ralvevex.barbershop.fragment.bookingV2.details.BaseBookingServiceDetailsFragment
import com.ralvevex.barbershop.fragment.bookingV2.services.BaseBookingServicesFragment
import com.ralvevex.barbershop.fragment.history.myappointmentlist.MyAppointmentListFragment
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Booking V2 as a signed-out user runs it under booking templates 0 (Blueberry) and 1 (Substance): the drawer's
 * "Book now", a service's details, the calendar (Mia, tomorrow, 11:00), the confirmation signing in through the
 * login popup and paying cash; the server stores the appointment, My appointments lists it and cancels it. Under
 * Violet (2) the calendar's date strip shows several dates at once. Under Substance a time tapped after a date with
 * fewer times than the one before is picked. Under Blueberry and Violet the details' additional service row shows its price.
 */
@RunWith(RobolectricTestRunner::class)
class BookingV2Test {

    @Test
    fun blueberryBookingFromBookNowToACancelRequest() = bookAndCancel(0, R.id.buttonBookNow, R.id.buttonContinue, R.id.chipCash)

    @Test
    fun substanceBookingFromBookNowToACancelRequest() = bookAndCancel(1, R.id.buttonStartBooking, R.id.buttonBook, R.id.buttonCash)

    /**
     * style is applied to both the booking and the main screens; the three ids are the template's
     * details button, calendar button and cash option, each clicked at its step of the flow.
     */
    private fun bookAndCancel(style: Int, detailsButton: Int, calendarButton: Int, cash: Int) {
        val menu = MenuSession.open()
        // No style is set for template 0, so the style the session opens with is used.
        if (style != 0) MenuSession.setStyle(menu, "booking" to style, "main" to style)
        // the calendars load to the month's end: the test runs as on the 10th of next month, so "tomorrow" is in it
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().plusMonths(1).withDayOfMonth(10).toDateTime(LocalTime(9, 0)).millis)
        var day = LocalDate.now().plusDays(1)
        if (day.dayOfWeek == DateTimeConstants.SUNDAY) day = day.plusDays(1) // Mia's day off
        // The slot is matched against calendar cells and, once formatted, against the stored date.
        val slot = day.toLocalDateTime(LocalTime(11, 0))

        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        // Position 0 is the first service, whose stored serviceId is asserted below as 21.
        tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recyclerViewServices), 0)
        // The details screen builds its view after loading, so await returns the button once it
        // exists and the click then uses it.
        await("the service's details") { MenuSession.screen<BaseBookingServiceDetailsFragment>(menu).view?.findViewById<View>(detailsButton) }.performClick()

        val calendar = MenuSession.screen<BaseBookingCalendarFragment>(menu).requireView()
        // Position 0 of the staff list is the member whose id 1 the stored staffMemberIds must
        // hold.
        tap(calendar.findViewById(R.id.recyclerViewStaff), 0)
        if (style == 0) {
            // Each grid cell carries a full date-time, so one tap picks both the day and the time.
            tap(calendar.findViewById(R.id.recyclerViewCalendar)) { it is BlueberryCellItem && it.time == slot }
        } else {
            tap(calendar.findViewById(R.id.recyclerViewDate)) { it is SubstanceDateItem && it.localDate == day }
            // Only an available item matches, so an unavailable item at the same time is passed
            // over.
            tap(calendar.findViewById(R.id.recyclerViewTime)) { it is SubstanceTimeItem && it.available && it.localTime == slot.toLocalTime() }
        }
        calendar.findViewById<View>(calendarButton).performClick()

        val confirmation = MenuSession.screen<BaseBookingConfirmationFragment>(menu)
        val view = confirmation.requireView()
        // Confirming while signed out opens the login popup instead of booking; the second confirm
        // below, after signing in, books.
        view.findViewById<View>(R.id.buttonConfirm).performClick()
        // The popup is a child of the confirmation fragment and is found by its type.
        val login = await("the login popup") { confirmation.childFragmentManager.fragments.firstOrNull { it is BaseLoginDialogFragment } as BaseLoginDialogFragment? }
        // Returns the dialog only once its e-mail field exists, so the fields set next are
        // present.
        val dialog = await("the popup's view") { login.dialog?.findViewById<EditText>(R.id.sign_in_email_edit)?.let { login.dialog } }
        dialog.findViewById<EditText>(R.id.sign_in_email_edit).setText("ben@example.com")
        dialog.findViewById<EditText>(R.id.sign_in_password_edit).setText("ben-pass-2")
        dialog.findViewById<View>(R.id.login_button).performClick()
        // The phone number is entered only after the account exists and the popup has been
        // removed.
        await("signing in") { menu.accountManager.isAccountExist() && !login.isAdded }
        view.findViewById<EditText>(R.id.etPhoneNumber).setText("+15550123")
        view.findViewById<View>(cash).performClick()
        view.findViewById<View>(R.id.buttonConfirm).performClick()

        // Matches the appointment by _userId 102, the account just signed in; appointments()
        // returns copies, so the fields can be read outside the lock.
        val stored = await("the stored appointment") { appointments().firstOrNull { it.get("_userId").asInt == 102 } }
        // The date is compared in the server's format without a zone, and staffMemberIds as the
        // JSON array's text; paymentType 1 is what the cash option stores.
        assertEquals(listOf(21, slot.toString("yyyy-MM-dd'T'HH:mm:ss"), "[1]", 1, "+15550123"),
            listOf(stored.get("serviceId").asInt, stored.get("date").asString, stored.get("staffMemberIds").toString(), stored.get("paymentType").asInt, stored.get("phoneNumber").asString))

        // Booking ends with the confirmation screen removed; My appointments is opened only after
        // that.
        await("the app's answer: home again") { !confirmation.isAdded }
        menu.navigationController.goToFragment(MyAppointmentListFragment.newInstance(), "appointments")
        val list = MenuSession.screen<MyAppointmentListFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Searches only the laid-out children for the row whose booking id text equals the stored
        // id; rows off screen are not examined.
        val row = await("my appointment's row") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.booking_id_tv).text == stored.get("id").asString } }
        row.findViewById<View>(R.id.appointment_status).performClick()
        // The status tap opens a dialog, and its confirm button sends the cancel request.
        await("the decline question") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_button) }.performClick()
        // The server sets bookingStatus to 1 once the cancel request arrives.
        await("the cancel request") { appointments().first { it.get("id") == stored.get("id") }.get("bookingStatus").asInt == 1 }
    }

    @Test
    fun violetsDateStripShowsSeveralDates() {
        val menu = MenuSession.open()
        // Template 2 is set for the booking screens only.
        MenuSession.setStyle(menu, "booking" to 2)
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().plusMonths(1).withDayOfMonth(10).toDateTime(LocalTime(9, 0)).millis)
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recyclerViewServices), 0)
        await("the service's details") { MenuSession.screen<BaseBookingServiceDetailsFragment>(menu).view?.findViewById<View>(R.id.buttonStartBooking) }.performClick()
        val dates = MenuSession.screen<BaseBookingCalendarFragment>(menu).requireView().findViewById<RecyclerView>(R.id.recyclerViewDate)
        // the dates a user sees whole, side by side
        val whole = await("the dates") { (0 until dates.childCount).map { dates.getChildAt(it) }.count { d -> Rect().let { d.getGlobalVisibleRect(it) && it.width() == d.width } }.takeIf { it > 0 } }
        // At least four whole dates must fit side by side.
        assertTrue("$whole dates on screen", whole >= 4)
    }

    @Test
    fun substancesTimesTakeATapAfterADateWithFewerTimes() {
        val menu = MenuSession.open()
        MenuSession.setStyle(menu, "booking" to 1, "main" to 1)
        DateTimeUtils.setCurrentMillisFixed(LocalDate.now().plusMonths(1).withDayOfMonth(10).toDateTime(LocalTime(9, 0)).millis)
        // Mia works Wednesdays 9-13 and 14-19, Saturdays 10-16
        val days = (1..7).map { LocalDate.now().plusDays(it) }
        val wednesday = days.first { it.dayOfWeek == DateTimeConstants.WEDNESDAY }
        val saturday = days.first { it.dayOfWeek == DateTimeConstants.SATURDAY }
        menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
        tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recyclerViewServices), 0)
        await("the service's details") { MenuSession.screen<BaseBookingServiceDetailsFragment>(menu).view?.findViewById<View>(R.id.buttonStartBooking) }.performClick()
        val calendar = MenuSession.screen<BaseBookingCalendarFragment>(menu).requireView()
        val times = calendar.findViewById<RecyclerView>(R.id.recyclerViewTime)
        // The groupie adapter is read directly, so shown() lists every time item, not only the
        // rows laid out.
        val adapter = times.adapter as GroupAdapter<*>
        fun shown() = (0 until adapter.itemCount).map { adapter.getItem(it) as SubstanceTimeItem }

        tap(calendar.findViewById(R.id.recyclerViewDate)) { it is SubstanceDateItem && it.localDate == wednesday }
        // Taps the last available time at 18:00 or later; when indexOfLast finds none, its -1
        // becomes null and await keeps waiting. That late index lies beyond what a day with fewer
        // times holds.
        tap(times, await("Wednesday's evening times") { shown().indexOfLast { it.available && it.localTime.hourOfDay >= 18 }.takeIf { it >= 0 } })
        tap(calendar.findViewById(R.id.recyclerViewDate)) { it is SubstanceDateItem && it.localDate == saturday }
        // Waits until the list holds Saturday's times, recognised by a first time of 10:00, then
        // taps position 0.
        tap(times, await("Saturday's times") { 0.takeIf { shown().firstOrNull()?.localTime == LocalTime(10, 0) } })
        // Exactly one item must be selected, and it must be the tapped 10:00, not a selection left
        // from Wednesday.
        assertEquals(listOf(LocalTime(10, 0)), shown().filter { it.selected }.map { it.localTime })
    }

    @Test
    fun haircutsAdditionalServiceRowShowsItsPriceUnderBlueberryAndViolet() {
        val menu = MenuSession.open()
        // Haircut's additional service: Hair wash, $8 for 15 minutes
        for ((style, price) in listOf(0 to R.id.textViewPrice, 2 to R.id.additional_service_price)) {
            MenuSession.setStyle(menu, "booking" to style)
            menu.navigationController.getDrawerRunnables(NavigationItem.MenuType.BOOKING, 0, false).run()
            tap(MenuSession.screen<BaseBookingServicesFragment>(menu).requireView().findViewById(R.id.recyclerViewServices), 0)
            // The details screen is opened again for each style, and await waits for that style's
            // price view.
            val row = await("Hair wash's row under booking style $style") { MenuSession.screen<BaseBookingServiceDetailsFragment>(menu).view?.findViewById<TextView>(price) }
            // The expected text has two decimals; the dollar sign is escaped so that Kotlin does
            // not read it as a template.
            assertEquals("booking style $style", "\$8.00", row.text.toString())
        }
    }

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    /**
     * The list is read under the server's lock and each JSON object is deep-copied, so later
     * server writes do not change what the test holds.
     */
    private fun appointments(): List<JsonObject> = BackendServer.locked { BackendServer.state.list("appointmentsV2").map { it.deepCopy() } }

    private fun tap(list: RecyclerView, position: Int) {
        // Scrolling first gives the target position a view holder; an off-screen position would
        // otherwise have none to click.
        list.scrollToPosition(position)
        await("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }.performClick()
        MenuSession.idle()
    }

    /** Taps the row of the first item of the list's groupie adapter that [which] picks, once the list has one. */
    private fun tap(list: RecyclerView, which: (Item<*>) -> Boolean) {
        val adapter = list.adapter as GroupAdapter<*>
        // await retries until the predicate matches an item, then the matching index is tapped by
        // position.
        tap(list, await("the row") { (0 until adapter.itemCount).firstOrNull { which(adapter.getItem(it)) } })
    }
}
