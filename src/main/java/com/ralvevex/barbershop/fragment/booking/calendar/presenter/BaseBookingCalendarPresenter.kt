/*
 * Drives the booking calendar screen. It loads the appointment for serviceId, then fetches
 * recommended dates and a one-month calendar at the same time. The calendar is the default one
 * when there are no additional services and the suggested one otherwise. It stores the combined
 * result in fullCalendar or fullSuggestedCalendar and passes it to the view. Helper methods turn
 * sessions into fixed-step time slots, filtered by the selected staff member, and turn
 * combinations into multi-service slots. Subclasses supply pagination, and getDefaultFreeTimeSet
 * works only after the default calendar has loaded.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepository
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.single.Session
import com.ralvevex.barbershop.model.booking.suggested.Combination
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.util.extension.zip
import kotlinx.coroutines.Deferred
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Whether additionalServiceIds is empty decides, in both requestCalendar and
 * requestPaginationCalendar, between the default (single service) flow and the suggested
 * (multi-service) flow.
 */
abstract class BaseBookingCalendarPresenter(private val view: BookingCalendarContract.View,
                                            menuController: MenuController,
                                            protected val serviceId: Int,
                                            private val additionalServiceIds: List<Int>) : BookingCalendarContract.Presenter() {
    companion object {
        /**
         * Sentinel meaning no staff filter: while selectedStaffId holds it, applyFilterCondition
         * checks only the time range.
         */
        const val NO_SELECTED_STAFF_ID = -1
    }

    /**
     * Set only inside the zip success callback of createDefaultCalendarRequest, so reading it
     * earlier, as getDefaultFreeTimeSet does, throws UninitializedPropertyAccessException.
     */
    protected lateinit var fullCalendar: FullCalendar
    /**
     * Set only inside the zip success callback of createSuggestionCalendarRequest and read by
     * subclasses after that point.
     */
    protected lateinit var fullSuggestedCalendar: FullSuggestedCalendar
    private var selectedCalendarItem: CalendarItem? = null
    protected val bookingRepository = menuController.bookingRepository
    protected val appConfigStorage = menuController.appConfigStorage
    protected val menuConfigStorage = menuController.menuConfigStorage

    /**
     * Read through getSelectedStaffId by applyFilterCondition, so changing it affects only slot
     * lists built afterwards.
     */
    private var selectedStaffId = NO_SELECTED_STAFF_ID

    override fun requestCalendar() {
        Timber.d("requestCalendar")
        if (additionalServiceIds.isEmpty()) {
            requestDefaultFullCalendar()
        } else {
            requestSuggestedFullCalendar()
        }
    }

    /**
     * Returns the Deferred without awaiting it, so the caller can start several requests and join
     * them with zip.
     */
    protected fun getRecommendedDatesRequest(suggestedDatesRequestModel: SuggestedDatesRequestModel):
            Deferred<List<RecommendedDate>> {
        return bookingRepository.getRecommendedDates(serviceId, suggestedDatesRequestModel)
    }

    protected fun getDefaultCalendarRequest(calendarRequestModel: CalendarRequestModel): Deferred<DefaultCalendar> {
        return bookingRepository.getCalendar(serviceId, calendarRequestModel)
    }

    protected fun getSuggestedCalendarRequest(calendarRequestModel: CalendarRequestModel): Deferred<SuggestedCalendar> {
        return bookingRepository.getSuggestedCalendar(serviceId, calendarRequestModel)
    }

    override fun serverTitle(): String {
        return menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)
    }

    override fun setSelectedStaffId(selectedStaffId: Int) {
        this.selectedStaffId = selectedStaffId
    }

    override fun getSelectedStaffId() = selectedStaffId

    override fun setSelectedCalendarItem(selectedCalendarItem: CalendarItem?) {
        this.selectedCalendarItem = selectedCalendarItem
    }

    override fun getSelectedCalendarItem(): CalendarItem? {
        return selectedCalendarItem
    }

    /**
     * Keeps a session when its end is not before its start and, if a staff member is selected,
     * when it belongs to that staff member. For example, start 10:00 with a shifted end of 09:45
     * is dropped because nothing fits.
     */
    protected fun applyFilterCondition(staffId: Int, start: LocalDateTime, end: LocalDateTime): Boolean {
        return if (getSelectedStaffId() != NO_SELECTED_STAFF_ID) {
            (end.isAfter(start) || end.isEqual(start)) && staffId == getSelectedStaffId()
        } else {
            end.isAfter(start) || end.isEqual(start)
        }
    }

    /**
     * Matches on the exact date and time of each item's first time; an item with an empty times
     * list throws NoSuchElementException.
     */
    protected fun isFreeDateTimeExists(calendarItems: List<CalendarItem>, freeTime: LocalDateTime): Boolean {
        return calendarItems.any { it.times.first().isEqual(freeTime) }
    }

    /**
     * Compares only the time of day, so 10:00 on two different dates counts as a match.
     */
    protected fun isFreeTimeExists(calendarItems: List<CalendarItem>, freeTime: LocalTime): Boolean {
        return calendarItems.any { it.times.first().toLocalTime().isEqual(freeTime) }
    }

    /**
     * True when both values fall on the same calendar day, whatever their times.
     */
    protected fun isDaysEquals(day1: LocalDateTime, day2: LocalDateTime):
            Boolean {
        return day1.year == day2.year
                && day1.monthOfYear == day2.monthOfYear
                && day1.dayOfMonth == day2.dayOfMonth
    }

    /**
     * Uses the same empty-list test as requestCalendar, so pagination always follows the flow
     * chosen for the first load.
     */
    override fun requestPaginationCalendar() {
        if (additionalServiceIds.isEmpty()) {
            requestDefaultPaginationCalendar()
        } else {
            requestSuggestedPaginationCalendar()
        }
    }

    abstract fun requestDefaultPaginationCalendar()

    abstract fun requestSuggestedPaginationCalendar()

    /**
     * The appointment must arrive first because its isGroupAppointment flag goes into both
     * follow-up requests; a failure goes straight to view.onRequestError.
     */
    private fun requestDefaultFullCalendar() {
        bookingRepository.getAppointment(serviceId, coroutineContext,
                { appointment -> createDefaultCalendarRequest(appointment) },
                view::onRequestError)
    }

    /**
     * Builds both request models from the current moment, with the calendar window running one
     * month ahead, and starts both requests before zip so they run at the same time.
     */
    private fun createDefaultCalendarRequest(appointment: Appointment) {
        val startFrom = LocalDateTime.now()
        val seeSuggestedDatesRequestModel = SuggestedDatesRequestModel(additionalServiceIds, startFrom,
                appointment.isGroupAppointment)
        val fromDate = LocalDateTime.now()
        val toDate = LocalDateTime.now().plusMonths(1)
        val fullCalendarRequestModel = CalendarRequestModel(fromDate, toDate, additionalServiceIds,
                appointment.isGroupAppointment)
        val recommendedDatesRequest = getRecommendedDatesRequest(seeSuggestedDatesRequestModel)
        val defaultCalendarRequest = getDefaultCalendarRequest(fullCalendarRequestModel)
        // zip waits for both requests: first holds the recommended dates and second the default
        // calendar; a failure in either reaches view.onRequestError.
        zip(coroutineContext, recommendedDatesRequest, defaultCalendarRequest, {
            fullCalendar = createFullCalendarModel(appointment, it.first, it.second)
            view.onRequestDefaultFullCalendarSuccess(fullCalendar)
        }, view::onRequestError)
    }

    private fun createFullCalendarModel(appointment: Appointment, recommendedDates: List<RecommendedDate>,
                                        defaultCalendar: DefaultCalendar): FullCalendar {
        return FullCalendar(appointment, recommendedDates, defaultCalendar)
    }

    /**
     * Shifts each session's end back by the service duration, drops sessions that fail the filter,
     * expands the rest into slots and sorts them by start. Example: a 10:00–12:00 session with a
     * 30-minute service becomes 10:00–11:30.
     */
    protected fun getDefaultFreeTimeSet(sessions: List<Session>): List<CalendarItem> {
        val appointmentDuration = fullCalendar.appointment.serviceDuration
        // Shift each session end back by the service duration so the last slot still fits
        return sessions.map { it.copy(endTime = it.endTime.minusMinutes(appointmentDuration)) }
                .filter { applyFilterCondition(it.staff.id, it.startTime, it.endTime) }
                .flatMap { fillDefaultFreeTimeListBySession(it).asIterable() }
                .sortedBy { it.times.first() }
    }

    /**
     * Produces slots from start to end inclusive, stepping by bookingInterval minutes. With a
     * 15-minute interval, 10:00–11:30 gives seven slots, 10:00 through 11:30. The loop ends only
     * when the interval is positive.
     */
    private fun fillDefaultFreeTimeListBySession(session: Session): List<CalendarItem> {
        val bookingInterval = appConfigStorage.bookingConfig.bookingInterval
        val freeTimeList = mutableListOf<CalendarItem>()
        var freeTime = session.startTime
        while (freeTime <= session.endTime) {
            freeTimeList.add(CalendarItem(listOf(session.staff), listOf(session.service),
                    listOf(freeTime), true))
            freeTime = freeTime.plusMinutes(bookingInterval)
        }
        return freeTimeList
    }

    /**
     * Same sequence as the default flow, except that the appointment leads to the
     * suggested-calendar request.
     */
    private fun requestSuggestedFullCalendar() {
        bookingRepository.getAppointment(serviceId, coroutineContext,
                { appointment -> createSuggestionCalendarRequest(appointment) },
                view::onRequestError)
    }

    /**
     * Mirrors createDefaultCalendarRequest, but zips the recommended dates with the suggested
     * calendar and stores the result in fullSuggestedCalendar.
     */
    private fun createSuggestionCalendarRequest(appointment: Appointment) {
        val startFrom = LocalDateTime.now()
        val seeSuggestedDatesRequestModel = SuggestedDatesRequestModel(additionalServiceIds, startFrom,
            appointment.isGroupAppointment)
        val fromDate = LocalDateTime.now()
        val toDate = LocalDateTime.now().plusMonths(1)
        val fullCalendarRequestModel = CalendarRequestModel(fromDate, toDate, additionalServiceIds,
            appointment.isGroupAppointment)
        val recommendedDatesRequest = getRecommendedDatesRequest(seeSuggestedDatesRequestModel)
        val suggestedCalendarRequest = getSuggestedCalendarRequest(fullCalendarRequestModel)
        zip(coroutineContext, recommendedDatesRequest, suggestedCalendarRequest, {
            this.fullSuggestedCalendar = createFullSuggestedCalendarModel(appointment, it.first, it.second)
            view.onRequestSuggestedFullCalendarSuccess(fullSuggestedCalendar)
        }, view::onRequestError)
    }

    private fun createFullSuggestedCalendarModel(appointment: Appointment, recommendedDates: List<RecommendedDate>,
                                                 suggestedCalendar: SuggestedCalendar): FullSuggestedCalendar {
        return FullSuggestedCalendar(appointment, recommendedDates, suggestedCalendar)
    }

    /**
     * Each combination becomes a single slot, and the slots are ordered by the start time of their
     * first service.
     */
    protected fun getSuggestedTimeSet(combinations: List<Combination>): List<CalendarItem> {
        return combinations
                .flatMap { fillSuggestedFreeTimeListByCombination(it).asIterable() }
                .sortedBy { it.times.first() }
    }

    private fun fillSuggestedFreeTimeListByCombination(combination: Combination): List<CalendarItem> {
        val freeTimeList = mutableListOf<CalendarItem>()
        if (isFreeDateTimeExists(freeTimeList, combination.startTime)) {
            return freeTimeList
        }

        // Three parallel lists: index 0 holds the outer combination, and later indices hold its
        // nested combinations in order. The staff, service and start time at the same index belong
        // together.
        val staffList = arrayListOf<Staff>()
        val serviceList = arrayListOf<BookingService>()
        val startTimeList = arrayListOf<LocalDateTime>()
        staffList.add(combination.staff)
        serviceList.add(combination.service)
        startTimeList.add(combination.startTime)

        for (iterationCombination in combination.combinations) {
            staffList.add(iterationCombination.staff)
            serviceList.add(iterationCombination.service)
            startTimeList.add(iterationCombination.startTime)
        }
        // All services of the combination become one selectable CalendarItem, created with the
        // same true flag that default slots use.
        freeTimeList.add(CalendarItem(staffList, serviceList, startTimeList, true))

        return freeTimeList
    }
}
