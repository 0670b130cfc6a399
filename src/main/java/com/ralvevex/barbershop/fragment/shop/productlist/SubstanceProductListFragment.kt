/*
 * Shows a product list for one shop category as a single vertical column, with the category name
 * as the title of a separate toolbar view. The base product list asks this class for its layout,
 * menu, layout manager and last fully visible position, and calls its toolbar and title hooks.
 * newInstance puts the category into the fragment arguments through getCategoryArgumentsBundle.
 */
package com.ralvevex.barbershop.fragment.shop.productlist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceProductListFragment : BaseProductListFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    /**
     * Lazy, so getChildLayoutManager and findLastCompletelyVisibleItemPosition use one shared
     * instance; the position query only matches the list if that instance is the one attached to
     * it.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }

    override fun getChildLayoutManager(): RecyclerView.LayoutManager = layoutManager

    override fun findLastCompletelyVisibleItemPosition() = layoutManager.findLastCompletelyVisibleItemPosition()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no options-menu callbacks, so the menu named by
        // getMenuLayoutId would not be built through them.
        setHasOptionsMenu(true)
    }

    /**
     * The title goes onto the substance toolbar before initSubstanceToolbar links that toolbar,
     * the base toolbar and the menu controller.
     */
    override fun initToolbar() {
        setTitle(shopCategory.name)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun getLayoutResId() = R.layout.fragment_product_list_substance

    override fun getMenuLayoutId() = R.menu.menu_substance_product_list

    /**
     * Both category callbacks are empty, so this variant ignores subcategories and product
     * categories it receives.
     */
    override fun onSubcategoriesReceived(subcategories: List<ShopCategoryModel>) { }

    override fun onProductCategoriesReceived(categories: List<ShopCategoryModel>) { }

    companion object {

        @JvmStatic
        fun newInstance(category: ShopCategoryModel): SubstanceProductListFragment {
            return SubstanceProductListFragment().apply {
                arguments = getCategoryArgumentsBundle(category)
            }
        }
    }
}
