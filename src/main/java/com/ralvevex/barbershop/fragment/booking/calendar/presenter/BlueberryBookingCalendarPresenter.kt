/*
 * Builds the booking grid for the view: one CalendarItem per booking-interval step for each loaded
 * date, using fullCalendar when there are no additional services and fullSuggestedCalendar
 * otherwise. The shared dates list and lastLoadedDate are the presenter's state. fetchDates fills
 * dates with the first month, and getAllTimesList walks dates in step with the per-day free-time
 * lists. Pagination runs in a fixed order: it requests the range after lastLoadedDate and appends
 * the returned days. fetchNextMonthDates then extends dates and advances lastLoadedDate, and the
 * whole grid is rebuilt and pushed without scrolling.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.presenter

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class BlueberryBookingCalendarPresenter(private val view: BookingCalendarContract.BlueberryView,
                                        menuController: MenuController,
                                        serviceId: Int,
                                        private val additionalServiceIds: List<Int>)
    : BaseBookingCalendarPresenter(view, menuController, serviceId, additionalServiceIds) {

    companion object {
        private val DEFAULT_PRELOAD_MONTHS = 1
    }

    /**
     * Starts one month ahead, where fetchDates' first range ends, so the first pagination request
     * begins the day after that range.
     */
    private var lastLoadedDate : LocalDateTime = LocalDateTime.now().plusMonths(DEFAULT_PRELOAD_MONTHS)
    /**
     * Every date a grid row is built for, in order; getAllTimesList indexes it by position, so it
     * must stay in the same day order as the free-time lists.
     */
    private val dates : MutableList<LocalDateTime> = ArrayList()

    override fun fetchCurrentMonth() {
        val month = LocalDateTime.now()
                .monthOfYear()
                .asShortText

        view.updateCurrentMonth(month)
    }

    /**
     * Builds the time column so it has as many steps as each day's slots. Without additional
     * services the last start is working end minus service duration: 09:00–18:00 with a 60-minute
     * service and a 30-minute interval gives 09:00, 09:30 … 17:00. Suggested calendars run to the
     * full working end.
     */
    override fun fetchTimes() {
        val timesList = ArrayList<LocalTime>()
        val bookingInterval = appConfigStorage.bookingConfig.bookingInterval
        val startTime : LocalTime
        val endTime : LocalTime
        if (additionalServiceIds.isEmpty()) {
            val serviceDuration = fullCalendar.appointment.serviceDuration
            startTime = fullCalendar.calendar.workingHours.startTime
            endTime = fullCalendar.calendar.workingHours.endTime.minusMinutes(serviceDuration)
        } else {
            startTime = fullSuggestedCalendar.suggestedCalendar.workingHours.startTime
            endTime = fullSuggestedCalendar.suggestedCalendar.workingHours.endTime
        }

        var currentTime = startTime
        while (currentTime <= endTime) {
            timesList.add(currentTime)

            val plusHour = currentTime.plusMinutes(bookingInterval)
            // LocalTime wraps at midnight, so a later-looking time that comes out smaller means
            // the day was passed. For example, 23:30 plus 60 minutes gives 00:30, and without the
            // break the loop would never end.
            if (currentTime > plusHour) {
                break
            } else {
                currentTime = plusHour
            }
        }
        view.setTimes(timesList)
    }

    /**
     * Appends every day from now through the same time one month later, both ends included, then
     * sends the list to the view.
     */
    override fun fetchDates() {
        var current = LocalDateTime.now()
        val endDate = current.plusMonths(DEFAULT_PRELOAD_MONTHS)
        while (current <= endDate) {
            dates.add(current)

            current = current.plusDays(1)
        }
        view.setMonthDates(dates)
    }

    /**
     * Requests the next page, from the day after lastLoadedDate through one month after it; on
     * success the new days are appended to the loaded calendar before the grid is rebuilt.
     */
    override fun requestDefaultPaginationCalendar() {
        val isGroupAppointment = if (additionalServiceIds.isEmpty()) {
            fullCalendar.appointment.isGroupAppointment
        } else {
            fullSuggestedCalendar.appointment.isGroupAppointment
        }

        val startDate = lastLoadedDate.plusDays(1)
        val endDate = lastLoadedDate.plusMonths(DEFAULT_PRELOAD_MONTHS)
        val calendarRequestModel = CalendarRequestModel(startDate, endDate, additionalServiceIds, isGroupAppointment)

        bookingRepository.getCalendar(serviceId, calendarRequestModel, coroutineContext, {
            fullCalendar.calendar.days.addAll(it.days)

            fetchDefaultPaginationFreeTimes()
        }, view::onRequestError)
    }

    override fun requestSuggestedPaginationCalendar() {
        val isGroupAppointment = if (additionalServiceIds.isEmpty()) {
            fullCalendar.appointment.isGroupAppointment
        } else {
            fullSuggestedCalendar.appointment.isGroupAppointment
        }

        val startDate = lastLoadedDate.plusDays(1)
        val endDate = lastLoadedDate.plusMonths(DEFAULT_PRELOAD_MONTHS)
        val calendarRequestModel = CalendarRequestModel(startDate, endDate, additionalServiceIds, isGroupAppointment)

        // The suggested variant appends to suggestedCalendar.days instead, so later renders see
        // old and new days together.
        bookingRepository.getSuggestedCalendar(serviceId, calendarRequestModel, coroutineContext, {
            fullSuggestedCalendar.suggestedCalendar.days.addAll(it.days)

            fetchSuggestedPaginationFreeTimes()
        }, view::onRequestError)
    }

    /**
     * Produces one unavailable placeholder per interval step, using the same end-time rule as the
     * free days, so a busy day fills exactly as many cells as a free one and rows stay aligned.
     */
    private fun getBusyDayList(bookingInterval : Int, serviceDuration : Int? = null, startTime : LocalTime, endTime : LocalTime) : List<CalendarItem> {
        val timesList = ArrayList<CalendarItem>()
        var endTime = endTime

        if (serviceDuration != null) {
            endTime = endTime.minusMinutes(serviceDuration)
        }

        var currentTime = startTime
        while (currentTime <= endTime) {
            timesList.add(CalendarItem(emptyList(), emptyList(), listOf(LocalDateTime.now()), false))

            val plusHour = currentTime.plusMinutes(bookingInterval)
            if (currentTime > plusHour) {
                break
            } else {
                currentTime = plusHour
            }
        }

        return timesList
    }

    /**
     * Within each day, keeps only the first item for each start time (first entry of times); later
     * duplicates are dropped before the grid is built.
     */
    private fun getDefaultCalendar(): List<CalendarItem> {
        val freeTimesList = getDefaultFreeTimesList()
        val uniqueFreeTimesList = freeTimesList.map {
            val addedDays = HashSet<LocalDateTime>()
            val calendarItems = ArrayList<CalendarItem>()
            it.forEach {
                if (addedDays.add(it.times.first())) {
                    calendarItems.add(it)
                }
            }

            calendarItems
        }
        return getAllTimesList(uniqueFreeTimesList,
                fullCalendar.appointment.serviceDuration,
                fullCalendar.calendar.workingHours.startTime,
                fullCalendar.calendar.workingHours.endTime)
    }

    /**
     * Days with no free times are left out, so positions in the result do not match positions in
     * dates; getAllTimesList lines them up by checking each list's date.
     */
    private fun getDefaultFreeTimesList(): List<List<CalendarItem>> {
        val freeTimesList = ArrayList<List<CalendarItem>>()
        for (calendarDay in fullCalendar.calendar.days) {
            val freeTimes = getDefaultFreeTimeSet(calendarDay.sessions)
            if (freeTimes.isNotEmpty()) {
                freeTimesList.add(freeTimes)
            }
        }
        return freeTimesList
    }

    // Builds one slot per booking interval for every loaded date; days without matching free times are filled with busy slots
    private fun getAllTimesList(freeTimes: List<List<CalendarItem>>, serviceDuration : Int? = null, startTime : LocalTime, endTime : LocalTime): List<CalendarItem> {
        // freeTimesDayIndex moves only when a date has matched a free-time list, while dateIndex
        // moves on every date; the two diverge whenever a day was skipped.
        var freeTimesDayIndex = 0
        var calendarTime = startTime
        val bookingInterval = appConfigStorage.bookingConfig.bookingInterval

        val timesList = ArrayList<CalendarItem>()
        var dateIndex = 0
        for (date in dates) {
            if (getAllTimesBusyDayCondition(freeTimes, freeTimesDayIndex, dateIndex)) {
                timesList.addAll(getBusyDayList(bookingInterval, serviceDuration, startTime, endTime))
            } else {
                val dayEndTime = if (serviceDuration == null) endTime else endTime.minusMinutes(serviceDuration)

                var freeDayIndex = 0
                var currentTime = calendarTime
                while (currentTime <= dayEndTime) {
                    // Matched items are taken from the day's list in order through freeDayIndex,
                    // so that list must follow the same time order as this loop.
                    if (isFreeTimeExists(freeTimes[freeTimesDayIndex], currentTime)) {
                        timesList.add(freeTimes[freeTimesDayIndex][freeDayIndex])
                        freeDayIndex++
                    } else {
                        timesList.add(CalendarItem(emptyList(), emptyList(), listOf(LocalDateTime.now()), false))
                    }

                    val plusHour = currentTime.plusMinutes(bookingInterval)
                    if (currentTime > plusHour) {
                        break
                    } else {
                        currentTime = plusHour
                    }
                }

                freeTimesDayIndex++
            }
            dateIndex++
        }

        return timesList
    }

    /**
     * A date counts as busy when no free-time lists remain or the next list's first item falls on
     * another day. For dates Mon, Tue, Wed and lists [Tue, Wed], Mon is busy and the index stays
     * at 0. Tue then matches and moves it to 1, and Wed matches.
     */
    private fun getAllTimesBusyDayCondition(freeTimes: List<List<CalendarItem>>, freeTimesDayIndex: Int, dateIndex: Int): Boolean {
        return freeTimes.isEmpty() ||
                freeTimesDayIndex >= freeTimes.size ||
                freeTimes[freeTimesDayIndex].isEmpty() ||
                !isDaysEquals(dates[dateIndex], freeTimes[freeTimesDayIndex][0].times.first())
    }

    /**
     * No service duration is passed, so suggested days run to the full working end, as in
     * fetchTimes.
     */
    private fun getSuggestedCalendar(): List<CalendarItem> {
        val freeTimesList = getSuggestedFreeTimesList()

        return getAllTimesList(freeTimesList,
                startTime = fullSuggestedCalendar.suggestedCalendar.workingHours.startTime,
                endTime = fullSuggestedCalendar.suggestedCalendar.workingHours.endTime)
    }

    private fun getSuggestedFreeTimesList(): List<List<CalendarItem>> {
        val freeTimesList = ArrayList<List<CalendarItem>>()
        for (calendarDay in fullSuggestedCalendar.suggestedCalendar.days) {
            val freeTimes = getSuggestedTimeSet(calendarDay.combinations)
            if (freeTimes.isNotEmpty()) {
                freeTimesList.add(freeTimes)
            }
        }

        return freeTimesList
    }

    override fun fetchDefaultFreeTimes() {
        view.setCalendarItems(getDefaultCalendar())
    }

    override fun fetchSuggestedFreeTimes() {
        view.setCalendarItems(getSuggestedCalendar())
    }

    /**
     * Dates are extended first, so the rebuilt grid includes rows for the newly appended calendar
     * days.
     */
    private fun fetchDefaultPaginationFreeTimes() {
        fetchNextMonthDates()

        view.setCalendarItemsWithoutScroll(getDefaultCalendar())
    }

    private fun fetchSuggestedPaginationFreeTimes() {
        fetchNextMonthDates()

        view.setCalendarItemsWithoutScroll(getSuggestedCalendar())
    }

    private fun fetchNextMonthDates() {
        val additionalDates = ArrayList<LocalDateTime>()

        // Begins the day after the last loaded date, continuing the range already held in dates.
        var current = lastLoadedDate.plusDays(1).dayOfMonth().localDateTime
        val endDate = lastLoadedDate.plusMonths(DEFAULT_PRELOAD_MONTHS)
        while (current <= endDate) {
            additionalDates.add(current)
            dates.add(current)

            current = current.plusDays(1)
        }

        // Advancing here makes the next request start after this page, so pages don't overlap.
        lastLoadedDate = endDate

        // Only the newly added dates are sent to the view, which already holds the earlier ones.
        view.addMonthDates(additionalDates)
    }
}
