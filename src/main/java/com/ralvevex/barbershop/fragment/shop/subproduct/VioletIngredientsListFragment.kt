/*
 * Shows the ingredient list in the violet style. It sets up the toolbar and status bar through
 * initVioletToolbarAndStatusBar, colors the add-to-cart button with the brand color and drops the
 * item decoration. The imported R is the one from com.ralvevex.app13166, so layout, menu and
 * string ids are written with the full barbershop R path.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.view

import kotlin.jvm.JvmStatic

class VioletIngredientsListFragment : BaseIngredientsListFragment() {
    private val toolbar by view<Toolbar>(R.id.toolbar)

    override fun getLayoutId(): Int = com.ralvevex.barbershop.R.layout.fragment_ingredients_list_fragment_violet

    override fun getMenuLayoutId(): Int = com.ralvevex.barbershop.R.menu.menu_blueberry_cart

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVioletToolbarAndStatusBar(menuController, toolbar)
        colorizeButtons(menuController.brandColor, addToCartBtn)
    }

    override fun createIngredientItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The count is formatted into the string, and the result is then parsed as HTML so that markup
     * in the resource shows as styled text. For a count of 2, the string with 2 filled in is what
     * gets parsed.
     */
    override fun getFreeCounterText(count: Int): CharSequence {
        return Html.fromHtml(getString(com.ralvevex.barbershop.R.string.SUB_PRODUCT_FREE_COUNTER_VIOLET, count))
    }

    companion object {
        @JvmStatic
        fun newInstance(product: ProductModel): VioletIngredientsListFragment {
            return VioletIngredientsListFragment().apply {
                arguments = getArgumentsBundle(product)
            }
        }
    }
}
