/*
 * A cart screen variant with its own layout and toolbar. After the base setup it styles the
 * toolbar and status bar. The title is written onto that toolbar. Its empty state hides checkout
 * and shows an empty-cart container. Views are looked up from the root on each call rather than
 * cached.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryCartFragment : BaseCartFragment() {

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getLayoutId() = R.layout.fragment_cart_blueberry

    override fun setTitle(title: String) {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.title = title
    }

    override fun showEmptyView() {
        // Checkout is hidden, and nothing in this class shows it again.
        checkout.gone()
        val emptyContainer: ConstraintLayout = requireView().findViewById(R.id.emptyContainer)
        emptyContainer.visible()
    }
}
