/*
 * Shows the food and beverage ingredient list, looking up views with findViewById instead of a
 * binding. After the base class has set up the view, it tints the add-to-cart button with the
 * brand color. It also wires the button to put the product into the cart and then go back. The
 * menu hook returns an empty menu resource.
 */
package com.ralvevex.barbershop.fragment.shop.subproduct

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel

import kotlin.jvm.JvmStatic

class FoodBeverageIngredientsListFragment : BaseIngredientsListFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_ingredients_list_beverage

    override fun getMenuLayoutId(): Int = R.menu.empty_menu

    override fun setToolbarTitle(title: String) {
        requireView().apply {
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers reach their views through requireView(), which works here because the view
        // already exists.
        initBrandColor()
        initClickListener()
    }

    private fun initClickListener() {
        requireView().apply {
            val addToCartBtn = findViewById<AppCompatButton>(R.id.add_to_cart_btn)
            addToCartBtn.setOnClickListener {
                menuController.apply {
                    productCartManager.apply {
                        // A product already in the cart goes through synchronizeProductWithCart
                        // instead of addProduct. In either case the screen then goes back.
                        if (cart().contains(product)) {
                            synchronizeProductWithCart(product)
                        } else {
                            addProduct(product)
                        }
                    }
                    navigationController.goBack()
                }
            }
        }
    }

    private fun initBrandColor() {
        requireView().apply {
            val addToCartBtn = findViewById<AppCompatButton>(R.id.add_to_cart_btn)
            val bg = addToCartBtn.background
            // SRC_ATOP draws the brand color only over the drawable's visible pixels, so the
            // button keeps its shape and transparency but takes the brand hue.
            bg.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        val TAG: String = FoodBeverageIngredientsListFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(model: ProductModel) = FoodBeverageIngredientsListFragment().apply {
            arguments = getArgumentsBundle(model)
        }
    }
}
