package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

import kotlin.jvm.JvmStatic

/**
 * Ingredient list variant in the essential (Blueberry) style: gradient toolbar as the action bar
 * and a brand-coloured add-to-cart button.
 */
class BlueberryIngredientsListFragment : BaseIngredientsListFragment() {
    /**
     * The toolbar id comes from the app13166 R class rather than the barbershop one.
     */
    private val toolbar by view<Toolbar>(com.ralvevex.app13166.R.id.toolbar)

    /**
     * The layout must contain the toolbar, add-to-cart button, free counter and recycler ids the
     * view delegates look up.
     */
    override fun getLayoutId(): Int = R.layout.fragment_ingredients_list_fragment_blueberry

    override fun getMenuLayoutId(): Int = R.menu.menu_blueberry_cart

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar becomes the action bar first, so the title set by the base class shows.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Coloured after the base setup, with the brand colour of the host, which onAttach has
        // already set.
        colorizeButtons(menuController.brandColor, addToCartBtn)
    }

    companion object {
        /**
         * Derived from the class, so it stays correct if the class is renamed.
         */
        val TAG: String = BlueberryIngredientsListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(product: ProductModel): BlueberryIngredientsListFragment {
            return BlueberryIngredientsListFragment().apply {
                // The arguments must be set before the fragment is added; onCreate fails without
                // the product.
                arguments = getArgumentsBundle(product)
            }
        }
    }
}
