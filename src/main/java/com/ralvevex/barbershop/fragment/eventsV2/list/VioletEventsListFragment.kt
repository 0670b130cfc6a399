/*
 * Shows a paginated, filterable list of events in a RecyclerView backed by a Groupie adapter,
 * tinted with the brand colours held by the view model. Lists of ShortEventResponse arrive through
 * observeEvents and are mapped into VioletEventItem rows, each with spanned date, location and
 * price text built by the extension helpers below. Loading states arrive separately as
 * EventListEvent and put loader rows into the same adapter, which the next event list then
 * replaces. Swipe-to-refresh and a new filter result both clear the adapter before asking the view
 * model to reload. Scrolling to the bottom of the list asks it for more.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.graphics.drawable.GradientDrawable
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.items.violet.VioletEventItem
import com.ralvevex.barbershop.fragment.eventsV2.list.items.violet.VioletNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.databinding.FragmentVioletEventsListBinding
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletEventsListFragment : Hilt_VioletEventsListFragment(
    R.layout.fragment_violet_events_list
) {

    private val binding: FragmentVioletEventsListBinding by viewBinding(FragmentVioletEventsListBinding::bind)

    /**
     * Gives dates like "05 Mar 2024", with the month abbreviation taken from the default locale.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")

    /**
     * Created once per fragment instance and attached to the RecyclerView in initRecyclerView.
     */
    private val eventsAdapter = GroupieAdapter()

    /**
     * The toolbar gets a top-to-bottom gradient built from vm.brandGradient, and color tints the
     * list's overscroll glow.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, vm.brandGradient)
        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        initRecyclerView()
        initToolbar()
    }

    /**
     * The filter is stored before the refresh so that the reload requests events with it.
     */
    override fun observeFilterResult(filter: EventsFilter) {
        vm.requestFilter = filter
        refreshEvents()
    }

    private fun initToolbar() {
        binding.toolbar.setOnMenuItemClickListener { onToolbarActionSelected(it) }
        binding.toolbar.setNavigationOnClickListener { openNavigationDrawer() }
        binding.swipeRefresh.setColorSchemeColors(vm.brandColor)
        binding.swipeRefresh.setOnRefreshListener { refreshEvents() }
    }

    /**
     * InitialLoading swaps the whole list for one loader row, while PaginationLoading appends a
     * loader below the current rows. Either one is replaced by the next observeEvents update.
     */
    override fun observeVmEvents(event: EventListEvent) {
        when (event){
            is EventListEvent.Error -> showColorizedSnackBar(getString(event.message), vm.brandColor, Snackbar.LENGTH_SHORT)
            is EventListEvent.InitialLoading -> eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is EventListEvent.PaginationLoading -> eventsAdapter.add(PaginationLoaderItem(vm.brandColor))
            is EventListEvent.StopRefreshing -> binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * updateAsync diffs the new rows against the current ones and then replaces the adapter's
     * content, which also drops any loader row.
     */
    override fun observeEvents(events: List<ShortEventResponse>) {
        eventsAdapter.updateAsync(events.provideEventItemsList())
    }

    private fun goCalendar() = navigate(VioletEventsCalendarFragment.newInstance())

    private fun goFilters() {
        // Passes a copy, so the filter screen never holds the view model's own instance. Its
        // result comes back through observeFilterResult.
        navigate(VioletEventFilterFragment.newInstance(vm.requestFilter.copy()))
    }

    /**
     * Returning true marks the click as handled. Unknown menu items return false so they can be
     * handled elsewhere.
     */
    private fun onToolbarActionSelected(menuItem: MenuItem) : Boolean {
        return when(menuItem.itemId) {
            R.id.menu_item_calendar -> {goCalendar(); true}
            R.id.menu_item_filter -> {goFilters(); true}
            else -> false
        }
    }

    private fun initRecyclerView() {
        with(binding.rv) {
            adapter = eventsAdapter

            val decor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_violet_events)?.let {
                decor.setDrawable(it)
            }
            addItemDecoration(decor)

            // Load the next page once the list can't scroll further down
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // A direction of 1 checks downward scrolling. This is evaluated on every
                    // scroll state change, so a single stop at the bottom can call loadEvents more
                    // than once, once for each state reached.
                    if (!canScrollVertically(1)) {
                        vm.loadEvents()
                    }
                }
            })
        }

        // Only event rows navigate. Clicks on loader rows and on the empty-state row are ignored.
        eventsAdapter.setOnItemClickListener { item, _ ->
            when(item) {
                is VioletEventItem -> {
                    navigate(VioletSingleEventFragment.newInstance(item.eventId))
                }
            }
        }
    }

    /**
     * An empty response becomes a single no-events row rather than a blank list.
     */
    private fun List<ShortEventResponse>.provideEventItemsList() =
        if (isEmpty()) listOf(VioletNoEventsItem())
        else map {
            // The share callback passes the whole ShortEventResponse to the view model. The
            // attend/buy button always opens the checkout screen without an event id, and it is
            // always enabled.
            VioletEventItem(
                eventId = it.id,
                imageUrl = it.imageUrl,
                titleText = it.name,
                descriptionText = it.description,
                dateLocationText = it.provideDateLocationText(),
                priceText = it.providePriceText(),
                onShareClick = { vm.shareEvent(it) },
                onAttendBuyClick = { navigate(VioletEventCheckOutFragment.newInstance()) },
                buyAttendText = it.provideBuyAttendText(),
                buyAttendEnabled = true,
                brandColor = vm.brandColor
            )
        }

    /**
     * Free events get an "attend" label and paid events get a "buy" label.
     */
    private fun ShortEventResponse.provideBuyAttendText() =
        when (priceType) {
            PriceType.Free -> getString(R.string.attend)
            PriceType.Paid -> getString(R.string.buy)
        }

    private fun ShortEventResponse.providePriceText() = buildSpannedString {
        val today = LocalDateTime.now()

        // An event counts as finished once the date of its last day is before the current moment.
        // days.last() throws if days is empty.
        val eventInPast = days.last().date.isBefore(today)

        // Finished events show only the finished label and no price. Upcoming ones show a price
        // label followed by the price.
        if (eventInPast) {
            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_PriceLabel)) {
                appendLine(getString(R.string.already_finished))
            }
        } else {
            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_PriceLabel)) {
                appendLine(getString(R.string.price))
            }

            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Price)) {
                when (priceType) {
                    PriceType.Paid -> {
                        // The price is formatted with a "$" symbol through the
                        // price_formatted_to_integer string resource.
                        appendLine(getString(R.string.price_formatted_to_integer, "$", price))
                    }
                    PriceType.Free -> {
                        appendLine(getString(R.string.free))
                    }
                }
            }

        }
    }

    /**
     * Builds two lines: the first day's date, then an online or offline label. The outer span
     * tints both in the brand colour, and the inner spans set each line's text style. days.first()
     * throws if days is empty.
     */
    private fun ShortEventResponse.provideDateLocationText() = buildSpannedString {
        inSpans(
            ForegroundColorSpan(vm.brandColor)
        ) {
            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Date)) {
                appendLine(dateFormat.format(days.first().date))
            }

            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Location)) {
                when (eventType) {
                    EventType.Online -> append(getString(R.string.online))
                    EventType.Offline -> append(getString(R.string.offline))
                }
            }
        }
    }

    private fun refreshEvents() {
        // The adapter is cleared first so that stale rows disappear at once, before the view model
        // starts the reload.
        eventsAdapter.clear()
        vm.refreshEvents()
    }

    companion object {
        fun newInstance() = VioletEventsListFragment()
    }
}
