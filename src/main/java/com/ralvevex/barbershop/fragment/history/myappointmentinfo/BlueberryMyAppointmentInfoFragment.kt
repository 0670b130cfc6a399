/*
 * Blueberry-styled variant of the appointment-info fragment: it plugs its own layout, divider
 * drawable and toolbar setup into BaseMyAppointmentInfoFragment, and adds a combined
 * duration-and-price line after the base content is bound. The deposit and discount strings wrap
 * the formatted price in labelled templates. All money text depends on the appointment having a
 * currency.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar

class BlueberryMyAppointmentInfoFragment : BaseMyAppointmentInfoFragment() {

    private val appointmentTotalInfo: TextView by view(R.id.appointment_total_info)

    override fun initToolbar() {
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun initContent(response: AppointmentModel) {
        super.initContent(response)
        // The total info is left untouched when the appointment has no currency
        response.currency?.run {
            appointmentTotalInfo.text = getString(R.string.TOTAL_APPOINTMENT_INFO_BLUEBERRY, response.duration, formatPrice(this, response.price))
        }
    }

    /**
     * Yields an empty string when the appointment has no currency, so an amount is never formatted
     * without one.
     */
    override fun getDepositAmountText() = appointment.currency?.run {
        getString(R.string.SHIPPING_WITH_TEXT, formatPrice(this, appointment.deposit))
    } ?: ""

    override fun getDiscountAmountText() = appointment.currency?.run {
        getString(R.string.DISCOUNT_WITH_TEXT, formatPrice(this, appointment.discount))
    } ?: ""

    override fun getLayoutId() = R.layout.fragment_my_appointment_info_blueberry

    override fun getDrawableDividerId() = R.drawable.recycler_profile_line_divider_blueberry

    companion object {
        /**
         * Stores the appointment id in the bundle built by getArgumentsBundle, so the id travels
         * with the fragment instance.
         */
        fun newInstance(appointmentId: Int) = BlueberryMyAppointmentInfoFragment().apply {
            arguments = getArgumentsBundle(appointmentId)
        }
    }
}
