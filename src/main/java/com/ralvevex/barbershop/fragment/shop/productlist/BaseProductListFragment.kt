/*
 * Shows a paginated, searchable list of shop products for one category, with pull-to-refresh and
 * wish-list toggling. The host activity, cast to MenuController in onAttach, supplies the shop
 * template that builds the adapter in onCreate. onViewCreated then reads the category argument,
 * creates the presenter, wires the views and issues the first request. Presenter callbacks replace
 * or append adapter data and update the isLoading and isMoreDataAvailable flags that gate
 * scroll-driven loading, and each ends in syncUiState, which picks a UiState to decide which views
 * are visible. A broadcast receiver handles filter-reset and wish-button events, while subclasses
 * supply the menu layout, toolbar, title and layout-manager details.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageShopTemplate
import com.ralvevex.barbershop.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.barbershop.util.initLogo
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.AnimatedSearchView
import com.ralvevex.barbershop.view.BrandPlaceholderView
import timber.log.Timber

abstract class BaseProductListFragment : BasePaginationListFragment(), ProductListContract.View {

    companion object {
        val TAG: String = BaseProductListFragment::class.java.simpleName
        /**
         * Argument key under which the category is stored by getCategoryArgumentsBundle and read
         * back in onViewCreated.
         */
        const val CATEGORY_EXTRA = "CATEGORY_EXTRA"
        const val SPAN_COUNT = 2

        private const val EVENT_SHOW_MENU = "com.ralvevex.app13166.EVENT_SHOW_MENU"
    }

    /**
     * isLoading is set only by loadMoreItems and cleared by every presenter callback; together
     * with isMoreDataAvailable it blocks duplicate or pointless page requests.
     */
    private var isLoading = false
    private var isMoreDataAvailable = true

    /**
     * Assigned in onAttach, so it is ready before onCreate uses its shop template.
     */
    protected lateinit var menuController: MenuController
    protected lateinit var presenter: ProductListContract.Presenter
    override fun getPresenter(): BasePresenter = presenter
    /**
     * Created in onCreate rather than per view, so loaded products survive view recreation and
     * getCategoryProducts can skip refetching.
     */
    protected lateinit var adapter: FilterableProductsListAdapter<*>
    protected lateinit var shopCategory: ShopCategoryModel

    protected val recyclerView: RecyclerView by view(com.ralvevex.app13166.R.id.recycler)
    protected val toolbar: Toolbar by view(com.ralvevex.app13166.R.id.toolbar)
    private val brandPlaceholderView: BrandPlaceholderView? by optionalView(R.id.empty_placeholder)
    private val emptyListPlaceholder: View by view(R.id.no_results_found_stub)
    private val swipeRefreshView: SwipeRefreshLayout? by optionalView(R.id.swipe_refresh)
    private val animatedSearchView: AnimatedSearchView? by optionalView(R.id.animated_search_view)

    protected abstract fun getMenuLayoutId(): Int
    protected abstract fun initToolbar()

    private lateinit var menu: Menu

    private fun isFoodBeverageTemplate(): Boolean {
        return menuController.shopTemplate is FoodBeverageShopTemplate
    }

    override fun toggleWishListButton(product: ProductModel) {
        Timber.d("toggleWishListButton")
        // Flips the flag on the given model and redraws every row, rather than a single row as the
        // receiver path does.
        product.isWished = !product.isWished
        adapter.notifyDataSetChanged()
    }

    fun getItemCount(): Int {
        return adapter.itemCount
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val template = menuController.shopTemplate
        adapter = template.createProductListAdapter(menuController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A missing category argument throws here, so callers must build arguments with
        // getCategoryArgumentsBundle.
        shopCategory = arguments?.getParcelable<ShopCategoryModel>(CATEGORY_EXTRA)
            ?: throw NullPointerException("null cannot be cast to non-null type com.ralvevex.barbershop.model.shop.ShopCategoryModel")

        // A new presenter is created for every view, bound to this fragment as its view.
        presenter = ProductListPresenter(this, menuController)

        brandPlaceholderView?.apply {
            setText(R.string.SHOP_COMING_SOON)
            initLogo(this, menuController)
            showBrand()
            gone()
        }

        swipeRefreshView?.let {
            it.setColorSchemeColors(menuController.brandColor)
            it.setOnRefreshListener(this)
        }

        initRecycler()
        getCategoryProducts()
        initToolbar()
        initSearchView()
        // The receiver is registered per view and unregistered in onDestroyView, so each view
        // holds exactly one registration.
        ContextCompat.registerReceiver(
            menuController.activity,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    protected open fun initSearchView() {
        animatedSearchView?.apply {
            onTextChange = { query ->
                adapter.filterList(query)
                syncUiState()
            }
            onOpenStateChanged = { isOpen ->
                menu.setGroupVisible(R.id.group_menu_product_list, !isOpen)
            }
        }
    }

    protected fun initRecycler() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = getChildLayoutManager()
        recyclerView.addOnScrollListener(
            getRecyclerListener(
                getChildLayoutManager() as LinearLayoutManager,
                this
            )
        )
    }

    override fun isNeedToLoadMore(): Boolean {
        // Converts the zero-based index into a count, e.g. index 19 becomes 20, which is compared
        // with 20 loaded items.
        val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition() + 1
        val totalItemCount: Int = adapter.itemCount
        // True only when no page is in flight, the last response was not the final page, and the
        // last item is fully visible; with 20 items, index 19 and both flags favourable, this
        // returns true.
        return !(isLoading || !isMoreDataAvailable || lastVisibleItemPosition != totalItemCount)
    }

    override fun loadMoreItems() {
        isLoading = true
        // Pages from the adapter's last item id with the third argument true, unlike
        // requestProducts, which passes a null id and false.
        presenter.requestProductsListByCategory(shopCategory.id, adapter.getLastItemId(), true)
    }

    protected open fun getCategoryProducts() {
        // When the adapter already holds data from a previous view, no request is made and the
        // kept list is shown.
        if (adapter.isEmpty()) {
            requestProducts()
        }
    }

    protected fun requestProducts() {
        presenter.requestProductsListByCategory(shopCategory.id, null, false)
    }

    override fun onResume() {
        super.onResume()
        setTitle(shopCategory.name)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        swipeRefreshView?.run {
            // Stops the refresh spinner and clears its animation so it does not stay visible when
            // the fragment returns.
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
        hideLoading()
        activity?.let {
            it.hideKeyboard()
        }
    }

    protected abstract fun setTitle(title: String)

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Kept so the search view callback can hide the product list menu group while search is
        // open.
        this.menu = menu
        // Only the food and beverage template has its cart counter updated here.
        if (isFoodBeverageTemplate()) {
            menuController.productCartManager.updateCounter(menu, menuController)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(getMenuLayoutId(), menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_search -> {
                animatedSearchView?.open()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected abstract fun findLastCompletelyVisibleItemPosition(): Int

    protected abstract fun getChildLayoutManager(): RecyclerView.LayoutManager?

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        // Detaching the layout manager and unregistering the receiver pair with the setup in
        // onViewCreated; skipping the unregister would add a second registration on the next view.
        recyclerView.layoutManager = null
        menuController.activity.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        requestProducts()
    }

    override fun onProductsReceived(products: PaginationResponse<out ProductModel>) {
        isLoading = false
        // isLast from the response decides whether scrolling may request another page.
        isMoreDataAvailable = !products.isLast
        // Replaces all current items, while onGetPaginationProducts below appends them.
        adapter.setData(products.data)
        syncUiState()
    }

    override fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>) {
        isLoading = false
        isMoreDataAvailable = !products.isLast
        adapter.appendData(products.data)
        syncUiState()
    }

    override fun onErrorReceived(serverErrorId: Int?, serverErrorMsg: String?) {
        isLoading = false
        // After the toast, the UI is resynced so the spinner stops even though no data arrived,
        // and a broadcast is sent for other components to react to the error.
        showErrorToast(requireContext(), serverErrorId, serverErrorMsg)
        syncUiState()
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    protected fun getCategoryArgumentsBundle(category: ShopCategoryModel): Bundle {
        return bundleOf(CATEGORY_EXTRA to category)
    }

    override fun isDrawerEnabled(): Boolean = false

    private fun syncUiState() {
        // While a page request is in flight the spinner and visibilities are left alone; search
        // text changes during loading therefore do not resync until a callback clears the flag.
        if (isLoading) return
        swipeRefreshView?.isRefreshing = false
        hideLoading()
        syncVisibilitiesByState()
    }

    private fun syncVisibilitiesByState() {
        syncUiWithCurrentState(calculateUiState())
    }

    protected open fun syncUiWithCurrentState(uiState: UiState) {
        // The list shows for both list states, swipe refresh hides only for SHOW_EMPTY, so in
        // SHOW_BRAND the refresh layout stays visible around the brand placeholder.
        recyclerView.visibleIf(uiState == UiState.SHOW_LIST || uiState == UiState.SHOW_FILTERED_LIST)
        swipeRefreshView?.visibleIf(!(uiState == UiState.SHOW_EMPTY))
        emptyListPlaceholder.visibleIf(uiState == UiState.SHOW_EMPTY)
        brandPlaceholderView?.visibleIf(uiState == UiState.SHOW_BRAND)
    }

    private fun calculateUiState(): UiState {
        return when {
            // Checked in order: items with a non-empty filterQueue give SHOW_FILTERED_LIST, items
            // alone give SHOW_LIST, no items and empty filterQueue give SHOW_BRAND, and no items
            // with a non-empty filterQueue give SHOW_EMPTY.
            !adapter.isEmpty() && adapter.filterQueue.isNotEmpty() -> {
                UiState.SHOW_FILTERED_LIST
            }
            !adapter.isEmpty() -> {
                UiState.SHOW_LIST
            }
            adapter.filterQueue.isEmpty() -> {
                UiState.SHOW_BRAND
            }
            else -> {
                UiState.SHOW_EMPTY
            }
        }
    }

    enum class UiState {
        SHOW_LIST,
        SHOW_FILTERED_LIST,
        SHOW_BRAND,
        SHOW_EMPTY
    }

    /**
     * Both actions handled in the receiver must be listed here, or their broadcasts are never
     * delivered.
     */
    private val filter = IntentFilter().apply {
        addAction(EVENT_SHOW_MENU)
        addAction("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED")
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                EVENT_SHOW_MENU -> {
                    // Filters the adapter with an empty query and then recalculates which views
                    // are shown.
                    adapter.filterList("")
                    syncUiState()
                }
                "com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED" -> {
                    intent.getParcelableExtra<ProductModel>(
                        IntentExtraKey.PRODUCT_KEY.name
                    )?.let { product ->
                        product.isWished = !product.isWished
                        adapter.updateProduct(product)
                        if (product.isWished) {
                            presenter.requestAddToWishList(product)
                        } else {
                            presenter.requestRemoveFromWishList(product)
                        }
                    }
                }
            }
        }
    }
}
