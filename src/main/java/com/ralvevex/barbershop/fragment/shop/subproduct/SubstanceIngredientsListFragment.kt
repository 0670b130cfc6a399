/*
 * Shows the ingredient list in the substance style. A custom SubstanceToolbarLayout carries the
 * title, and a plain Toolbar is passed alongside it to initSubstanceToolbar. The add-to-cart
 * button from the base class gets a background built from the brand gradient.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import kotlin.jvm.JvmStatic

class SubstanceIngredientsListFragment : BaseIngredientsListFragment() {
    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    /**
     * This id comes from the com.ralvevex.app13166 resource class, unlike the other ids here.
     */
    private val toolbar by view<Toolbar>(com.ralvevex.app13166.R.id.toolbar)

    override fun getLayoutId(): Int = R.layout.fragment_ingredients_list_fragment_substance

    override fun getMenuLayoutId(): Int = R.menu.menu_substance_cart

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks; without this the host does not call its
        // menu methods.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // This replaces the button's whole background, not just its tint.
        addToCartBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel): SubstanceIngredientsListFragment {
            return SubstanceIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
        }
    }
}
