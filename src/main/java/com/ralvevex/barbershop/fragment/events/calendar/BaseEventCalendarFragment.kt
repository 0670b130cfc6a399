/*
 * Abstract base for a calendar screen of events. After the view is created it builds the
 * presenter, styles the month calendar with the menu controller's brand color, sets up the events
 * list and asks the presenter for the full calendar from the current time. Presenter callbacks
 * switch the flipper to its content child, then mark the days that have events as selected, fill
 * the list adapter, or show an error toast and send a broadcast. Subclasses supply the layout,
 * fonts, list adapter and toolbar title. Order matters: menuController is set in onAttach, and
 * onViewCreated relies on it to build the presenter.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.recycler.adapter.event.calendar.EventCalendarRecyclerAdapter
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundDrawableStroke
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.EventCalendarView
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import java.util.Locale

import timber.log.Timber

abstract class BaseEventCalendarFragment : BaseFragment(), EventCalendarContract.View {

    /**
     * Taken from the hosting activity in onAttach; as a lateinit it throws if read before attach.
     */
    protected lateinit var menuController: MenuController
    /**
     * Created in onViewCreated, so getPresenter or any listener that runs before then throws.
     */
    protected lateinit var presenter: EventCalendarContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    // The toolbar id comes from the application module's resources
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.event_calendar_view_flipper)
    protected val calendarView: EventCalendarView by view(R.id.calendar)
    private val eventsRv: RecyclerView by view(R.id.events_recycler)

    /**
     * Lazy and reads context with !!, so its first use must happen while the fragment is attached.
     * The same instance is stroke-tinted and then wrapped by the decorator.
     */
    internal val calendarCircleIconBg: Drawable? by lazy {
        ContextCompat.getDrawable(context!!, R.drawable.background_calendar_circle)
    }

    override fun isDrawerEnabled() = false

    abstract fun getHeaderFontPath(): String
    abstract fun getTextFontPath(): String
    abstract fun getLayoutRes(): Int
    abstract fun getRecyclerAdapter(): EventCalendarRecyclerAdapter
    abstract fun setToolbarTitle(title: String)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")

        // The presenter must exist before the load below and before the posted calendar listeners
        // fire.
        presenter = EventCalendarPresenter(this, menuController)
        initCalendarView()
        initRecycler()
        presenter.loadEventsFullCalendar(Calendar.getInstance().timeInMillis)
    }

    open fun initCalendarView() {
        // Tints the drawable before the decorator wraps it, so the event-day circles use the brand
        // color.
        calendarCircleIconBg?.run { colorizeBackgroundDrawableStroke(menuController.brandColor) }
        // Posting defers the setup until after onViewCreated returns. A subclass that posts after
        // calling super runs its own block after this one, because both go to the same view's
        // queue.
        calendarView.post {
            calendarView.run {
                selectionColor = menuController.brandColor
                setHeaderTextAppearance(android.R.style.TextAppearance_Medium)
                setCurrentDate(Calendar.getInstance())
                setHeaderTextTypeFace(getHeaderFontPath())
                setOnMonthChangedListener { _, newDate ->
                    presenter.loadEventsCalendar(createDateFromLocalDate(newDate).timeInMillis)
                }
                val decorator = calendarCircleIconBg?.let { CircleCalendarDecorator(it) }
                addDecorator(decorator)
            }
        }
    }

    private fun initRecycler() {
        eventsRv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = getRecyclerAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(getString(R.string.CALENDAR))
    }

    override fun onCalendarEventItemClick(eventId: Long) {
        Timber.d("onCalendarEventItemClick, eventId = $eventId")
        menuController.navigationController.goEventDetails(eventId)
    }

    override fun onLoadEventsCalendarSuccess(eventsCalendar: List<EventCalendarItem>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // Each event day is shown by selecting it, so it takes selectionColor. Days selected
        // earlier are not cleared here.
        eventsCalendar.forEach { item ->
            val localDate = CalendarDay.from(item.day.toDate())
            calendarView.setDateSelected(localDate, true)
        }
    }

    override fun onLoadEventsSuccess(events: List<Event>) {
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        // An empty result only hides the list, and the adapter keeps its previous events.
        eventsRv.visibleIf(events.isNotEmpty())
        if (!events.isEmpty()) {
            getRecyclerAdapter().setEvents(events)
        }
    }

    override fun onLoadEventsError(errorId: Int?, errorMsg: String?) {
        // context!! throws if the error arrives after the fragment has detached.
        showErrorToast(context!!, errorId, errorMsg)
        viewFlipper.displayedChild = CONTENT_VIEW_CHILD_ID
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Only year, month and day are copied into a Calendar set to now, so the time of day stays the
     * current one. For example, a date picked at 14:30 gives a timestamp at 14:30 on that date.
     */
    private fun createDateFromLocalDate(localDate: CalendarDay): Calendar {
        val newDate = Calendar.getInstance(Locale.getDefault())
        newDate.set(localDate.year, localDate.month, localDate.day)

        return newDate
    }

    companion object {
        /**
         * Index of the flipper child that holds the loaded content.
         */
        private const val CONTENT_VIEW_CHILD_ID = 1
        @JvmStatic
        val TAG: String = BaseEventCalendarFragment::class.java.simpleName
    }
}
