/*
 * Shows the booking categories in a list with pull-to-refresh and leaves the layout and the
 * toolbar title to subclasses. onAttach takes the host activity as a MenuController. onViewCreated
 * then uses that controller to build the presenter, the adapter and the brand colours, so onAttach
 * has to run first. The first load starts at the end of onViewCreated, and every swipe starts
 * another. The presenter reports back through the success or error callback. Both callbacks stop
 * the spinner and switch the ViewFlipper to the list.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.recycler.adapter.booking.category.BookingCategoryAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseBookingCategoryFragment : BaseFragment(), BookingCategoryContract.View {

    companion object {
        /**
         * Index of the ViewFlipper child that holds the list. Both result callbacks switch to it,
         * so every subclass layout must put the recycler at position 1.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1

        @JvmStatic val TAG: String = BaseBookingCategoryFragment::class.java.simpleName
    }

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    protected val viewFlipper by view<ViewFlipper>(com.ralvevex.barbershop.R.id.category_view_flipper)
    protected val refreshLayout by view<SwipeRefreshLayout>(com.ralvevex.barbershop.R.id.swipe_refresh)
    protected val recycler by view<RecyclerViewWithEmptyPlaceholder>(R.id.recycler)
    protected val placeholder by view<PlaceholderView>(com.ralvevex.barbershop.R.id.empty_placeholder)

    /**
     * Assigned in onViewCreated. Calling getPresenter, onResume or onRefresh before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: BookingCategoryContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    /**
     * Set in onAttach, which runs before onViewCreated. The presenter, adapter and colour setup
     * all read it.
     */
    protected lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: BookingCategoryAdapter

    /**
     * Each subclass supplies this layout, and it must contain every id bound above.
     */
    @get:LayoutRes abstract val layoutRes: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = castActivity(context, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A new presenter is built each time the view is created, so it never outlives a view.
        presenter = BookingCategoryPresenter(this, menuController)

        placeholder.setColor(menuController.brandColor)
        with (recycler) {
            setHasFixedSize(true)
            // The placeholder is registered as the recycler's empty view, so it stands in when the
            // adapter has no rows.
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(activity)
            recyclerAdapter = BookingCategoryAdapter(menuController)
            adapter = recyclerAdapter
        }

        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener(this)

        // The result comes back through onRequestBookingCategoriesSuccess or
        // onRequestBookingCategoriesError.
        presenter.requestBookingCategories()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // A null or empty server title falls back to the CATEGORIES string. For example, "" gives
        // the localized default, and "Services" is used as is.
        setToolbarTitle(presenter.serverTitle().takeIfNotNullNorEmpty()
                ?: getString(com.ralvevex.barbershop.R.string.CATEGORIES))
    }

    override fun isDrawerEnabled() = true

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestBookingCategories()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a spinner left running when the screen is paused mid-load.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>) {
        Timber.d("onRequestBookingCategoriesSuccess")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Only categories whose isVisible is true reach the adapter. With 3 categories and 1
        // hidden, 2 rows show. If all are hidden, the list is empty and the placeholder appears.
        recyclerAdapter.setBookingCategories(bookingCategories.filter { it.isVisible })
    }

    override fun onRequestBookingCategoriesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingCategoriesError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // context!! throws if the fragment is detached when the error arrives.
        showErrorToast(context!!, errorId, errorMsg)
        // Ask the app to show its block screen
        context?.let { it.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }

    /**
     * Called from onResume with the resolved title. Each style puts it in its own toolbar widget.
     */
    abstract fun setToolbarTitle(title: String)
}
