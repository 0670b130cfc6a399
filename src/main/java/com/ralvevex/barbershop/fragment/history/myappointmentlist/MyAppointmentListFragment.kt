/*
 * Runs the paged appointment list of the own profile and its decline flow. onAttach must set
 * menuController first, because the layout id, refresh colors, adapter and presenter all read it.
 * onViewCreated builds the views, creates the presenter, requests the first page and registers the
 * decline receiver. isLoading, isLast and loadedCount decide when the bottom-scroll listener may
 * fetch another page. The receiver, the confirmation dialog and the presenter's reply hand the
 * tapped row's position along through decliningPosition.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyAppointmentListAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.msToHours
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

/**
 * Appointments tab of the own profile: a paged list of the client's bookings, each of which can be
 * declined while it is still booked. The rows ask for a decline through a broadcast
 * (BaseMyAppointmentListViewHolder), which this screen confirms with a dialog first.
 */
class MyAppointmentListFragment : BasePaginationListFragment(), MyAppointmentListContract.View {

    /**
     * NO_POSITION marks both a missing position extra and the absence of a pending decline.
     */
    companion object {
        private const val DECLINE_APPOINTMENT = "com.ralvevex.app13166.EVENT_DECLINE_APPOINTMENT"
        private const val EVENT_TRY_AGAIN = "com.ralvevex.app13166.EVENT_TRY_AGAIN"
        private const val NO_POSITION = -1

        fun newInstance(): MyAppointmentListFragment {
            return MyAppointmentListFragment()
        }
    }

    /**
     * Set in onAttach. Any use before that, such as getLayoutResId, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuController: MenuController
    /**
     * Created in onViewCreated and replaced on every refresh, so getPresenter must not be called
     * before the view exists.
     */
    private lateinit var presenter: MyAppointmentListContract.Presenter
    private lateinit var recyclerAdapter: MyAppointmentListAdapter

    private val root: LinearLayout by view(R.id.root)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipeLayout)
    private val card: CardView by view(com.ralvevex.barbershop.R.id.card)
    private val recycler: RecyclerView by view(R.id.recycler)

    /**
     * isLoading is set before each request and cleared by both the success and the error callback.
     */
    private var isLast = false
    private var isLoading = false
    /**
     * Number of appointments received since the last first-page load, compared with the server's
     * total to know when the last page has arrived.
     */
    private var loadedCount = 0
    /**
     * Adapter position of the appointment whose decline request is in flight.
     */
    private var decliningPosition = NO_POSITION

    /**
     * Only DECLINE_APPOINTMENT is listened for, so the when below has a single branch.
     */
    private val filter = IntentFilter().apply { addAction(DECLINE_APPOINTMENT) }
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without an intent or without the appointment extra is dropped. A missing
            // position falls back to NO_POSITION.
            if (intent == null) return

            when (intent.action) {
                DECLINE_APPOINTMENT -> {
                    val appointment = intent.getParcelableExtra<AppointmentResponse>(IntentExtraKey.APPOINTMENT_KEY.name)
                            ?: return
                    val position = intent.getIntExtra(IntentExtraKey.APPOINTMENT_POSITION_KEY.name, NO_POSITION)
                    Timber.d("onDeclineAppointmentReceived, $position")
                    // Appointments that can no longer be cancelled get the hour-limit toast
                    // instead of the dialog.
                    if (appointment.isAbleToCancel) {
                        showWouldLikeToDeclineDialog(appointment, position)
                    } else {
                        showCantDeclineToast()
                    }
                }
            }
        }
    }

    override fun getLayoutResId() = menuController.mainTemplate.getMyAppointmentsListFragmentLayoutId()

    override fun getPresenter() = presenter

    /**
     * Example: with isLast false and isLoading false this is true. While a request is in flight,
     * or after the last page, it is false, so the listener does not fetch.
     */
    override fun isNeedToLoadMore(): Boolean = !isLast && !isLoading

    /**
     * true makes the presenter's reply append to the shown list.
     */
    override fun loadMoreItems() = getAppointmentsPaginationInfo(true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement MenuController, or this cast throws ClassCastException.
        menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()
        presenter = MyAppointmentListPresenter(this, menuController)
        // The first page replaces whatever the adapter shows. The receiver is not exported, so
        // broadcasts from other apps do not reach it.
        getAppointmentsPaginationInfo(false)
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            // The presenter counts pages itself and only moves forward, so a refresh starts over
            // with a new one from the first page.
            presenter.onDestroy()
            presenter = MyAppointmentListPresenter(this, menuController)
            getAppointmentsPaginationInfo(false)
        }
        return refreshLayout
    }

    private fun initRecycler(): RecyclerView {
        val drawable = ContextCompat
                .getDrawable(recycler.context!!, com.ralvevex.barbershop.R.drawable.recycler_profile_line_divider)
        recycler.addItemDecoration(LineDividerItemDecorator(drawable))

        val manager = LinearLayoutManager(activity)
        recycler.layoutManager = manager
        recyclerAdapter = MyAppointmentListAdapter(menuController)
        recycler.adapter = recyclerAdapter
        // The listener gets this fragment, whose isNeedToLoadMore and loadMoreItems gate and start
        // the next page.
        recycler.addOnScrollListener(RecyclerBottomScrolledListener(manager, this))
        return recycler
    }

    private fun getAppointmentsPaginationInfo(isPagination: Boolean) {
        // Set before the request, so a scroll that reaches the bottom meanwhile does not start a
        // second one.
        isLoading = true
        presenter.requestMyAppointmentsPaginationInfo(isPagination)
    }

    private fun showWouldLikeToDeclineDialog(appointment: AppointmentResponse, position: Int) {
        ConfirmationDialogBuilder(context!!, menuController)
                .setDescription(com.ralvevex.barbershop.R.string.WOULD_LIKE_TO_DECLINE)
                .setNegativeButton(com.ralvevex.barbershop.R.string.CANCEL) { dialog -> dialog.dismiss() }
                .setPositiveButton(com.ralvevex.barbershop.R.string.DECLINE) { dialog ->
                    dialog.dismiss()
                    // Stored before the request, so onAppointmentDeclined knows which row to
                    // update.
                    decliningPosition = position
                    presenter.requestDeclineBooking(appointment)
                }.show()
    }

    private fun showCantDeclineToast() {
        // The hour count comes from the app settings, as on the appointment info screen.
        val message = getString(com.ralvevex.barbershop.R.string.CANT_DECLINE_BEFORE_TIME,
                msToHours(menuController.appConfigStorage.appSettings.bookingCancellationTimeMs))
        showInfoToast(message)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun onAppointmentPaginationInfoRequestSuccess(response: PageModel<AppointmentResponse>,
                                                           isPagination: Boolean) {
        Timber.d("onAppointmentPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        hideLoading()

        val data = response.items
        // Example with totalItems 25 and pages of 10, 10 and 5: loadedCount goes 10, 20, 25. At 25
        // >= 25, isLast turns true. A refresh (isPagination false) restarts the count at that
        // page's size.
        loadedCount = if (isPagination) loadedCount + data.size else data.size
        isLast = data.isEmpty() || loadedCount >= response.totalItems
        if (data.isEmpty()) {
            // An empty first page hides the card; an empty later page leaves the shown list as it
            // is.
            card.visibleIf(isPagination && recyclerAdapter.itemCount != 0)
            // An empty first page clears the adapter, so a refresh that returns nothing removes
            // the old rows.
            if (!isPagination) recyclerAdapter.updateAppointments(data, false)
            return
        }
        card.visible()
        recyclerAdapter.updateAppointments(data, isPagination)
    }

    override fun onAppointmentDeclined(appointmentModel: AppointmentResponse) {
        Timber.d("onAppointmentDeclined, ${appointmentModel.appointmentClientId}")
        showSuccessToast(com.ralvevex.barbershop.R.string.APPOINTMENT_WAS_DECLINED)
        // The row stays in the list and is shown as waiting for the cancellation review.
        recyclerAdapter.declineAppointment(decliningPosition)
        // Reset so a later reply cannot reuse the same row.
        decliningPosition = NO_POSITION
    }

    override fun showErrorToast(error_res: Int?, message: String?) {
        Timber.d("showErrorToast")
        refreshLayout.isRefreshing = false
        // Clearing isLoading lets the next bottom scroll try the page again.
        isLoading = false
        hideLoading()
        // The snackbar's action sends EVENT_TRY_AGAIN as a broadcast.
        showSnackbar(root, error_res, message) {
            context?.sendBroadcast(Intent(EVENT_TRY_AGAIN))
        }
    }
}
