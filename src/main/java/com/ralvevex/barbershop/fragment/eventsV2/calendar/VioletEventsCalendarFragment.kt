/*
 * Runs an events screen with two lists: a calendar grid that switches between year, month and day
 * views, and an event list below it. The view model's calendarState decides which item set the
 * calendar adapter gets. In the day view the fragment also observes daysWithEvents, and it removes
 * that observer when the calendar goes back to years or months. Event data and loading or error
 * signals arrive through the observeData and observeEvents overrides. Taps lead into the view
 * model, or to the single-event, ticket and filter screens.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventsCalendarBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators.VioletEventsDecorator
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarDayItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarDayTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarEventItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarMonthItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarYearItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getSp
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class VioletEventsCalendarFragment : Hilt_VioletEventsCalendarFragment(R.layout.fragment_violet_events_calendar) {

    companion object {
        fun newInstance() = VioletEventsCalendarFragment()
    }

    private val binding by viewBinding(FragmentVioletEventsCalendarBinding::bind)
    /**
     * Each RecyclerView has its own adapter, so updating the event list never touches the calendar
     * grid, and the reverse.
     */
    private val eventsAdapter = GroupieAdapter()
    private val calendarAdapter = GroupieAdapter()

    /**
     * Kept in a field so the same instance can be passed to removeObserver later; a lambda written
     * inline at the observe call could not be removed this way.
     */
    private val daysOfMonthObserver = Observer<List<DayWithEvents>> { daysWithEvents ->
        calendarAdapter.updateAsync(provideDaysItems(daysWithEvents))
    }

    /**
     * Formats with the default locale, so in English a date on the 5th of March prints as "Mar
     * 05".
     */
    private val eventDateFormat = DateTimeFormatter.ofPattern("MMM dd")

    /**
     * The gradient is painted top to bottom behind the toolbar, and the event list's overscroll
     * glow takes the brand color.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        with(binding) {
            toolbarLayout.background =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient)
            rvEvents.setEdgeEffectColor(color)
        }
    }

    /**
     * initCalendarRecycler also starts observing calendarState, so the calendar fills as soon as
     * the view model has a state.
     */
    override fun initializeViews() {
        initEventsRecycler()
        initCalendarRecycler()
        initToolbar()
    }

    private fun initToolbar() = with(binding.toolbar) {
        setNavigationOnClickListener { popBackStack() }
        // Returning true marks the filter item as handled; any other menu item returns false and
        // is left to default handling.
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_filter -> {
                    goFilter()
                    true
                }

                else -> false
            }
        }
    }

    private fun initCalendarRecycler() = with(binding.rvCalendar) {
        adapter = calendarAdapter
        // The adapter and the grid use the same span count, so the adapter's spanSizeLookup can
        // size each item against the real column count.
        calendarAdapter.spanCount = spanCount
        layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = calendarAdapter.spanSizeLookup
        }
        // Only year, title and month cells react; taps on day cells and weekday headers match no
        // branch and do nothing.
        calendarAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is VioletCalendarYearItem -> vm.selectYear(item.year)
                is VioletCalendarTitleItem -> vm.onTitleClick()
                is VioletCalendarMonthItem -> vm.selectMonth(item.month)
            }
        }
        observeCalendarState()
    }

    private fun observeCalendarState() {
        // A null state returns early and leaves the grid unchanged; the observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        vm.calendarState.observe(viewLifecycleOwner) { state ->
            when(state ?: return@observe) {
                CalendarState.Years -> {
                    // Dropping the day observer first keeps a later daysWithEvents update from
                    // replacing the year grid with day cells.
                    vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                    calendarAdapter.updateAsync(provideYearsItems())
                }

                CalendarState.Months -> {
                    vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                    calendarAdapter.updateAsync(provideMonthItems())
                }

                CalendarState.Days -> {
                    // LiveData sends its current value to a newly added observer, so the day grid
                    // is drawn at once if days are already loaded. Adding the same observer again
                    // with the same owner is ignored.
                    vm.daysWithEvents.observe(viewLifecycleOwner, daysOfMonthObserver)
                }
                else -> {}
            }
        }
    }

    private fun provideDaysItems(daysWithEvents: List<DayWithEvents>): List<Group> {
        // The title is the full name of the selected month in the default locale, then a comma and
        // the selected year value.
        val title =
            "${vm.selectedMonth.getDisplayName(TextStyle.FULL, Locale.getDefault())}, ${vm.selectedYear.value}"
        val itemsList = mutableListOf<Group>(VioletCalendarTitleItem(title))

        itemsList.addAll(vm.availableDaysOfWeek.map { day ->
            VioletCalendarDayTitleItem(
                day.getDisplayName(TextStyle.NARROW, Locale.getDefault())
            )
        })

        // Empty cells before the first day of the month
        val firstDayOffset = daysWithEvents.first().date.dayOfWeek.value - vm.availableDaysOfWeek.first().value
        repeat(firstDayOffset) { itemsList.add(VioletCalendarDayItem()) }

        // A cell is marked current only when its date equals today's LocalDate, and hasEvents is
        // set when its event list is not empty.
        itemsList.addAll(daysWithEvents.map { day ->
            VioletCalendarDayItem(
                dayText = day.date.dayOfMonth.toString(),
                isCurrent = LocalDate.now() == day.date,
                hasEvents = day.events.isNotEmpty()
            )
        })

        return itemsList
    }

    private fun provideMonthItems(): List<Group> {
        // In the month view the title shows only the selected year, and one cell follows for each
        // available month.
        val itemsList = mutableListOf<Group>(VioletCalendarTitleItem(vm.selectedYear.value.toString()))
        itemsList.addAll(vm.availableMonth.map { VioletCalendarMonthItem(it) })
        return itemsList
    }

    private fun provideYearsItems(): List<Group> {
        val years = vm.availableYears
        // Requires a non-empty availableYears; the title joins the first and last year values with
        // " - ".
        val itemsList = mutableListOf<Group>(
            VioletCalendarTitleItem("${years.first().value} - ${years.last().value}")
        )
        itemsList.addAll(vm.availableYears.map { VioletCalendarYearItem(it) })
        return itemsList
    }

    private fun initEventsRecycler() = with(binding.rvEvents) {
        adapter = eventsAdapter

        // The label, font and both colors are resolved once here and handed to the decorator,
        // which draws the list's separators and heading.
        val allEvents = context.getString(R.string.all_events)
        val font = ResourcesCompat.getFont(context, R.font.avenir_roman)
        val textColor = ContextCompat.getColor(context, R.color.colorSubstanceGray)
        val lineColor = ContextCompat.getColor(context, R.color.violet_border_color)
        addItemDecoration(VioletEventsDecorator(allEvents, font, textColor, lineColor))

        // Only event rows open the single-event screen; loader and no-events rows are ignored.
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item !is VioletCalendarEventItem) return@setOnItemClickListener
            navigate(VioletSingleEventFragment.newInstance(item.eventId))
        }
    }

    override fun observeData(events: List<ShortEventResponse>) {
        eventsAdapter.updateAsync(provideEventItemsList(events))
    }

    private fun provideEventItemsList(events: List<ShortEventResponse>): List<Group> {
        // An empty result shows one placeholder row instead of leaving the list blank.
        if (events.isEmpty()) return listOf(VioletCalendarNoEventsItem())

        // Each event becomes one row with the brand color; a tap on the QR control opens the
        // ticket screen.
        return events.map { event ->
            VioletCalendarEventItem(
                eventId = event.id,
                hasQrCode = true,
                eventText = provideEventText(event),
                imageUrl = event.imageUrl,
                onQrClick = {
                    navigate(VioletEventTicketFragment.newInstance())
                },
                brandColor = vm.brandColor
            )
        }
    }

    /**
     * Builds two lines: the event name at 16sp in the primary violet color, then the date of the
     * event's first day at 14sp in dark gray with ", Online" after it. The event must have at
     * least one day, or first() throws.
     */
    private fun provideEventText(event: ShortEventResponse): SpannedString =
        buildSpannedString {
            inSpans(AbsoluteSizeSpan(getSp(16))) {
                color(
                    ContextCompat.getColor(requireContext(), R.color.text_color_primary_violet)
                ) {
                    append(event.name).append('\n')
                }
            }
            inSpans(AbsoluteSizeSpan(getSp(14))) {
                color(
                    ContextCompat.getColor(requireContext(), R.color.colorSubstanceDarkGray)
                ) {
                    append(
                        eventDateFormat.format(event.days.first().date).toString() +
                                ", Online"
                    ).append('\n')
                }
            }
        }

    /**
     * Loading replaces the whole event list with a single loader row in the brand color. An error
     * only shows a long snackbar, so rows that were already shown stay visible.
     */
    override fun observeEvents(event: EventCalendarEvent) {
        when (event) {
            is EventCalendarEvent.Loading -> {
                eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }

            is EventCalendarEvent.Error -> {
                showColorizedSnackBar(
                    getString(event.message),
                    vm.brandColor,
                    Color.WHITE,
                    Snackbar.LENGTH_LONG
                )
            }
        }
    }

    /**
     * The filter screen always opens with a newly built default EventsFilter, not with the filter
     * in use.
     */
    private fun goFilter() {
        navigate(
            VioletEventFilterFragment.newInstance(EventsFilter())
        )
    }
}
