/*
 * Drives a booking screen where a grid of calendar cells sits between a horizontal date strip and
 * a vertical time column, next to a strip of recommended dates. Four scroll listeners keep the
 * grid aligned with both axes, and every horizontal move also checks whether to load more dates
 * and whether to update the month and year labels. The presenter calls back with times, dates and
 * calendar items. setTimes must run before any calendar items arrive, because it creates the
 * grid's adapter. Taps on grid cells, staff and recommended dates update the selection in the
 * adapters and the presenter.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.BlueberryBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.date.BlueberryBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.BlueberryBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.BlueberryBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.recycler.decoration.GridDividerItemDecoration
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.visible
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber
import java.util.ArrayList

/**
 * Blueberry-styled calendar view that adds the time-by-date grid and recommended dates on top of
 * the base booking calendar.
 */
class BlueberryBookingCalendarFragment : BaseBookingCalendarFragment(), BookingCalendarContract.BlueberryView {

    private val staffDivider: View by view(R.id.staff_divider)
    private val calendarNestedScroll: NestedScrollView by view(R.id.calendar_nested_scroll)
    private val timeNestedScroll: NestedScrollView by view(R.id.time_nested_scroll)
    private val recyclerCalendar: RecyclerView by view(R.id.recycler_calendar)
    private val yearView: TextView by view(R.id.year)
    private val recyclerRecommendedDates: RecyclerView by view(R.id.recycler_recommended_dates)

    private lateinit var bookingCalendarAdapter: BlueberryBookingCalendarAdapter
    private lateinit var bookingRecommendedDatesAdapter: BlueberryRecommendedDateAdapter
    private lateinit var bookingTimesAdapter: BlueberryBookingTimeAdapter

    /**
     * NestedScrollView reports absolute offsets, so the time column's current position is copied
     * onto the grid's vertical scroller.
     */
    private val onTimeScrollListener: NestedScrollView.OnScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
        setVerticalScrollingCalendar(scrollX, scrollY)
    }

    /**
     * Mirror of onTimeScrollListener: the grid's vertical position is copied back onto the time
     * column.
     */
    private val onCalendarVerticalScrollListener = NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int,
                                                                                            _: Int, _: Int ->
        setScrollingTime(scrollX, scrollY)
    }

    /**
     * RecyclerView reports only deltas, so the date strip's dx and dy are replayed on the grid,
     * then pagination and the month label are checked.
     */
    private val onDateScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            setHorizontalScrollingCalendar(dx, dy)
            addNewMonth()
        }
    }

    /**
     * Mirror of onDateScrollListener: grid deltas are replayed on the date strip, followed by the
     * same pagination and month checks.
     */
    private val onCalendarHorizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            setScrollingDate(dx, dy)
            addNewMonth()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        colorizeButtons(menuController.brandColor, nextBtn)
        // Starts at the current year; updateMonth replaces it with the year of the first fully
        // visible date once the strip scrolls.
        yearView.text = LocalDateTime.now().year.toString()
        initRecommendedDatesRecycler()
    }

    /**
     * rowCount is the number of times, so with a horizontal grid each column holds one date's
     * cells stacked top to bottom. With 12 times, item 12 (zero-based) begins the second column.
     */
    private fun initCalendarRecycler(rowCount: Int) {
        recyclerCalendar.apply {
            layoutManager = GridLayoutManager(context, rowCount, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(GridDividerItemDecoration(recyclerCalendar.context, R.drawable.background_booking_calendar_item_border))
            // The adapter is handed this fragment, and selection later goes through this instance,
            // so it must exist before any calendar items are set.
            bookingCalendarAdapter = BlueberryBookingCalendarAdapter(this@BlueberryBookingCalendarFragment)
            adapter = bookingCalendarAdapter
        }
    }

    private fun initRecommendedDatesRecycler() {
        recyclerRecommendedDates.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(BookingSubstanceSpaceItemDecoration(recyclerRecommendedDates.context))
            // Created in onViewCreated, so fillRecommendedDates depends on the view having been
            // created first.
            bookingRecommendedDatesAdapter = BlueberryRecommendedDateAdapter(menuController, this@BlueberryBookingCalendarFragment)
            adapter = bookingRecommendedDatesAdapter
        }
    }

    override fun initTimesRecycler() {
        timesRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Times are shown in the format held in the app config storage.
            bookingTimesAdapter = BlueberryBookingTimeAdapter(menuController.appConfigStorage.timeFormat)
            adapter = bookingTimesAdapter
        }
    }

    override fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>) =
            BlueberryBookingCalendarPresenter(this, menuController, serviceId, additionalServiceIds)

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)
        // The staff divider is shown only when no additional services were chosen.
        staffDivider.visibleIf(additionalServiceIds.isEmpty())
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getStaffAdapter() = BlueberryBookingStaffAdapter(menuController, onBookingStaffItemClick)

    override fun getDatesAdapter() = BlueberryBookingDateAdapter(menuController)

    override fun fillRecommendedDates(recommendedDates : List<RecommendedDate>) {
        bookingRecommendedDatesAdapter.setRecommendedDates(recommendedDates)
    }

    /**
     * Both pairs are wired symmetrically, and the set*Scrolling helpers below reattach exactly
     * these listener instances after each synced scroll.
     */
    override fun initListeners() {
        super.initListeners()
        datesRv.addOnScrollListener(onDateScrollListener)
        recyclerCalendar.addOnScrollListener(onCalendarHorizontalScrollListener)
        timeNestedScroll.setOnScrollChangeListener(onTimeScrollListener)
        calendarNestedScroll.setOnScrollChangeListener(onCalendarVerticalScrollListener)
    }

    // The synced view's listener is detached while scrolling it, so the two views don't feed back into each other
    private fun setVerticalScrollingCalendar(dx: Int, dy: Int) = with(calendarNestedScroll) {
        setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> }
        scrollTo(dx, dy)
        setOnScrollChangeListener(onCalendarVerticalScrollListener)
    }

    /**
     * Removing the grid's scroll listeners stops scrollBy from triggering
     * onCalendarHorizontalScrollListener, which would scroll the date strip again in an endless
     * loop. clearOnScrollListeners drops every listener on the view, not just that one.
     */
    private fun setHorizontalScrollingCalendar(dx: Int, dy: Int) = with(recyclerCalendar) {
        clearOnScrollListeners()
        scrollBy(dx, dy)
        addOnScrollListener(onCalendarHorizontalScrollListener)
    }

    /**
     * Same loop guard as setHorizontalScrollingCalendar, applied to the date strip with
     * onDateScrollListener.
     */
    private fun setScrollingDate(dx: Int, dy: Int) = with(datesRv) {
        clearOnScrollListeners()
        scrollBy(dx, dy)
        addOnScrollListener(onDateScrollListener)
    }

    /**
     * Same loop guard as setVerticalScrollingCalendar, with the time column temporarily given a
     * no-op listener.
     */
    private fun setScrollingTime(dx: Int, dy: Int) = with(timeNestedScroll) {
        setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> }
        scrollTo(dx, dy)
        setOnScrollChangeListener(onTimeScrollListener)
    }

    /**
     * Runs after every horizontal scroll event of either the date strip or the grid.
     */
    private fun addNewMonth() {
        updateDatesList()
        updateMonth()
    }

    private fun updateDatesList() {
        // Pagination is requested only when the last date is fully on screen. For example, with 31
        // dates loaded, position 30 must be completely visible.
        if (dateLayoutManager.findLastCompletelyVisibleItemPosition() == bookingDatesAdapter.itemCount - 1) {
            presenter.requestPaginationCalendar()
        }
    }

    private fun updateMonth() {
        // The month shown follows the first completely visible date, not a partially visible one.
        val firstVisibleDate = bookingDatesAdapter.getDateByPosition(
                dateLayoutManager.findFirstCompletelyVisibleItemPosition()
        )
        // Month and year labels are rewritten only when the short month name differs, so scrolling
        // within one month leaves them untouched.
        if (firstVisibleDate.monthOfYear().asShortText != monthTv.text.toString()) {
            monthTv.text = firstVisibleDate.monthOfYear().asShortText
            yearView.text = firstVisibleDate.year.toString()
        }
    }

    override fun setMonthDates(dates: List<LocalDateTime>) {
        bookingDatesAdapter.setDates(dates)
        // A fresh set of dates always starts the strip back at its first item.
        datesRv.scrollToPosition(0)
    }

    override fun addMonthDates(dates: List<LocalDateTime>) {
        bookingDatesAdapter.addDates(dates)
    }

    override fun setTimes(times: List<LocalTime>) {
        bookingTimesAdapter.setTimes(times)
        // The grid is rebuilt with one row per time, and its adapter is recreated here.
        initCalendarRecycler(times.size)
    }

    override fun setCalendarItems(times: List<CalendarItem>) {
        bookingCalendarAdapter.setCalendarItems(times)
        // Both horizontal views are reset together so the grid's columns stay aligned with the
        // date strip.
        recyclerCalendar.scrollToPosition(0)
        datesRv.scrollToPosition(0)
    }

    /**
     * Replaces the grid contents but keeps both scroll positions.
     */
    override fun setCalendarItemsWithoutScroll(times: List<CalendarItem>) {
        bookingCalendarAdapter.setCalendarItems(times)
    }

    override fun addCalendarItems(times: List<CalendarItem>) {
        // Appends cells for newly paginated dates to the end of the grid.
        bookingCalendarAdapter.addCalendarItems(times)
    }

    override fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int) {
        Timber.d("onBookingCalendarItemClick")
        // The next button is made visible, then faded to full opacity.
        nextBtn.visible()
        nextBtn.animate().alpha(1f).start()
        bookingCalendarAdapter.selectItem(position)
        // The selected cell is highlighted in the adapter and stored in the presenter.
        presenter.setSelectedCalendarItem(calendarItem)
    }

    /**
     * After the base handling of a staff choice, any highlighted grid cell is cleared.
     */
    override val onBookingStaffItemClick: (Int, Int) -> Unit = { first, second ->
        super.onBookingStaffItemClick.invoke(first, second)
        bookingCalendarAdapter.unSelectAll()
    }

    /**
     * Highlights the recommendation, then scrolls the date strip to the matching date and selects
     * it. The date's position is looked up separately for each call.
     */
    override fun onRecommendedDateItemClick(recommendedDate: RecommendedDate, position: Int) {
        Timber.d("onRecommendedDateItemClick")
        bookingRecommendedDatesAdapter.selectItem(position)
        datesRv.smoothScrollToPosition(bookingDatesAdapter.getItemPositionByValue(recommendedDate.date))
        bookingDatesAdapter.selectItem(bookingDatesAdapter.getItemPositionByValue(recommendedDate.date))
    }

    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        // Times are requested before the base handling, since their arrival is what builds the
        // grid through setTimes.
        presenter.fetchTimes()
        fillRecommendedDates(response.recommendedDates)
        super.onRequestDefaultFullCalendarSuccess(response)
    }

    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        // Same order as the default-calendar case, applied to the suggested calendar response.
        presenter.fetchTimes()
        fillRecommendedDates(response.recommendedDates)
        super.onRequestSuggestedFullCalendarSuccess(response)
    }


    override fun getLayoutRes(): Int = R.layout.fragment_booking_calendar_blueberry

    companion object {
        val TAG: String = BlueberryBookingCalendarFragment::class.java.simpleName

        /**
         * The additional service ids are cast to ArrayList, so the list passed in must actually be
         * an ArrayList at runtime or the cast throws ClassCastException.
         */
        fun newInstance(serviceId: Int, categoryName: String, description: String?,
                        additionalServiceIds: List<Int>) = BlueberryBookingCalendarFragment().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_SERVICE_ID", serviceId)
                putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
                putString("EXTRA_DESCRIPTION", description)
                putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", additionalServiceIds as ArrayList<Int>)
            }
        }
    }
}
