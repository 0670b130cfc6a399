/*
 * Base for the categories screen in the essential style. It applies that style to the plain
 * toolbar after the shared setup, and it writes titles straight to that toolbar.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.os.Bundle
import android.view.View

import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

import timber.log.Timber

abstract class BaseEssentialStyleBookingCategoryFragment : BaseBookingCategoryFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Runs after the base setup, so menuController and toolbar are already available.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.setTitle(title)
    }
}
