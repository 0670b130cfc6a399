/*
 * Defines the contract between a booking calendar screen and its presenter. Two view variants
 * share callbacks for calendar responses, errors, month dates and the month label: one adds
 * free-time items, the other adds time, calendar-item and recommended-date setters plus both
 * adapters' click listeners. The presenter declares the fetch, pagination and selection
 * operations; its open members do nothing unless overridden.
 */
package com.ralvevex.barbershop.fragment.booking.calendar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

interface BookingCalendarContract {

    /**
     * Extending SwipeRefreshLayout.OnRefreshListener makes every view implementation supply
     * onRefresh as well.
     */
    interface View: OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onRequestDefaultFullCalendarSuccess(response: FullCalendar)

        fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar)

        /**
         * Both arguments are nullable, so implementations must cope with a missing id, a missing
         * message or both.
         */
        fun onRequestError(errorId: Int?, errorMsg: String?)

        fun setMonthDates(dates: List<LocalDateTime>)

        fun updateCurrentMonth(month: String)

    }

    interface SubstanceView: View {

        fun setFreeTimes(items: List<CalendarItem>)

    }

    /**
     * Implementations also act as click listeners for the calendar and recommended-date adapters.
     */
    interface BlueberryView: View, BlueberryBookingCalendarAdapter.OnBookingCalendarItemClickListener,
        BlueberryRecommendedDateAdapter.OnRecommendedDateItemClickListener {

        fun setTimes(times: List<LocalTime>)

        fun addMonthDates(dates: List<LocalDateTime>)

        fun addCalendarItems(times: List<CalendarItem>)

        fun setCalendarItems(times: List<CalendarItem>)

        fun setCalendarItemsWithoutScroll(times: List<CalendarItem>)

        fun fillRecommendedDates(recommendedDates: List<RecommendedDate>)

    }

    abstract class Presenter: BasePresenter() {

        abstract fun fetchCurrentMonth()

        abstract fun fetchDates()

        /**
         * Empty default body, so a presenter that doesn't override it ignores the call; the same
         * holds for the other open methods below.
         */
        open fun fetchTimes() {}

        abstract fun requestPaginationCalendar()

        /**
         * Nullable, so callers must handle having no selected calendar item.
         */
        abstract fun getSelectedCalendarItem(): CalendarItem?

        abstract fun setSelectedCalendarItem(calendarItem: CalendarItem?)

        abstract fun getSelectedStaffId(): Int

        abstract fun setSelectedStaffId(staffId: Int)

        open fun setSelectedDatePosition(position: Int) {}

        abstract fun fetchSuggestedFreeTimes()

        abstract fun fetchDefaultFreeTimes()

        abstract fun requestCalendar()

        abstract fun serverTitle(): String

        open fun onBookingDateClicked() {}

        open fun onArrowLeftClicked() {}

        open fun onArrowRightClicked() {}
    }

}
