/*
 * Substance cart screen whose toolbar is set up by initSubstanceToolbar after the base view setup.
 * Titles go to the substance toolbar layout. An empty cart hides checkout and advances the view
 * flipper.
 */
package com.ralvevex.barbershop.fragment.shop.mycart

import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceCartFragment : BaseCartFragment() {

    override fun getLayoutId(): Int =
        R.layout.fragment_cart_substance

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        initSubstanceToolbar(
            menuController = menuController,
            substanceToolbar = requireView().findViewById(R.id.substanceToolbar),
            toolbar = requireView().findViewById(R.id.toolbar)
        )
    }

    override fun setTitle(title: String) {
        requireView().findViewById<SubstanceToolbarLayout>(R.id.substanceToolbar)
            .setTitle(title)
    }

    override fun showEmptyView() {
        checkout.gone()
        // showNext advances one child per call, so the empty content must be the child right after
        // the one shown.
        requireView().findViewById<ViewFlipper>(R.id.cartViewFlipper).showNext()
    }
}
