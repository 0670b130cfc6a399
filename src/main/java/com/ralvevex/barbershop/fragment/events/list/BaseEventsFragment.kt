/*
 * Shows a paginated, pull-to-refresh list of events and passes the presenter's results into the
 * view. When the view is created, it builds an EventsPresenter tied to the host activity's
 * MenuController, sets up the recycler and the swipe layout, and then asks the presenter for the
 * first page. The success and error callbacks switch the flipper to the list page and hand data to
 * the adapter. Scrolling to the bottom asks the presenter whether more can be loaded and appends
 * the next page. Subclasses supply the layout, the adapter and how the title reaches the toolbar.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.listener.PaginationScrollListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseEventsFragment : BaseFragment(), EventsContract.View {

    companion object {
        val TAG: String = BaseEventsFragment::class.java.simpleName

        // Index of the recycler page inside the view flipper
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

    /**
     * Set in onAttach from the host activity, so it is ready before onViewCreated, where the
     * presenter, colors and navigation all read it.
     */
    protected lateinit var menuController: MenuController
    /**
     * Created in onViewCreated; as a lateinit, reading it earlier, even through getPresenter,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: EventsContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(com.ralvevex.barbershop.R.id.events_view_flipper)
    protected val swipeRefreshLayout: SwipeRefreshLayout by view(com.ralvevex.barbershop.R.id.swipe_refresh)
    protected val recyclerView: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder: PlaceholderView by view(com.ralvevex.barbershop.R.id.empty_placeholder)
    protected val paginationProgress: ProgressBar by view(com.ralvevex.barbershop.R.id.pagination_progress)

    /**
     * Assigned in initRecycler; every result callback below writes into it, so it must exist
     * before any load is started.
     */
    protected lateinit var eventsAdapter: BaseEventAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(getLayoutRes(), container, false)

    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Must come before initRecycler, because the bound references presenter::shouldLoadMore
        // and presenter::loadMoreEvents read the lateinit presenter when they are created.
        presenter = EventsPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        initRecycler()
        initRefreshLayout()
        // Runs last, so the adapter already exists when onGetEventsSuccess or onRequestError calls
        // it.
        presenter.loadEvents()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Uses the server's title when takeIfNotNullNorEmpty returns a value, and the local EVENTS
        // string when it returns null; this runs on every resume, so the title can change after
        // returning to the screen.
        setToolbarTitle(presenter.serverTitle().takeIfNotNullNorEmpty() ?: getString(com.ralvevex.barbershop.R.string.EVENTS))
    }

    abstract fun setToolbarTitle(title: String)

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops the spinner so it is not still animating when the fragment comes back, even if the
        // request never answered.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
    }

    override fun isDrawerEnabled(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.ralvevex.barbershop.R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == com.ralvevex.barbershop.R.id.menu_item_calendar) {
            menuController.navigationController.goEventsCalendar()
            true
        } else {
            // Returning false leaves any other item for other handlers.
            false
        }
    }

    override fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel) {
        Timber.d("onGetEventsSuccess")
        swipeRefreshLayout.isRefreshing = false
        paginationProgress.gone()
        // Moves the flipper away from the child it showed before the first result arrived.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Replaces the whole list, which is right for both the first load and a pull-to-refresh;
        // later pages go through addEvents instead.
        eventsAdapter.setEvents(eventsResponseModel.data)
    }

    override fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel) {
        Timber.d("onLoadMoreEventsSuccess")
        eventsAdapter.addEvents(eventsResponseModel.data)
    }

    /**
     * The error path hides the same progress indicators and shows the list page as on success, but
     * keeps the current items and only redraws them.
     */
    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestError")
        showErrorToast(context!!, errorId, errorMsg)
        paginationProgress.gone()
        swipeRefreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        eventsAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Reloads the first page; its result arrives in onGetEventsSuccess and replaces the list
        // rather than adding to it.
        presenter.loadEvents()
    }

    override fun onEventItemClick(event: Event) {
        Timber.d("onEventItemClick")
        menuController.navigationController.goEventDetails(event.id)
    }

    override fun onEventShareItemClick(event: Event) {
        presenter.shareEvent(event)
    }

    override fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean) {
        presenter.onEventAttendClicked(eventId, isSubscribe)
    }

    override fun onEventLocationClick(event: Event) {
        MapActivity.startMapActivityWithLocation(context, event.location)
    }

    override fun updateEvent(eventId: Long) {
        eventsAdapter.updateEvent(eventId)
    }

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.brandColor)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Open so that subclasses can add to the recycler setup after calling super, for example with
     * item decorations.
     */
    protected open fun initRecycler() {
        // The listener shows paginationProgress at the bottom of the list, asks the presenter
        // whether another page exists and, if so, triggers loadMoreEvents, whose result reaches
        // onLoadMoreEventsSuccess.
        val listener = PaginationScrollListener.Builder()
                .setBottomLoader(paginationProgress)
                .setBottomChecker(presenter::shouldLoadMore)
                .setBottomAction(presenter::loadMoreEvents)
                .build()

        recyclerView.setHasFixedSize(true)
        recyclerView.setEmptyView(placeholder)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The fragment passes itself in all four listener roles, so clicks on an item, share,
        // attend and location all come back to the overrides above.
        eventsAdapter = getRecyclerAdapter(menuController, this, this, this, this)
        recyclerView.adapter = eventsAdapter
        recyclerView.addOnScrollListener(listener)
    }

    abstract fun getRecyclerAdapter(menuController: MenuController, onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener): BaseEventAdapter

    /**
     * Called back by the presenter after onEventShareItemClick; if the fragment is already
     * detached, the share is silently skipped.
     */
    override fun shareEvent(event: Event) {
        context?.let { context ->
            Timber.d("shareEvent")
            context.shareText(ShareMessageBuilder.createShareEventMessage(context, menuController.appConfigStorage.appSettings.shareConfig, event))
        }
    }
}
