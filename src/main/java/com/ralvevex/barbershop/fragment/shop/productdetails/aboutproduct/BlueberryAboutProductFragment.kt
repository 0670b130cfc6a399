/*
 * Blueberry-styled product details screen: it supplies its own layout and cart menu, and after the
 * base class sets up the list and title it styles the toolbar and status bar.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryAboutProductFragment : BaseAboutProductFragment() {

    companion object {
        @JvmStatic
        fun newInstance(aboutProductModels: List<Description>): BlueberryAboutProductFragment {
            return BlueberryAboutProductFragment().apply {
                // The list is wrapped in an ArrayList here, and getArgumentsBundle copies it
                // again.
                arguments = getArgumentsBundle(ArrayList(aboutProductModels))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = menuController
        // This runs after super.onViewCreated, so the toolbar it styles already carries the title,
        // and the layout must contain R.id.toolbar.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        initEssentialStyleToolbarAndStatusBar(controller, toolbar)
    }

    override fun setTitle(title: String) {
        // requireView throws before the view exists; the base class calls this only from
        // onViewCreated.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blueberry_about_product
    }

    override fun getMenuId(): Int {
        return R.menu.menu_blueberry_cart
    }
}
