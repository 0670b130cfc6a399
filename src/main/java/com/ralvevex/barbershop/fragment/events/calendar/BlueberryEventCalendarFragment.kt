/*
 * Blueberry-styled calendar screen. It styles the toolbar and status bar before the base setup
 * runs, sizes a sliding panel and shows today's date in a text view. When a day is tapped, it
 * shows that date and asks the presenter for that day's events. An empty-state container is shown
 * whenever a load returns no events.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.getSpaceDate
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.util.Calendar
import java.util.Locale

import org.joda.time.LocalDateTime

import timber.log.Timber

class BlueberryEventCalendarFragment : BaseEventCalendarFragment() {

    private val headerFontPath = "fonts/montserrat_medium.ttf"
    private val textFontPath = "fonts/montserrat_regular.ttf"
    private val slidingLayout: SlidingUpPanelLayout by view(R.id.sliding_layout)
    internal val dateView: TextView by view(R.id.date)
    private val containerEmpty: LinearLayout by view(R.id.container_empty)

    /**
     * Lazy, so it is built only after onAttach has set menuController. The same instance is
     * returned every time, so setEvents reaches the adapter attached to the list.
     */
    private val calendarAdapter by lazy { EventCalendarRecyclerAdapter(menuController, this) }

    override fun getHeaderFontPath() = headerFontPath
    override fun getTextFontPath() = textFontPath

    override fun getLayoutRes() = R.layout.fragment_event_calendar_blueberry
    override fun getRecyclerAdapter(): EventCalendarRecyclerAdapter = calendarAdapter

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        // Called before super, so the toolbar is styled before the base class sets up the calendar
        // and list.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
        initSlidingLayout()
        dateView.text = getSpaceDate(LocalDateTime.now())
    }

    private fun initSlidingLayout() {
        slidingLayout.run {
            shadowHeight = SLIDING_PANEL_SHADOW_HEIGHT
            // Converting to Int drops any fractional pixel from the dimension.
            panelHeight = resources.getDimension(R.dimen.events_calendar_panel_height).toInt()
        }
    }

    override fun initCalendarView() {
        super.initCalendarView()
        calendarView.post {
            // Posted after the base class's own posted setup, so this listener is added once the
            // base configuration has run.
            calendarView.setOnDateChangedListener { _, localDate, _ ->
                Calendar.getInstance(Locale.getDefault()).run {
                    set(localDate.year, localDate.month, localDate.day)
                    // The Calendar keeps the current time of day, so both the shown date and
                    // timeInMillis fall at that clock time on the chosen day.
                    val dateTime = LocalDateTime.fromCalendarFields(this)
                    dateView.text = getSpaceDate(dateTime)
                    presenter.loadEventsByDate(timeInMillis)
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = getString(R.string.CALENDAR)
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        // Set before super, which hides the list for the same empty result.
        containerEmpty.visibleIf(events.isEmpty())
        super.onLoadEventsSuccess(events)
    }

    companion object {
        /**
         * A zero height leaves the sliding panel without a shadow.
         */
        private const val SLIDING_PANEL_SHADOW_HEIGHT = 0

        fun newInstance() = BlueberryEventCalendarFragment()
    }
}
