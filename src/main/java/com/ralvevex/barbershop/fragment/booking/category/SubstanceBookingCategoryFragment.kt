/*
 * Categories screen in the substance style. Titles go to a SubstanceToolbarLayout rather than the
 * plain toolbar. After the shared setup, both toolbars are initialised together.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceBookingCategoryFragment : BaseBookingCategoryFragment() {

    companion object {
        fun newInstance() = SubstanceBookingCategoryFragment()
    }

    /**
     * Bound lazily from the inflated view, so it can only be used after onCreateView.
     */
    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Needs menuController and both toolbars, so it has to run after super.onViewCreated.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override val layoutRes = R.layout.fragment_booking_category_substance
}
