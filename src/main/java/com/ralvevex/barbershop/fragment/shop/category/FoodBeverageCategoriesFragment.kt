/*
 * Shows shop categories in a horizontally paged carousel and, below it, the first three featured
 * products of the selected category. Categories arrive through onShopCategoriesRequestSuccess,
 * which fills both the carousel and the full list that the search box filters. Selecting a page
 * calls initFeaturedProducts. That method serves a cached list or starts one presenter request at
 * a time, tracked by pendingCategory. A success caches the result under the requested category and
 * then re-checks the current page, so a page reached while a request was in flight is loaded
 * afterwards. The featured list adapter sends product taps to navigation and wish toggles to the
 * presenter.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.shop.productlist.BeverageSearchView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.ShopCategoryAdapter
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.FoodBeverageShopButton
import com.rd.utils.DensityUtils

class FoodBeverageCategoriesFragment : BaseShopCategoriesFragment() {

    /**
     * Created on first use and kept across view recreation; the host activity must implement
     * MenuController, or the cast throws.
     */
    private val viewPagedAdapter: ShopCategoryAdapter by lazy { ShopCategoryAdapter(activity as MenuController, false) }

    /**
     * Unfiltered copy of the last categories response, replaced wholesale each time; the search
     * box filters from it rather than from what the carousel currently shows.
     */
    private val categories: MutableList<ShopCategoryModel> = mutableListOf()

    // Featured products cached per category
    private val featured: MutableMap<ShopCategoryModel?, List<ProductModel>> = mutableMapOf()

    // Category whose featured products request is in flight, if any
    private var pendingCategory: ShopCategoryModel? = null

    /**
     * isWished is the state after the tap, so a product just wished is added to the wish list and
     * one just unwished is removed from it.
     */
    private fun toggleWish(productModel: ProductModel, isWished: Boolean) {
        if (isWished) {
            presenter.wishProduct(productModel.id)
        } else {
            presenter.unwishProduct(productModel.id)
        }
    }

    /**
     * The first callback passes the tapped position on to product details; the second receives the
     * wish state after the tap.
     */
    private val recyclerViewAdapter: FoodBeverageFeaturedProductAdapter by lazy {
        FoodBeverageFeaturedProductAdapter(
            menuController,
            { position -> menuController.navigationController.goProductDetails(position) },
            { productModel, isWished -> toggleWish(productModel, isWished) }
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_categories_beverage

    override fun getMenuLayoutId(): Int = R.menu.menu_beverage_search

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the padding follows whatever visibility the cart button
        // has at that moment.
        applyPaddingToRecyclerView()
    }

    // Leaves room below the list for the cart button when it is shown
    private fun applyPaddingToRecyclerView() {
        val button = requireView().findViewById<FoodBeverageShopButton>(R.id.goToCartButton)
        if (button.isVisible) {
            // 88 dp is converted to pixels for the screen density before being used as bottom
            // padding.
            requireView().findViewById<RecyclerView>(R.id.featuredProductsRecyclerView).setPadding(0, 0, 0, DensityUtils.dpToPx(88))
        } else
            requireView().findViewById<RecyclerView>(R.id.featuredProductsRecyclerView).setPadding(0, 0, 0, 0)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A request still in flight when the last view was destroyed ended with its presenter.
        pendingCategory = null

        initViewPager()
        initRecyclerView()
        initToolbar()
        initSearchView()
        requireView().findViewById<FoodBeverageShopButton>(R.id.goToCartButton).setMenuController(menuController)
    }



    private fun initToolbar() {
        menuController.initActionBar(requireView().findViewById(R.id.toolbar))

        // The same toolbar is handed to the menu controller and set as the activity's support
        // action bar.
        menuController.activity.setSupportActionBar(requireView().findViewById(R.id.toolbar))

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            menuController.navigationController.showNavigationDrawer(true)
        }
    }

    private fun initSearchView() {
        with(requireView().findViewById<BeverageSearchView>(R.id.categoriesSearchView)) {
            onOpenStateChanged = { isOpen ->
                setMenuVisibility(!isOpen)
                if (!isOpen) {
                    activity?.let { hideKeyboard(it) }
                }
            }
            // Case-insensitive substring match on the name; an empty query matches every category,
            // which restores the full list.
            onTextChange = { s: String ->
                viewPagedAdapter.submitList(
                    categories.filter {
                        it.name.contains(s, true)
                    }
                )
            }
        }
    }

    private fun initRecyclerView() {
        with(requireView().findViewById<RecyclerView>(R.id.featuredProductsRecyclerView)) {
            adapter = recyclerViewAdapter
        }
    }

    private fun initFeaturedProducts(category: ShopCategoryModel?) {
        // A null key can be cached only when onFeaturedProductsRequestSuccess ran with no pending
        // or current category; an uncached null category requests nothing.
        if (featured.containsKey(category)) {
            recyclerViewAdapter.submitList(featured[category] ?: emptyList())
        } else {
            category?.let {
                // While a request is pending, a newly selected page is not requested here; the
                // success handler calls this method again for whatever page is current then.
                if (pendingCategory == null) {
                    pendingCategory = it
                    presenter.requestFeaturedProducts(it.id, null)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_search -> {
                with(requireView().findViewById<BeverageSearchView>(R.id.categoriesSearchView)) {
                    open()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewPager() {
        with(requireView().findViewById<ViewPager2>(R.id.categoriesViewPager)) {
            this.clipChildren = false
            this.clipToPadding = false
            // One neighbour on each side stays laid out and, with clipping off, remains visible
            // beside the centred page.
            offscreenPageLimit = 1
            val compositePageTransformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(40))
                // Side pages shrink vertically down to 75%
                addTransformer { page, position ->
                    val r: Float = 1 - kotlin.math.abs(position)
                    // Position 0 gives r = 1 and full height; position ±0.5 gives 0.875; position
                    // ±1 gives 0.75.
                    page.scaleY = 0.75f + r * 0.25f
                }
            }
            setPageTransformer(compositePageTransformer)
            adapter = viewPagedAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getCurrentCategory may yield null, in which case only an already cached null
                    // entry is shown.
                    initFeaturedProducts(viewPagedAdapter.getCurrentCategory(position))
                }
            })
        }
    }

    override fun onFeaturedProductsRequestError(errorId: Int?, errorMsg: String?) {
        // No cache entry is written, so the next selection of that page sends the request again.
        pendingCategory = null
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun onFeaturedProductsRequestSuccess(featuredProducts: PaginationResponse<ProductModel>) {
        // Read when the response arrives, which may differ from the page that triggered the
        // request.
        val currentCategory = viewPagedAdapter.getCurrentCategory(requireView().findViewById<ViewPager2>(R.id.categoriesViewPager).currentItem)
        // Falls back to the current page when pendingCategory was cleared, for example by a
        // recreated view.
        val requestedCategory = pendingCategory ?: currentCategory
        pendingCategory = null
        // The cache key is the category that was requested, not the page shown when the
        // response arrives.
        if (!featured.containsKey(requestedCategory)) {
            // Only the first three products are kept
            featured.put(
                requestedCategory,
                featuredProducts.data.filterIndexed { index, _ -> index < 3 }
            )
        }
        // When the key was already present, the fresh response is dropped; the current page is then
        // shown from the cache or requested.
        initFeaturedProducts(currentCategory)
    }

    /**
     * Each response replaces the previous categories, though cached featured products for them are
     * kept.
     */
    override fun onShopCategoriesRequestSuccess(shopCategories: List<ShopCategoryModel>) {
        with(categories) {
            clear()
            addAll(shopCategories)
        }
        viewPagedAdapter.submitList(categories)
        // Loads featured products for the first category directly; on an empty list firstOrNull
        // gives null and nothing is requested.
        initFeaturedProducts(shopCategories.firstOrNull())
    }

    companion object {
        /**
         * With no argument the category defaults to null before it is packed into the arguments
         * bundle.
         */
        @JvmStatic fun newInstance(category: ShopCategoryModel? = null) = FoodBeverageCategoriesFragment().apply {
            arguments = getArgumentsBundle(category)
        }
    }
}
