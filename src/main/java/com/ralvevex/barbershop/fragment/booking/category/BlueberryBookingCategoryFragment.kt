/*
 * Blueberry-style categories screen that only supplies its layout.
 */
package com.ralvevex.barbershop.fragment.booking.category

import com.ralvevex.barbershop.R

class BlueberryBookingCategoryFragment : BaseEssentialStyleBookingCategoryFragment() {

    companion object {
        fun newInstance() = BlueberryBookingCategoryFragment()
    }

    /**
     * This layout must provide every view id the base class binds.
     */
    override val layoutRes = R.layout.fragment_booking_category_blueberry
}
