/*
 * Shopping dialog with the food and beverage layout. It stretches its window to full width and
 * colors both buttons from the brand color.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup.LayoutParams
import com.ralvevex.barbershop.R

class FoodBeverageShoppingDialogFragment : BaseShoppingDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog exists, and sets full width with a height that
        // wraps the content.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initButton() {
        // SRC_ATOP paints the brand color only over the background's opaque pixels, so the button
        // keeps its shape. The continue button gets the same color as text instead.
        goToCartBtn.background.setColorFilter(
                PorterDuffColorFilter(
                        menuController.brandColor,
                        PorterDuff.Mode.SRC_ATOP
                )
        )
        continueShoppingBtn.setTextColor(menuController.brandColor)
    }

    override fun getLayoutId() = R.layout.dialog_shopping_beverage

    companion object {

        @JvmStatic
        fun newInstance() = FoodBeverageShoppingDialogFragment()
    }
}
