/*
 * Builds the substance-styled calendar screen on BaseEventCalendarFragment by supplying its
 * layout, adapter, fonts and toolbar. It sends each tapped date to the presenter and shows an
 * empty-state image when the loaded day has no events.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

class SubstanceEventCalendarFragment : BaseEventCalendarFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val emptyView: ImageView by view(R.id.empty_view)

    override fun getLayoutRes(): Int = R.layout.fragment_event_calendar_substance

    /**
     * Built lazily, so menuController is read only when the adapter is first requested.
     */
    private val calendarAdapter: EventCalendarRecyclerAdapter by lazy {
        EventCalendarRecyclerAdapter(menuController, this)
    }
    override fun getRecyclerAdapter(): EventCalendarRecyclerAdapter = calendarAdapter

    override fun getHeaderFontPath(): String = "fonts/avenir_black.ttf"

    override fun getTextFontPath(): String = "fonts/avenir_roman.ttf"

    companion object {

        val TAG: String = SubstanceEventCalendarFragment::class.java.simpleName

        fun newInstance(): SubstanceEventCalendarFragment {
            return SubstanceEventCalendarFragment()
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the substance toolbar is configured before the base
        // view setup.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)

        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
    }

    override fun initCalendarView() {
        super.initCalendarView()
        calendarView.apply {
            // The listener is attached inside post, so it is set only after the work already
            // queued on the view has run.
            post {
                setOnDateChangedListener { _, date, _ ->
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    // Only year, month and day change; the time of day keeps the current clock, so
                    // a tap at 14:05 sends that date at 14:05.
                    calendar.set(date.year, date.month, date.day)
                    presenter.loadEventsByDate(calendar.timeInMillis)
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        super.onLoadEventsSuccess(events)
        // The empty-state image depends only on whether the day's list is empty.
        emptyView.visibleIf(events.isEmpty())
    }
}
