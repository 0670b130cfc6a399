/*
 * Loads and lists the bookable services for one category. A tap on a service either opens the
 * booking calendar at once or selects that service within the list. onAttach gets the
 * MenuController from the host activity. onViewCreated then reads the category arguments, creates
 * the BookingServicesPresenter, sets up the recycler and the refresh layout, and makes the first
 * request. The presenter answers through the success or error callback. Subclasses supply the
 * layout, the adapter and the way the toolbar title is shown, while the presenter's serviceId
 * holds the selected service between taps.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.app13166.R.id
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.BaseBookingServiceAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseBookingServicesFragment : BaseFragment(),
        BookingServicesContract.View {

    /**
     * Set only inside the arguments block of onViewCreated, so arguments must be present before
     * the view is created or the request at the end of onViewCreated fails on an uninitialized
     * property.
     */
    protected lateinit var presenter: BookingServicesContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    protected lateinit var recyclerAdapter: BaseBookingServiceAdapter
    protected lateinit var menuController: MenuController
    protected lateinit var categoryName: String

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.service_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    // Services without additional options open the calendar directly; others get selected first
    protected open val onBookingServiceItemClick: (BookingService, Int) -> Unit = { bookingService, position ->
        Timber.d("onBookingServiceItemClick, bookingService = $bookingService")
        if (bookingService.additionalServices.isEmpty()) {
            // A fresh empty list is passed here, because a service with no additional options has
            // nothing extra to carry to the calendar.
            menuController.navigationController.goBookingCalendar(
                    serviceId = bookingService.id,
                    categoryName = bookingService.title,
                    description = bookingService.description,
                    additionalServiceIds = mutableListOf()
            )
        } else {
            // Tapping the service that is already selected does nothing. Tapping a different one
            // stores its id, highlights its row and scrolls to it.
            if (presenter.serviceId != bookingService.id) {
                presenter.serviceId = bookingService.id
                recyclerAdapter.selectItem(position)
                recycler.smoothScrollToPosition(position)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // onViewCreated and the click handler both rely on this field, so it has to be assigned
        // before the view is created.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val categoryId = it.getInt(EXTRA_CATEGORY_ID, -1)
            // A missing id falls back to -1 and a missing name to an empty string, which onResume
            // then replaces with the generic SERVICES title.
            categoryName = it.getString(EXTRA_CATEGORY_NAME, "") ?: ""
            presenter = BookingServicesPresenter(this, menuController,
                    categoryId = categoryId
            )
        }

        placeholder.setColor(menuController.brandColor)
        recycler.apply {
            setHasFixedSize(true)
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(activity)
            // The subclass builds its adapter only after the presenter exists, because an adapter
            // may capture presenter members, as Blueberry's presenter::additionalServiceItemClick
            // does.
            recyclerAdapter = recyclerAdapter().also {
                adapter = it
            }
        }
        refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            // The fragment acts as its own refresh listener through the View contract, so a pull
            // calls onRefresh, which repeats the request.
            setOnRefreshListener(this@BaseBookingServicesFragment)
        }

        presenter.requestBookingServices()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Runs on every resume, so the title is applied again each time the screen returns.
        setToolbarTitle(categoryName.takeIfNotNullNorEmpty() ?: getString(R.string.SERVICES))
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestBookingServices()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops the spinner on pause so that a refresh still in progress does not stay visible.
        refreshLayout.apply {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>) {
        Timber.d("onRequestBookingServicesSuccess")
        refreshLayout.isRefreshing = false
        // Success and error both stop the spinner and switch to the same flipper child, so the
        // loading state ends either way.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        recyclerAdapter.setBookingServices(bookingServices)
    }

    override fun onRequestBookingServicesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingServicesError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Besides the toast, this broadcasts an intent with a fixed action string.
        showErrorToast(context!!, errorId, errorMsg)
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    override fun isDrawerEnabled() = false

    abstract fun getLayoutRes(): Int

    abstract fun recyclerAdapter(): BaseBookingServiceAdapter

    abstract fun setToolbarTitle(title: String)

    companion object {
        val TAG = BaseBookingServicesFragment::class.java.simpleName
        // Index of the flipper child that is shown once a request has finished.
        private const val RECYCLER_VIEW_CHILD_ID = 1

        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
    }
}
