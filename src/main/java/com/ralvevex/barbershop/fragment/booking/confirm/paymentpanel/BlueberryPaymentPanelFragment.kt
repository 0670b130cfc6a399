/*
 * Payment panel that shows the full price and the deposit as two buttons. initViews labels each
 * button with its string plus the formatted amount and wires it to the base click handlers.
 * selectTotalPrice and selectDeposit restyle the pair: the chosen button goes through
 * colorizeButtons with the brand colour and white text, and the other gets
 * blueberryBorderedButtonBg and dark text.
 */
package com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg

class BlueberryPaymentPanelFragment : BasePaymentPanelFragment() {

    companion object {
        /**
         * Packs both amounts into the arguments that the base onViewCreated reads back before
         * calling initViews.
         */
        fun newInstance(totalPrice: Double, deposit: Double): BlueberryPaymentPanelFragment {
            val fragment = BlueberryPaymentPanelFragment()
            val args = Bundle()
            args.putDouble(EXTRA_TOTAL_PRICE, totalPrice)
            args.putDouble(EXTRA_DEPOSIT, deposit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_booking_payment_panel_blueberry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the confirm button is coloured once the price buttons are set up
        // and selected.
        colorizeButtons(menuController.brandColor, btnConfirm)
    }

    override fun initViews(totalPrice: Double, deposit: Double) {
        // TOTAL PRICE BUTTON
        val btnTotalPrice = view!!.findViewById<Button>(R.id.btnTotalPrice)
        // For example, a total of 40.0 reads as the total-price string, a space, then formatPrice
        // of the currency and 40.0.
        btnTotalPrice.text = getString(R.string.BOOKING_TOTAL_PRICE) + " " + formatPrice(menuController.currency, totalPrice)
        btnTotalPrice.setOnClickListener {
            onTotalPriceClicked()
        }

        // DEPOSIT BUTTON
        val btnDeposit = view!!.findViewById<Button>(R.id.btnDeposit)
        // Hidden only when the deposit is exactly 0.0, which also covers a missing argument,
        // leaving the total price as the only choice.
        btnDeposit.visibleIf(deposit != 0.0)
        btnDeposit.text = getString(R.string.BOOKING_DEPOSIT) + " " + formatPrice(menuController.currency, deposit)
        btnDeposit.setOnClickListener {
            onDepositClicked()
        }
    }

    override fun selectTotalPrice() {
        val mainColor = menuController.brandColor
        val btnTotalPrice = view!!.findViewById<Button>(R.id.btnTotalPrice)
        colorizeButtons(mainColor, btnTotalPrice)
        btnTotalPrice.setTextColor(Color.WHITE)

        val btnDeposit = view!!.findViewById<Button>(R.id.btnDeposit)
        // The unchosen button gets the bordered background instead of colorizeButtons;
        // selectDeposit below does the reverse.
        btnDeposit.background = blueberryBorderedButtonBg(btnDeposit.resources, mainColor)
        btnDeposit.setTextColor(ContextCompat.getColor(btnDeposit.context, R.color.text_dark_blue_grey))
    }

    override fun selectDeposit() {
        val mainColor = menuController.brandColor
        val btnDeposit = view!!.findViewById<Button>(R.id.btnDeposit)
        colorizeButtons(mainColor, btnDeposit)
        btnDeposit.setTextColor(Color.WHITE)

        val btnTotalPrice = view!!.findViewById<Button>(R.id.btnTotalPrice)
        btnTotalPrice.background = blueberryBorderedButtonBg(btnTotalPrice.resources, mainColor)
        btnTotalPrice.setTextColor(ContextCompat.getColor(btnTotalPrice.context, R.color.text_dark_blue_grey))
    }
}
