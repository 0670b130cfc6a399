/*
 * Substance-styled product details screen: it supplies its own layout and cart menu, and after the
 * base class fills the list and sets the title it hands both toolbars to initSubstanceToolbar.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.util.initSubstanceToolbar

class SubstanceAboutProductFragment : BaseAboutProductFragment() {

    companion object {
        @JvmStatic
        fun newInstance(aboutProductModels: List<Description>): SubstanceAboutProductFragment {
            return SubstanceAboutProductFragment().apply {
                // The list is passed as given; getArgumentsBundle makes the ArrayList copy.
                arguments = getArgumentsBundle(aboutProductModels)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = menuController
        // The layout must contain both R.id.substanceToolbar and R.id.toolbar, or findViewById
        // returns null for the missing one.
        initSubstanceToolbar(controller, requireView().findViewById(R.id.substanceToolbar),
                requireView().findViewById(R.id.toolbar))
    }

    override fun setTitle(title: String) {
        // The title goes on R.id.toolbar, the same view that is passed second to
        // initSubstanceToolbar.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_substance_about_product
    }

    override fun getMenuId(): Int {
        return R.menu.menu_substance_cart
    }
}
