/*
 * Payment panel where two clickable containers, one for the full price and one for the deposit,
 * show their amounts in text views. initViews fills in the formatted amounts and attaches the base
 * click handlers to the containers. selectTotalPrice and selectDeposit swap which container gets
 * substanceButtonBg with white text and which gets substanceButtonStrokeBg with dark text. The
 * confirm button also takes the brand gradient.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstancePaymentPanelFragment : BasePaymentPanelFragment() {

    companion object {
        /**
         * Stores the two amounts under the base class keys so its onViewCreated can pass them to
         * initViews.
         */
        fun newInstance(totalPrice: Double, deposit: Double): SubstancePaymentPanelFragment {
            val fragment = SubstancePaymentPanelFragment()
            val args = Bundle()
            args.putDouble(EXTRA_TOTAL_PRICE, totalPrice)
            args.putDouble(EXTRA_DEPOSIT, deposit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_payment_panel_substance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied after super, so the choice containers are already filled and styled when the
        // confirm background is set.
        btnConfirm.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun initViews(totalPrice: Double, deposit: Double) {
        // TOTAL PRICE
        val totalPriceValue = view!!.findViewById<TextView>(R.id.tvTotalPriceValue)
        totalPriceValue.text = formatPrice(menuController.currency, totalPrice)

        // DEPOSIT
        val containerDeposit = view!!.findViewById<ConstraintLayout>(R.id.containerDeposit)
        // A deposit of exactly 0.0, including a missing argument, hides the whole deposit
        // container, which also removes its click target.
        containerDeposit.visibleIf(deposit != 0.0)
        val depositValue = view!!.findViewById<TextView>(R.id.tvDepositValue)
        depositValue.text = formatPrice(menuController.currency, deposit)

        // BUTTONS
        val containerTotalPrice = view!!.findViewById<ConstraintLayout>(R.id.containerTotalPrice)
        containerTotalPrice.setOnClickListener {
            onTotalPriceClicked()
        }
        // Same view as containerDeposit above: the deposit container both displays the amount and
        // acts as the deposit button.
        val containerDepositButton = view!!.findViewById<ConstraintLayout>(R.id.containerDeposit)
        containerDepositButton.setOnClickListener {
            onDepositClicked()
        }
    }

    override fun selectTotalPrice() {
        val brandGradient = menuController.brandGradient
        val containerDeposit = view!!.findViewById<ConstraintLayout>(R.id.containerDeposit)
        // Both containers use the same brand gradient; the chosen one gets substanceButtonBg and
        // the other substanceButtonStrokeBg, and selectDeposit swaps them.
        containerDeposit.background = substanceButtonStrokeBg(resources, brandGradient)

        val containerTotalPrice = view!!.findViewById<ConstraintLayout>(R.id.containerTotalPrice)
        containerTotalPrice.background = substanceButtonBg(resources, brandGradient)

        val depoitLabel = view!!.findViewById<TextView>(R.id.tvDepositLabel)
        // context!! needs the fragment attached; these methods run from onViewCreated and from
        // click handlers, when it is.
        depoitLabel.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))

        val depositValue = view!!.findViewById<TextView>(R.id.tvDepositValue)
        depositValue.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))

        val totalPriceLabel = view!!.findViewById<TextView>(R.id.tvTotalPriceLabel)
        // Text in the chosen container is white and in the other dark blue grey, so labels and
        // values are recoloured together on every switch.
        totalPriceLabel.setTextColor(Color.WHITE)

        val totalPriceValue = view!!.findViewById<TextView>(R.id.tvTotalPriceValue)
        totalPriceValue.setTextColor(Color.WHITE)
    }

    override fun selectDeposit() {
        val brandGradient = menuController.brandGradient
        val containerDeposit = view!!.findViewById<ConstraintLayout>(R.id.containerDeposit)
        containerDeposit.background = substanceButtonBg(resources, brandGradient)

        val containerTotalPrice = view!!.findViewById<ConstraintLayout>(R.id.containerTotalPrice)
        containerTotalPrice.background = substanceButtonStrokeBg(resources, brandGradient)

        val depoitLabel = view!!.findViewById<TextView>(R.id.tvDepositLabel)
        depoitLabel.setTextColor(Color.WHITE)

        val depositValue = view!!.findViewById<TextView>(R.id.tvDepositValue)
        depositValue.setTextColor(Color.WHITE)

        val totalPriceLabel = view!!.findViewById<TextView>(R.id.tvTotalPriceLabel)
        totalPriceLabel.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))

        val totalPriceValue = view!!.findViewById<TextView>(R.id.tvTotalPriceValue)
        totalPriceValue.setTextColor(ContextCompat.getColor(context!!, R.color.text_dark_blue_grey))
    }
}
