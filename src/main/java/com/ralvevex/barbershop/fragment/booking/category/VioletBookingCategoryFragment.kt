/*
 * Violet-style categories screen. It keeps the essential-style toolbar behaviour, then adds violet
 * toolbar and status bar styling.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar

import timber.log.Timber

class VioletBookingCategoryFragment : BaseEssentialStyleBookingCategoryFragment() {

    companion object {
        fun newInstance() = VioletBookingCategoryFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs after the essential-style setup in the parent class, so the violet styling is
        // applied on top of it.
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override val layoutRes = R.layout.fragment_booking_category_violet
}
