/*
 * Shows the shop category list in the substance style. The companion builds the fragment with the
 * optional parent category stored in its arguments. After the base class creates the view, the
 * toolbar title is set and the substance toolbar is wired to the menu controller together with the
 * plain toolbar.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceShopCategoriesFragment : BaseShopCategoriesFragment() {

    companion object {

        @JvmStatic
        fun newInstance(parentCategory: ShopCategoryModel? = null) =
            SubstanceShopCategoriesFragment().apply {
                arguments = getArgumentsBundle(parentCategory)
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_categories_substance
    override fun getMenuLayoutId() = R.menu.menu_substance_cart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options-menu callbacks for this fragment, which are off by default.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(toolbarTitle())
        val substanceToolbar = requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar)
        val toolbar =  requireView().findViewById<Toolbar>(R.id.toolbar)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    /**
     * Uses requireView, so it may only be called after onViewCreated and before the view is
     * destroyed; at any other time it throws IllegalStateException.
     */
    internal fun setToolbarTitle(title: String) {
        requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar).setTitle(title)
    }
}
