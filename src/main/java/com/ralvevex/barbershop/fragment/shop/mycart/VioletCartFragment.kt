/*
 * Violet cart screen that supplies its own layout and bottom padding dimension to the base
 * fragment and sets up the toolbar and status bar after the base view setup. Titles go onto the
 * toolbar. An empty cart hides checkout and the total price and shows the empty container.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

class VioletCartFragment : BaseCartFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_cart_violet

    /**
     * Replaces the base fragment's spacing below the cart list items with the violet dimension.
     */
    override fun getBottomPaddingRes(): Int = R.dimen.cart_recycler_item_bottom_space_violet

    override fun setTitle(title: String) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initVioletToolbarAndStatusBar(
            menuController = menuController,
            toolbar = requireView().findViewById(R.id.toolbar)
        )
    }

    override fun showEmptyView() {
        checkout.gone()
        requireView().findViewById<LinearLayout>(R.id.emptyContainer).visible()
        requireView().findViewById<TextView>(R.id.btnTotalPrice).gone()
    }
}
