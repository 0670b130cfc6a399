/*
 * Shows food and beverage products in a two-column grid, with a horizontal category carousel above
 * it and a subcategory suggestion field. The presenter is asked for categories when the view is
 * created. Tapping a category in the carousel asks the presenter for that category's first product
 * page and its subcategories. The presenter's answers come back through the
 * ProductListContract.View callbacks overridden here, which fill the carousel, the subcategory
 * list and the product counter. Product taps open the detail screen, and wish toggles go back to
 * the presenter.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageCategoriesCarouselAdapter
import com.ralvevex.barbershop.recycler.adapter.shop.FoodBeverageProductListAdapter
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.rd.utils.DensityUtils

import kotlinx.android.synthetic.main.fragment_product_list_beverage.*

import kotlin.jvm.JvmStatic

class FoodBeverageProductListFragment : BaseProductListFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_product_list_beverage
    override fun getMenuLayoutId(): Int = R.menu.menu_beverage_products

    /**
     * The same grid instance is handed to the base class through getChildLayoutManager and set on
     * recyclerView in initRecyclers, so both work with one two-column layout.
     */
    private val layoutManager = GridLayoutManager(context, PRODUCTS_COLUMNS_COUNT, RecyclerView.VERTICAL, false)

    private val categoriesCarouselAdapter: FoodBeverageCategoriesCarouselAdapter by lazy {
        // The tapped category is stored in shopCategory and then used for a first-page product
        // request (lastItemId null, isPagination false) and a subcategory request with the same
        // id.
        FoodBeverageCategoriesCarouselAdapter { category ->
            shopCategory = category
            // The spinner stays up until the products response hides it (syncUiState), or a
            // categories response calls gone() in onProductCategoriesReceived.
            pb_loading.visible()
            setTitle(category.name)
            presenter.requestProductsListByCategory(categoryId = category.id, lastItemId = null, isPagination = false)
            presenter.requestSubcategories(category.id)
        }
    }
    /**
     * Lazy keeps the first value, so if this is first read while the fragment has no context it
     * stays null for good; its first read is in initRecyclers, which runs from onViewCreated.
     */
    private val subcategoriesAdapter: ArrayAdapter<String>? by lazy {
        context?.let { ArrayAdapter<String>(it, android.R.layout.select_dialog_item) }
    }

    override fun onResume() {
        super.onResume()
        applyPaddingToRecyclerView()
        // With no adapter the count falls back to 0; counter is passed twice, once to choose the
        // plural form and once as the number shown.
        val counter = recyclerView.adapter?.itemCount ?: 0
        productsCounterTextView.text = context?.resources?.getQuantityString(R.plurals.products_counter, counter, counter)
    }

    private fun applyPaddingToRecyclerView() {
        // This is evaluated on every onResume, which comes after onViewCreated has set the
        // button's visibility from the cart contents.
        if (goToCartButton.isVisible) {
            // add extra bottom padding to adjust height of bottom button bar
            recyclerView.setPadding(0, 0, 0, DensityUtils.dpToPx(88))
        } else {
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }

    // The toolbar always shows the fixed product list title
    override fun setTitle(title: String) {
        toolbar.setTitle(R.string.product_list)
    }

    override fun getChildLayoutManager(): RecyclerView.LayoutManager = layoutManager

    override fun findLastCompletelyVisibleItemPosition(): Int {
        return getItemCount()
    }

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) {
        pb_loading.gone()
        // The subcategory row is shown only if at least one category has subcategories; otherwise
        // it takes View.INVISIBLE, so it still keeps its space in the layout.
        subcategoriesContainer.visibleIf(categories.any { category -> category.isAnySubCategory }, View.INVISIBLE)
        categoriesCarouselAdapter.submitList(categories)
        // The carousel highlight is restored for whatever category shopCategory holds after the
        // new list has been submitted.
        categoriesCarouselAdapter.selectCategoryById(shopCategory.id)
    }

    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) {
        // Clearing first means the field lists only the latest parent's subcategories; an empty
        // response leaves it empty, and a null adapter makes both calls do nothing.
        subcategoriesAdapter?.clear()
        subcategoriesAdapter?.addAll(subcategories.map { subcategory -> subcategory.name })
    }

    override fun initToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        menuController.initActionBar(toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclers()
        initCategories()
        goToCartButton.visibleIf(!menuController.productCartManager.cart().isEmpty())
        goToCartButton.setMenuController(menuController)
    }

    private fun initCategories() {
        presenter.requestProductCategories()
    }

    private fun initRecyclers() {
        categoriesCarousel.adapter = categoriesCarouselAdapter
        categoriesCarousel.layoutManager = LinearLayoutManager(categoriesCarousel.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        (adapter as FoodBeverageProductListAdapter).run {
            setItemClickListener { productId -> menuController.navigationController.goProductDetails(productId) }
            setWishedClickListener { product, isWished ->
                if (isWished) presenter.requestAddToWishList(product) else presenter.requestRemoveFromWishList(product)
            }
        }
        subcategoriesSpinner.setAdapter(subcategoriesAdapter)
        // Suggestions appear after the first typed character.
        subcategoriesSpinner.threshold = 1
    }

    override fun onGetPaginationProducts(products: PaginationResponse<out ProductModel>) {
        super.onGetPaginationProducts(products)
        // This counts only the items in this response's data, while onResume counts everything the
        // adapter holds.
        val counter = products.data.size
        productsCounterTextView.text = context?.resources?.getQuantityString(R.plurals.products_counter, counter, counter)
    }

    override fun onProductsReceived(products: PaginationResponse<out ProductModel>) {
        super.onProductsReceived(products)
        val counter = products.data.size
        productsCounterTextView.text = context?.resources?.getQuantityString(R.plurals.products_counter, counter, counter)
    }

    companion object {
        private const val PRODUCTS_COLUMNS_COUNT = 2

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): FoodBeverageProductListFragment {
            val fragment = FoodBeverageProductListFragment()
            fragment.arguments = fragment.getCategoryArgumentsBundle(category)
            return fragment
        }
    }
}
