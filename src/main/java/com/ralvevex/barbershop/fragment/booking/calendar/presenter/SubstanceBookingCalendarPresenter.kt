/*
 * Presenter for a month-paged booking calendar that tracks a selected day index and a selected
 * month and pushes dates and free times to the view. Which data it reads depends on
 * additionalServiceIds: when the list is empty it uses fullCalendar, otherwise
 * fullSuggestedCalendar. The arrow handlers move selectedMonth and then call
 * requestPaginationCalendar. Each pagination request pairs a recommended-dates call with a
 * calendar call, stores the combined result in a copy of the held calendar, and then refreshes
 * dates and free times. setSelectedDatePosition should run before onBookingDateClicked, because
 * the free-time methods index days with that position.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.single.DefaultCalendarPaginationModel
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendarPaginationModel
import com.ralvevex.barbershop.util.extension.zip
import org.joda.time.LocalDateTime

class SubstanceBookingCalendarPresenter(private val view: BookingCalendarContract.SubstanceView,
                                        private val menuController: MenuController,
                                        serviceId: Int,
                                        private val additionalServiceIds: List<Int>)
    : BaseBookingCalendarPresenter(view, menuController, serviceId, additionalServiceIds) {
    /**
     * Index into the days list of whichever calendar is active; it keeps its value across month
     * changes until setSelectedDatePosition sets it again.
     */
    private var selectedDatePosition = 0
    /**
     * Starts at the current moment, so the first page's request window begins now rather than at
     * the start of the month.
     */
    private var selectedMonth: LocalDateTime = LocalDateTime.now()

    override fun fetchCurrentMonth() {
        view.updateCurrentMonth(LocalDateTime.now().monthOfYear().asText)
    }

    override fun fetchDefaultFreeTimes() {
        if (!fullCalendar.calendar.days.isEmpty()) {
            val sessions = fullCalendar.calendar.days[selectedDatePosition].sessions
            val calendarItems = getDefaultFreeTimeSet(sessions)
            // Keep only the first item for each start time
            val visibleTimes: HashSet<LocalDateTime> = HashSet()
            // HashSet.add returns false for a start time already seen, so items starting at 10:00,
            // 10:00 and 10:30 become two entries.
            val freeTimes = calendarItems.filterTo(ArrayList()) { visibleTimes.add(it.times.first()) }
            view.setFreeTimes(freeTimes)
        }
    }

    override fun fetchSuggestedFreeTimes() {
        if (!fullSuggestedCalendar.suggestedCalendar.days.isEmpty()) {
            val sessions = fullSuggestedCalendar.suggestedCalendar.days[selectedDatePosition]
            val times = getSuggestedTimeSet(sessions.combinations)
            view.setFreeTimes(times)
        }
    }

    override fun fetchDates() {
        // Same selection rule as onBookingDateClicked: the suggested calendar is used as soon as
        // any additional service is chosen.
        if (additionalServiceIds.isEmpty()) {
            view.setMonthDates(fullCalendar.calendar.days.map { it.date })
        } else {
            view.setMonthDates(fullSuggestedCalendar.suggestedCalendar.days.map { it.date })
        }
    }

    override fun setSelectedDatePosition(position: Int) {
        selectedDatePosition = position
    }

    override fun onBookingDateClicked() {
        if (additionalServiceIds.isEmpty()) {
            fetchDefaultFreeTimes()
        } else {
            fetchSuggestedFreeTimes()
        }
    }

    override fun onArrowLeftClicked() {
        // Paging back stops at the current month; when the selected month is the current month of
        // the current year, the method returns without updating the view or requesting data.
        if (selectedMonth.monthOfYear != LocalDateTime.now().monthOfYear
                || selectedMonth.year != LocalDateTime.now().year) {
            selectedMonth = selectedMonth.minusMonths(1)
            // When one step back lands on the current month, selectedMonth becomes now instead of
            // a day earlier in that month; for example, going back from the first day of next
            // month gives the current moment.
            if (selectedMonth.monthOfYear == LocalDateTime.now().monthOfYear
                    && selectedMonth.year == LocalDateTime.now().year) {
                selectedMonth = LocalDateTime.now()
            }
        } else {
            return
        }
        view.updateCurrentMonth(selectedMonth.monthOfYear().asText)
        requestPaginationCalendar()
    }

    override fun onArrowRightClicked() {
        // Forward pages start on day 1 of the month, so their request window covers the whole
        // month; the time of day is kept.
        selectedMonth = selectedMonth.plusMonths(1).withDayOfMonth(1)
        view.updateCurrentMonth(selectedMonth.monthOfYear().asText)
        requestPaginationCalendar()
    }

    override fun requestDefaultPaginationCalendar() {
        createDefaultPaginationCalendarRequest(fullCalendar.appointment)
    }

    private fun createDefaultPaginationCalendarRequest(appointment: Appointment) {
        val recommendedRequestModel = SuggestedDatesRequestModel(additionalServiceIds, selectedMonth,
                appointment.isGroupAppointment)
        // The window runs from selectedMonth to the same day and time one month later.
        val calendarRequestModel = CalendarRequestModel(selectedMonth, selectedMonth.plusMonths(1),
                additionalServiceIds, appointment.isGroupAppointment)
        // zip receives both requests, passes their results as a pair to the lambda, and sends any
        // failure to view::onRequestError.
        zip(coroutineContext,
                getRecommendedDatesRequest(recommendedRequestModel),
                getDefaultCalendarRequest(calendarRequestModel), {
            (first, second) ->
            createDefaultCalendarPaginationModel(first, second)
        }, view::onRequestError)
    }

    private fun createDefaultCalendarPaginationModel(recommendedDates: List<RecommendedDate>,
                                                     calendarResponse: DefaultCalendar) {
        val paginationModel = DefaultCalendarPaginationModel(recommendedDates, calendarResponse)
        // copy keeps appointment and the other fields and replaces only the dates and days.
        // fetchDates runs first, then the free times are read from days at the unchanged
        // selectedDatePosition.
        fullCalendar = fullCalendar.copy(recommendedDates = paginationModel.recommendedDates,
                calendar = paginationModel.defaultCalendar)
        fetchDates()
        fetchDefaultFreeTimes()
    }

    override fun requestSuggestedPaginationCalendar() {
        createSuggestionPaginationCalendarRequest(fullSuggestedCalendar.appointment)
    }

    private fun createSuggestionPaginationCalendarRequest(appointment: Appointment) {
        val recommendedRequestModel = SuggestedDatesRequestModel(additionalServiceIds, selectedMonth,
                appointment.isGroupAppointment)
        val calendarRequestModel = CalendarRequestModel(selectedMonth, selectedMonth.plusMonths(1),
                additionalServiceIds, appointment.isGroupAppointment)
        // Same flow as the default request, except that the suggested calendar endpoint supplies
        // the second result.
        zip(coroutineContext,
                getRecommendedDatesRequest(recommendedRequestModel),
                getSuggestedCalendarRequest(calendarRequestModel), {
            (first, second) ->
            createSuggestedCalendarPaginationModel(first, second)
        }, view::onRequestError)
    }

    private fun createSuggestedCalendarPaginationModel(recommendedDates: List<RecommendedDate>,
                                                       calendarResponse: SuggestedCalendar) {
        val paginationModel = SuggestedCalendarPaginationModel(recommendedDates, calendarResponse)
        // The new suggested days replace the old ones before fetchDates and
        // fetchSuggestedFreeTimes read them.
        fullSuggestedCalendar = fullSuggestedCalendar.copy(recommendedDates = paginationModel.recommendedDates,
                suggestedCalendar = paginationModel.suggestedCalendar)
        fetchDates()
        fetchSuggestedFreeTimes()
    }
}
