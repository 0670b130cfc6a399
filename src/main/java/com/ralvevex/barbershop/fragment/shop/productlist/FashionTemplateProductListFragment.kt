/*
 * Shows one shop category's products in a grid and lets the user narrow them by subcategory chips,
 * a search box and a separate filter screen. On view creation it asks the presenter for categories
 * and for subcategories of the category passed in the arguments. When subcategories arrive, the
 * first becomes the current shopCategory, its products are requested, and up to five are drawn as
 * chips. Paging and filter-apply reloads go through the filtered request whenever
 * ShopFilterManager holds options. The cart button is filled once from the cart when the view is
 * created.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.component.ShopFilterManager
import com.ralvevex.barbershop.databinding.FragmentShopTemplateProductListBinding
import com.ralvevex.barbershop.fragment.shop.category.FashionSubCategoryFragment
import com.ralvevex.barbershop.fragment.shop.filter.FashionShopFilterFragment
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.view.ShopTemplateShopButton
import com.google.android.material.chip.Chip
import kotlin.math.min

/** Product list screen for the fashion shop template */
class FashionTemplateProductListFragment : BaseProductListFragment() {
    /**
     * Lazy so it is built on first use; getOptions returning null sends requests down the
     * unfiltered path.
     */
    private val filterManager by lazy { ShopFilterManager(menuController.sharedPreferences) }

    private val binding by viewBinding(FragmentShopTemplateProductListBinding::bind)

    /**
     * Lazy so getChildLayoutManager and findLastCompletelyVisibleItemPosition use the same grid
     * instance.
     */
    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), SPAN_COUNT)
    }

    private val btnGoToCart by view<ShopTemplateShopButton>(R.id.checkout)
    private val progressBar by view<ProgressBar>(com.ralvevex.app13166.R.id.pb_loading)

    override fun getChildLayoutManager(): RecyclerView.LayoutManager? {
        return layoutManager
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_shop_template_product_list
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_shop_template_product_list
    }

    override fun findLastCompletelyVisibleItemPosition() =
        layoutManager.findLastCompletelyVisibleItemPosition()

    /**
     * With stored filter options, the next page is asked for after the adapter's last item id;
     * without them, paging falls back to the base class.
     */
    override fun loadMoreItems() {
        val filter = filterManager.getOptions()
        if (null != filter) {
            presenter.requestProductsListByCategoryFiltered(shopCategory.id, adapter.getLastItemId(),
                true, filter)
        } else {
            super.loadMoreItems()
        }
    }

    private fun navigateFilters() {
        // Uses add rather than replace, so this fragment stays underneath the filter screen. The
        // back stack entry lets Back close the filter screen.
        activity?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack(FashionShopFilterFragment.TAG)
            ?.add(com.ralvevex.app13166.R.id.fragmentContainer, FashionShopFilterFragment.newInstance(shopCategory.id).apply {
                // Options are read again when the filter is applied, not when the screen opens.
                // Both branches pass null instead of a last item id.
                onFilterApplied = {
                    val filter = filterManager.getOptions()
                    if (null != filter) {
                        presenter.requestProductsListByCategoryFiltered(shopCategory.id, null, false,
                            filter)
                    } else {
                        presenter.requestProductsListByCategory(shopCategory.id, null, true)
                    }
                }
            })
            ?.commit()
    }

    override fun initToolbar() {
        toolbar.setNavigationOnClickListener { menuController.navigationController.goBack() }
        toolbar.setOnMenuItemClickListener {
            // Only the filter item is consumed. Returning false leaves other items, such as
            // search, to default handling.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.menu_item_filter -> {
                    navigateFilters()
                    true
                }
                else -> false
            }
        }
    }

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    /**
     * Search only filters the adapter's current items and makes no presenter request. A null query
     * is treated as an empty string, both on submit and on every keystroke.
     */
    override fun initSearchView() {
        val searchItem = toolbar.menu.findItem(R.id.menu_item_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.filterList(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filterList(newText ?: "")
                return true
            }
        })
    }

    /**
     * The result of requestProductCategories is deliberately ignored on this screen.
     */
    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) { }

    /**
     * Replaces this fragment with the full subcategory list. The title is the name of the argument
     * category, or an empty string if it is missing.
     */
    private fun navigateSubcategories(categories: List<ShopCategoryModel>) =
        activity?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack(FashionSubCategoryFragment.TAG)
            ?.replace(com.ralvevex.app13166.R.id.fragmentContainer,
                FashionSubCategoryFragment.newInstance(categories,
                    arguments?.getParcelable<ShopCategoryModel>("CATEGORY_EXTRA")
                        ?.name.orEmpty()
                )
            )
            ?.commit()

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) {
        binding.btnSubcategories.run {
            setOnClickListener { navigateSubcategories(subcategories) }
            // The button appears only when there are more chips than the five drawn. For example,
            // with 7 subcategories, chips show the first 5 and the button opens all 7.
            visibility = if (subcategories.size <= 5) View.GONE else View.VISIBLE
        }

        // For an empty list, the button is hidden first, and shopCategory and the chips are left
        // as they were.
        if (subcategories.lastIndex < 0) return
        shopCategory = subcategories.first()
        requestProducts()
        updateSubcategories(subcategories.subList(0, min(subcategories.size, 5)))
    }

    /**
     * Clears and rebuilds every chip on each call. The chip equal to shopCategory gets black text
     * and the others gray, so calling this after changing shopCategory moves the highlight.
     */
    fun updateSubcategories(subcategories: List<ShopCategoryModel>) {
        binding.cgCategories.removeAllViews()
        subcategories.map { subCategory ->
            val chip = Chip(context?.apply {
                setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            }, null).apply {
                text = subCategory.name
                setChipBackgroundColorResource(R.color.color_background_fashion_shop)
                setTextAppearanceResource(R.style.TextAppearance_ShopTemplate_CategoryChip)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (shopCategory == subCategory) android.R.color.black
                        else R.color.color_gray_fashion_shop
                    )
                )
                // Sets the new category before redrawing, so the highlight follows the click.
                // Products are then requested for that category.
                setOnClickListener {
                    shopCategory = subCategory
                    updateSubcategories(subcategories)
                    requestProducts()
                }
            }
            binding.cgCategories.addView(chip)
        }
    }

    /**
     * Categories flagged isAnySubCategory get no request here. Any other category requests its
     * products directly.
     */
    override fun getCategoryProducts() {
        if (shopCategory.isAnySubCategory) {
            return
        }

        requestProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.requestProductCategories()
        // Subcategories are requested only when the arguments hold a category; its id is the
        // parent id.
        arguments?.getParcelable<ShopCategoryModel>("CATEGORY_EXTRA")?.run {
            presenter.requestSubcategories(id)
        }
        // The cast throws if the host activity is not a MenuActivity.
        with (activity as MenuActivity) {
            progressBar.setProgressColor(brandColor)
            recyclerView.addItemDecoration(
                GridLayoutItemDecoration(
                    getDp(35),
                    getDp(18),
                    getDp(14),
                    getDp(14),
                    getDp(111)
                )
            )

            btnGoToCart.apply {
                setColor(brandColor)
                setOnClickListener { menuController.navigationController.goMyCart() }
                // The cart is read once here, so the button does not follow later cart changes on
                // this screen.
                val productsInCart = productCartManager.cart()
                visibility = if (productsInCart.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The count is the sum of quantities, not of products. For example, two products
                // with quantities 2 and 3 show 5.
                setItemsInCart(productsInCart.sumBy { it.quantityInCart })
                // Each product's total is computed for the current currency id, and the totals are
                // summed.
                setTotalPrice(
                    productsInCart.sumByDouble { product -> product.totalPrice(currency.id) },
                    currency
                )
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments set before the view exists, so onViewCreated can
         * read the category.
         */
        fun newInstance(category: ShopCategoryModel): FashionTemplateProductListFragment {
            val fragment = FashionTemplateProductListFragment()
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }
}
