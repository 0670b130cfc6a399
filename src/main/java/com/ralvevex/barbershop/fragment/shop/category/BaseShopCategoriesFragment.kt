/*
 * Shows a list of shop categories, either the top-level list or the children of a parent category
 * passed in the arguments bundle, and reloads it with pull-to-refresh. The fragment builds its
 * presenter in onViewCreated and hands itself to it as the view. The presenter answers through the
 * success and error callbacks, which fill the adapter or reveal the brand placeholder. onCreate
 * must run first, because every later step reads colors, menu storage and the cart manager from
 * the controller it takes from the host activity. Subclasses supply the layout and menu resources
 * and may extend initRecycler.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.util.initLogo
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.BrandPlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseShopCategoriesFragment() : BaseFragment(), ShopCategoriesContract.View {

    private val refreshLayout: SwipeRefreshLayout? by optionalView(R.id.swipe_refresh)
    private val recycler: RecyclerViewWithEmptyPlaceholder? by optionalView(com.ralvevex.app13166.R.id.recycler)
    protected val placeholder: BrandPlaceholderView? by optionalView(R.id.empty_placeholder)
    /**
     * Fallback toolbar title, set from a string resource in onViewCreated and empty until then.
     */
    internal var title = ""

    /**
     * Null for the top-level list. Read from the arguments in onViewCreated, and its id is sent
     * with every category request.
     */
    protected var parentCategory: ShopCategoryModel? = null

    protected lateinit var recyclerAdapter: ShopCategoryAdapter
    protected lateinit var menuController: MenuController
    protected lateinit var presenter: ShopCategoriesContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast throws if the host is not a MenuActivity; later steps rely on menuController
        // being assigned here.
        menuController = activity as MenuActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Uses the parent category name if it is non-empty, else the navigation title configured for
     * the SHOP menu type, else title. For example, with no parent and an empty configured title,
     * the result is the SHOP_CATEGORIES string.
     */
    protected fun toolbarTitle(): String {
        return parentCategory?.name.takeIfNotNullNorEmpty()
                ?: menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.SHOP).let {
                    if (it.isEmpty()) title
                    else it
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        title = getString(R.string.SHOP_CATEGORIES)
        parentCategory = arguments?.getParcelable(PARENT_CATEGORY_EXTRA)
        // A new presenter is built on each view creation; it must exist before the refresh
        // listener or the request below can call it.
        presenter = ShopCategoriesPresenter(this, menuController)
        refreshLayout?.apply {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener(this@BaseShopCategoriesFragment)
        }
        placeholder?.apply {
            setText(R.string.SHOP_COMING_SOON)
            initLogo(this, menuController)
        }
        // recyclerAdapter is lateinit, so initRecycler has to run before the isEmpty check below.
        initRecycler()

        // If there are already categories loaded to adapter do not request them again
        if (recyclerAdapter.isEmpty) {
            presenter.requestShopCategories(parentCategory?.id)
        } else {
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val cartManager = menuController.productCartManager
        // The cart counter is updated on the menu before the superclass handles it.
        cartManager.updateCounter(menu, menuController)

        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        Timber.d("onCreateOptionsMenu")
        inflater.inflate(getMenuLayoutId(), menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    protected open fun initRecycler() {
        Timber.d("initRecycler")
        placeholder?.setColor(menuController.brandColor)
        // The second argument is true only when this list shows the subcategories of a parent.
        recyclerAdapter = ShopCategoryAdapter(menuController, parentCategory != null)
        recycler?.apply {
            setHasFixedSize(true)
            // The recycler shows the placeholder when it has no items.
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerAdapter
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops the refresh spinner so it is not left running while the fragment is paused.
        refreshLayout?.apply {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun isDrawerEnabled(): Boolean {
        // The drawer is enabled only at the top level, where there is no parent id.
        return parentCategory?.id == null
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestShopCategories(parentCategory?.id)
    }

    override fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>) {
        refreshLayout?.isRefreshing = false
        // A non-empty result goes to the adapter; an empty one shows the brand placeholder
        // instead.
        if (!shopCategories.isEmpty()) {
            recyclerAdapter.addAll(shopCategories)
        } else {
            placeholder?.showBrand()
        }
    }

    override fun onShopCategoriesRequestError(errorId: Int?, errorMsg: String?) {
        refreshLayout?.isRefreshing = false
        // The placeholder appears only if nothing is loaded, so a failed refresh keeps the list
        // already shown.
        if (recyclerAdapter.isEmpty) {
            placeholder?.showBrand()
        }
        // No toast is shown if the fragment is already detached when the error arrives.
        context?.apply { showErrorToast(this, errorId, errorMsg) }
        recyclerAdapter.notifyDataSetChanged()

        // This broadcast is sent on every category error, even when categories are already
        // displayed.
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * The featured-product and wish callbacks below only log or show a toast; they do not touch
     * the list or the placeholder.
     */
    override fun onFeaturedProductsRequestSuccess(featuredProducts: PaginationResponse<out ProductModel>) {
        Timber.d("onFeaturedProductsRequestSuccess")
    }

    override fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e(errorMsg)
    }

    override fun onWishProductSuccess() {
    }

    override fun onWishProductError(errorId: Int?, errorMsg: String?) {
        context?.apply { showErrorToast(this, errorId, errorMsg) }
    }

    @LayoutRes
    abstract fun getLayoutId() : Int

    @LayoutRes
    abstract fun getMenuLayoutId() : Int

    companion object {
        val TAG: String = BaseShopCategoriesFragment::class.java.simpleName
        protected const val PARENT_CATEGORY_EXTRA = "PARENT_CATEGORY_EXTRA"
        protected const val ROOT_CATEGORY_ID = -1
    }

    /**
     * Stores the parent, which may be null, under the same key that onViewCreated reads back.
     */
    fun getArgumentsBundle(parentCategory: ShopCategoryModel? = null): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(PARENT_CATEGORY_EXTRA, parentCategory)
        return bundle
    }
}
