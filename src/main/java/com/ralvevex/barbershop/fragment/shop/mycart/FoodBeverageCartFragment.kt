/*
 * Food and beverage cart screen that looks up its views by id from the root view instead of using
 * view binding. After the base setup it tints the checkout button, the continue-shopping button
 * and the total price text with the brand color. It also hands the toolbar to the menu controller
 * as the action bar and adds vertical dividers between cart rows. An empty cart hides the checkout
 * group, shows a placeholder and offers a button that opens the shop category.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.formatPrice

class FoodBeverageCartFragment : BaseCartFragment() {

    override fun getLayoutId() = R.layout.fragment_cart_food_n_beverage

    override fun setTitle(title: String) {
        // The passed title is ignored, so the toolbar always shows the fixed cart label.
        requireView()
            .findViewById<Toolbar>(R.id.beverageToolbar)
            .setTitle(R.string.label_cart)
    }

    override fun showEmptyView() {
        requireView()
            .findViewById<Group>(R.id.checkoutGroup)
            .gone()

        requireView()
            .findViewById<Group>(R.id.placeholder)
            .visible()

        requireView()
            .findViewById<AppCompatButton>(R.id.returnToShopButton)
            .apply {
                // SRC_ATOP keeps the shape of the button's background and paints it in the brand
                // color.
                background.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
                setOnClickListener {
                    menuController.navigationController.goShopCategory()
                }
            }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // These run after super.onViewCreated, so the view that requireView returns already
        // exists.
        initBrandColor()
        initToolbar()
        initRecyclerDecorator()
    }

    private fun initRecyclerDecorator() {
        recycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
    }

    private fun initToolbar() {
        requireView()
            .findViewById<Toolbar>(R.id.beverageToolbar)
            .let { toolbar -> menuController.initActionBar(toolbar) }
    }

    private fun initBrandColor() {
        checkout.background.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
        requireView()
            .findViewById<AppCompatButton>(R.id.continue_shopping_btn)
            .setTextColor(menuController.brandColor)

        requireView()
            .findViewById<AppCompatTextView>(R.id.btnTotalPrice)
            .setTextColor(menuController.brandColor)
    }

    /**
     * Writes the formatted total into the same text view that initBrandColor colors.
     */
    override fun setTotalPrice() {
        requireView()
            .findViewById<AppCompatTextView>(R.id.btnTotalPrice)
            .text = formatPrice(menuController.currency, calcTotalPrice())
    }

}
