/*
 * Base screen for picking a booking slot, with staff, date and time lists that subclasses fill in
 * through their own layout, adapters, presenter and times list. onViewCreated reads the fragment
 * arguments, builds the presenter, sets up the description and the lists, and asks the presenter
 * for the calendar. The presenter answers through the View callbacks here. On success the lists
 * are shown and the presenter is asked for dates and free times. On error a toast appears and a
 * broadcast is sent. The Next button passes the presenter's selected item and staff id to the
 * navigation controller.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.fragment.booking.calendar.presenter.BaseBookingCalendarPresenter
import com.ralvevex.barbershop.model.booking.single.FullCalendar
import com.ralvevex.barbershop.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.barbershop.recycler.adapter.booking.date.BaseBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.BaseBookingStaffAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.ExpandableTextView
import timber.log.Timber

abstract class BaseBookingCalendarFragment : BaseFragment(),
        BookingCalendarContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseBookingCalendarFragment::class.java.simpleName

        /**
         * Argument keys read in onViewCreated. Callers put the values into the fragment's
         * arguments bundle under these keys.
         */
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        const val EXTRA_SERVICE_CATEGORY_NAME = "EXTRA_SERVICE_CATEGORY_NAME"
        const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        const val EXTRA_ADDITIONAL_SERVICE_IDS = "EXTRA_ADDITIONAL_SERVICE_IDS"

        /**
         * Index of the ViewFlipper child that holds the lists. Both success callbacks and
         * onRequestError switch to it.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

    /**
     * This id comes from a different R class than the other views, so the layout returned by
     * getLayoutRes must contain a view with that id.
     */
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.calendar_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val staffRv: RecyclerView by view(R.id.recycler_staff)
    protected val datesRv: RecyclerView by view(R.id.recycler_date)
    protected val timesRv: RecyclerView by view(R.id.recycler_time)
    protected val monthTv: TextView by view(R.id.month)
    protected val nextBtn: Button by view(R.id.next_button)
    protected val tvDescription: ExpandableTextView by view(R.id.tvDescription)
    protected val tvDescriptionLabel: TextView by view(R.id.tvLabelDescription)

    /**
     * Assigned in onViewCreated. Calling getPresenter before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: BookingCalendarContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    /**
     * Set in onAttach by casting the host activity, so every host must implement MenuController.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var bookingStaffAdapter: BaseBookingStaffAdapter
    protected lateinit var bookingDatesAdapter: BaseBookingDateAdapter
    protected lateinit var dateLayoutManager: LinearLayoutManager
    /**
     * Set in onViewCreated and read in onResume, which runs later in the lifecycle.
     */
    protected lateinit var categoryName: String

    /**
     * Open so subclasses can replace it. It highlights the row, stores the staff id, and only then
     * asks for free times, so the fetch uses the new staff.
     */
    protected open val onBookingStaffItemClick: (Int, Int) -> Unit = { staffId, position ->
        Timber.d("onBookingStaffItemClick")
        bookingStaffAdapter.selectItem(position)
        presenter.setSelectedStaffId(staffId)
        presenter.fetchDefaultFreeTimes()
    }

    abstract fun getLayoutRes(): Int
    abstract fun getStaffAdapter(): BaseBookingStaffAdapter
    abstract fun getDatesAdapter(): BaseBookingDateAdapter
    abstract fun getBookingCalendarPresenter(serviceId: Int, additionalServiceIds: List<Int>): BaseBookingCalendarPresenter
    abstract fun initTimesRecycler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Safe before the presenter exists, because the click listener reads presenter only when
        // it runs.
        initListeners()

        // Throws if the fragment was created without an arguments bundle.
        val arguments = arguments!!
        val serviceId = arguments.getInt(EXTRA_SERVICE_ID)
        // A missing key gives an empty string. An empty description hides both the text and its
        // label below.
        val description = arguments.getString(EXTRA_DESCRIPTION, "") ?: ""
        categoryName = arguments.getString(EXTRA_SERVICE_CATEGORY_NAME, "") ?: ""

        // This is null when the key is absent. Both uses below turn null into an empty list.
        val additionalServiceIds = arguments.getIntegerArrayList(EXTRA_ADDITIONAL_SERVICE_IDS)

        presenter = getBookingCalendarPresenter(serviceId, additionalServiceIds?.toList() ?: emptyList())
        // With the default implementation, ids [5, 7] hide the staff list and an empty list shows
        // it.
        initViewsByAdditionalServiceIds(serviceId, additionalServiceIds?.toList() ?: emptyList())

        if (description.isEmpty()) {
            tvDescription.visibility = View.GONE
            tvDescriptionLabel.visibility = View.GONE
        } else {
            tvDescription.setText(description)
        }

        // Expected to report back through updateCurrentMonth.
        presenter.fetchCurrentMonth()

        // The adapters must be set up before requestCalendar, because
        // onRequestDefaultFullCalendarSuccess writes to bookingStaffAdapter.
        initStaffRecycler()
        initDatesRecycler()
        initTimesRecycler()

        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // The fragment is its own refresh listener, so a swipe reaches onRefresh and reloads the
        // calendar.
        refreshLayout.setOnRefreshListener(this)
        presenter.requestCalendar()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val defaultName = getString(R.string.CATEGORY)
        // Uses R.string.CATEGORY when the extension yields null for categoryName.
        setToolbarTitle(categoryName.takeIfNotNullNorEmpty() ?: defaultName)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Clears a spinner that may still be running when a request has not yet returned.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    protected open fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        // The staff list is shown only when there are no additional services.
        staffRv.visibleIf(additionalServiceIds.isEmpty())
    }

    private fun initStaffRecycler() {
        staffRv.setHasFixedSize(true)
        staffRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        staffRv.addItemDecoration(BookingSubstanceSpaceItemDecoration(staffRv.context))

        bookingStaffAdapter = getStaffAdapter()
        staffRv.adapter = bookingStaffAdapter
    }

    protected open fun initDatesRecycler() {
        datesRv.setHasFixedSize(true)
        // Kept in a field so subclasses can scroll or query the date list.
        dateLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        datesRv.layoutManager = dateLayoutManager
        bookingDatesAdapter = getDatesAdapter()
        datesRv.adapter = bookingDatesAdapter
    }

    protected open fun initListeners() {
        nextBtn.setOnClickListener {
            Timber.d("onNextButtonClick")
            // With no selection, a SELECT_DATE toast appears. Otherwise the selected item and the
            // presenter's current staff id go to the confirm screen.
            val selectedItem = presenter.getSelectedCalendarItem()
            if (selectedItem != null) {
                val staffId = presenter.getSelectedStaffId()
                menuController.navigationController.goBookingConfirm(selectedItem, staffId)
            } else {
                showErrorToast(context!!, R.string.SELECT_DATE)
            }
        }
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestCalendar()
    }

    /**
     * Only this path fills the staff adapter. It then asks for dates and then for free times for
     * the default staff selection.
     */
    override fun onRequestDefaultFullCalendarSuccess(response: FullCalendar) {
        showRecyclerViews()
        bookingStaffAdapter.setBookingStaffs(response.appointment.staffs)
        presenter.fetchDates()
        presenter.fetchDefaultFreeTimes()
    }

    /**
     * The suggested calendar leaves the staff list untouched and asks for suggested free times.
     */
    override fun onRequestSuggestedFullCalendarSuccess(response: FullSuggestedCalendar) {
        showRecyclerViews()
        presenter.fetchDates()
        presenter.fetchSuggestedFreeTimes()
    }

    private fun showRecyclerViews() {
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
    }

    /**
     * The log tag names a different request than this callback. An error still flips to the lists
     * and stops the spinner, so the screen does not stay in its loading state.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingConfirmError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        showErrorToast(context!!, errorId, errorMsg)
        // Sends an app-wide broadcast with this action after the toast. context is nullable here,
        // unlike in the toast call above.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Keeps the navigation drawer disabled while booking.
     */
    override fun isDrawerEnabled(): Boolean = false

    abstract fun setToolbarTitle(title: String)

    /**
     * Called by the presenter after fetchCurrentMonth.
     */
    override fun updateCurrentMonth(month: String) {
        monthTv.text = month
    }
}
