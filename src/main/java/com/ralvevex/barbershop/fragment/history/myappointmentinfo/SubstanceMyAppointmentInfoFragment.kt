/*
 * Substance-styled variant of the appointment-info fragment, supplying its own layout, divider
 * drawable and a toolbar set up through SubstanceToolbarLayout. After the base content is bound,
 * it fills separate duration and price fields. Its deposit and discount texts are bare formatted
 * prices with no label template.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

class SubstanceMyAppointmentInfoFragment : BaseMyAppointmentInfoFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val appointmentTotalDuration: TextView by view(R.id.appointment_total_duration)
    private val appointmentTotalPrice: TextView by view(R.id.appointment_total_price)

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun initContent(response: AppointmentModel) {
        super.initContent(response)
        appointmentTotalDuration.text = getString(R.string.TOTAL_APPOINTMENT_DURATION, response.duration)
        // The duration is always written, but the price is set to an empty string when the
        // appointment has no currency.
        appointmentTotalPrice.text = response.currency?.run { formatPrice(this, response.price) } ?: ""
    }

    /**
     * Returns an empty string when currency is null, otherwise only the formatted deposit with no
     * surrounding label.
     */
    override fun getDepositAmountText() = appointment.currency?.run {
        formatPrice(this, appointment.deposit)
    } ?: ""

    override fun getDiscountAmountText() = appointment.currency?.run {
        formatPrice(this, appointment.discount)
    } ?: ""

    override fun getLayoutId() = R.layout.fragment_my_appointment_info_substance

    override fun getDrawableDividerId() = R.drawable.recycler_profile_line_divider_substance

    companion object {
        fun newInstance(appointmentId: Int) = SubstanceMyAppointmentInfoFragment().apply {
            arguments = getArgumentsBundle(appointmentId)
        }
    }
}
