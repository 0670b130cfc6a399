/*
 * Shared base for booking-calendar screens where the user picks a date, a time slot and a staff
 * member, each choice going to a SubstanceBookingCalendarPresenter it creates. Subclasses must
 * assign bookingTimesAdapter and pass the click lambdas below to their adapters. Changing the date
 * or staff, or tapping an arrow while dates are loaded, clears the chosen time in both the adapter
 * and the presenter, so a time picked for one choice is not kept after that choice changes.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.SubstanceBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.adapter.booking.time.BaseSelectableBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime

import timber.log.Timber

abstract class BaseTimeSelectableBookingCalendarFragment : BaseBookingCalendarFragment(),
        BookingCalendarContract.SubstanceView {

    /**
     * Both shown subclasses assign this in initTimesRecycler; setFreeTimes and the click lambdas
     * use it, so a call before that throws for an uninitialized lateinit.
     */
    protected lateinit var bookingTimesAdapter: BaseSelectableBookingTimeAdapter
    protected val arrowLeft: ImageView by view(R.id.calendar_arrow_left)
    protected val arrowRight: ImageView by view(R.id.calendar_arrow_right)
    protected val containerRecyclerDates: LinearLayout by view(R.id.container_recyclers_dates)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
    }

    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): SubstanceBookingCalendarPresenter {
        return SubstanceBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)
    }

    override fun initDatesRecycler() {
        super.initDatesRecycler()
        datesRv.addItemDecoration(BookingSubstanceSpaceItemDecoration(context))
    }

    override fun initListeners() {
        super.initListeners()

        // Selects the first date before the presenter moves the month, which also clears any
        // chosen time; with no dates loaded the reset is skipped, since position 0 would have no
        // item.
        arrowLeft.setOnClickListener {
            if (bookingDatesAdapter.getItemCount() > 0) {
                onBookingDateClick.invoke(0)
            }
            presenter.onArrowLeftClicked()
        }

        arrowRight.setOnClickListener {
            if (bookingDatesAdapter.getItemCount() > 0) {
                onBookingDateClick.invoke(0)
            }
            presenter.onArrowRightClicked()
        }
    }

    /**
     * An empty list hides the dates container and leaves the adapter's previous dates in place;
     * otherwise the new dates are shown from the start by scrolling back to position 0.
     */
    override fun setMonthDates(dates: List<LocalDateTime>) {
        containerRecyclerDates.visibleIf(dates.isNotEmpty())
        if (dates.isNotEmpty()) {
            bookingDatesAdapter.setDates(dates)
            datesRv.scrollToPosition(0)
        }
    }

    override fun setFreeTimes(items: List<CalendarItem>) {
        bookingTimesAdapter.setItems(items)
    }

    /**
     * Order matters: the time selection is cleared in the adapter and in the presenter before the
     * new position is stored and onBookingDateClicked runs, so the presenter never sees a time
     * from the previous date.
     */
    protected val onBookingDateClick: (Int) -> Unit = { position ->
        bookingDatesAdapter.selectItem(position)
        bookingTimesAdapter.unSelectAll()

        presenter.run {
            setSelectedCalendarItem(null)
            setSelectedDatePosition(position)
            onBookingDateClicked()
        }
    }

    protected val onBookingTimeClick: (CalendarItem, Int) -> Unit = { calendarItem, position ->
        bookingTimesAdapter.selectItem(position)
        presenter.setSelectedCalendarItem(calendarItem)
    }

    /**
     * Keeps the base staff-click behaviour by invoking the superclass lambda first, then drops the
     * chosen time so a slot picked before the staff change is not kept.
     */
    override val onBookingStaffItemClick: (Int, Int) -> Unit = { staffId, position ->
        super.onBookingStaffItemClick
                .invoke(staffId, position)
        bookingTimesAdapter.unSelectAll()
        presenter.setSelectedCalendarItem(null)
    }
}
