/*
 * Shopping dialog with the blueberry layout; colorizeButtons tints both buttons with the menu
 * controller's brand color.
 */
package com.ralvevex.barbershop.fragment.shop.shoppingdialog

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.colorizeButtons

class BlueberryShoppingDialogFragment : BaseShoppingDialogFragment() {

    override fun initButton() {
        colorizeButtons(menuController.brandColor, continueShoppingBtn, goToCartBtn)
    }

    override fun getLayoutId() = R.layout.content_blueberry_shopping_dialog_fragment

    companion object {

        @JvmStatic
        fun newInstance() = BlueberryShoppingDialogFragment()
    }
}
