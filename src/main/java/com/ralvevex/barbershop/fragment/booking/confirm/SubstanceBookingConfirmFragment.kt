/*
 * Shows the booking confirmation screen in the substance style on top of
 * BaseBookingConfirmFragment, which supplies the shared views, presenter and menuController used
 * here. newInstance packs the calendar item and staff id into the fragment arguments. Once the
 * view exists, the toolbar is styled, and the overridden hooks restyle the confirm, coupon and
 * payment buttons with the brand gradient. After the initial fill and after every services update,
 * the total price text is replaced with the presenter's substance total, and the payment panel is
 * the substance variant.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.SubstancePaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingConfirmFragment : BaseBookingConfirmFragment() {

    /**
     * Looked up by id in the layout named by layoutRes, through the view delegate.
     */
    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)

    override val layoutRes: Int
        get() = R.layout.fragment_booking_confirm_substance

    companion object {

        val TAG: String = SubstanceBookingConfirmFragment::class.java.simpleName

        /**
         * Both values travel in the fragment arguments under literal string keys, so whatever
         * reads them must use the same strings; arguments are kept when Android recreates the
         * fragment.
         */
        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int): SubstanceBookingConfirmFragment {
            return SubstanceBookingConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
                    putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Called after super.onViewCreated, so anything the base prepares there is in place first;
        // it styles both the substance toolbar and the base toolbar.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)
        // The brand gradient is the receiver here, so one gradient colours both the confirm button
        // and the coupon apply button; couponView must be a SubstanceCouponView or the cast throws
        // ClassCastException.
        with(menuController.brandGradient) {
            confirmBtn.background = substanceButtonBg(resources, this)
            (couponView as SubstanceCouponView).setApplyCouponButtonColor(this)
        }
    }

    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)
        // Overwrites whatever total the base wrote with the presenter's substance total.
        totalPriceTv.text = presenter.getSubstanceTotalPrice()
    }

    /**
     * Selecting cash gives the cash button the filled gradient and white text, while the card
     * button falls back to the gradient stroke with dark blue-grey text; selectCreditCardButton is
     * the exact mirror.
     */
    override fun selectCashButton() {
        menuController.brandGradient.apply {
            creditCardBtn.background = substanceButtonStrokeBg(creditCardBtn.resources, this)
            creditCardBtn.setTextColor(ContextCompat.getColor(creditCardBtn.context, R.color.text_dark_blue_grey))

            cashBtn.background = substanceButtonBg(cashBtn.resources, this)
            cashBtn.setTextColor(Color.WHITE)
        }
    }

    override fun selectCreditCardButton() {
        menuController.brandGradient.apply {
            creditCardBtn.background = substanceButtonBg(creditCardBtn.resources, this)
            creditCardBtn.setTextColor(Color.WHITE)

            cashBtn.background = substanceButtonStrokeBg(cashBtn.resources, this)
            cashBtn.setTextColor(ContextCompat.getColor(cashBtn.context, R.color.text_dark_blue_grey))
        }
    }

    override fun updateServices(calendarItem: CalendarItem) {
        super.updateServices(calendarItem)
        // Recomputed after each services change, so the shown total follows the updated calendar
        // item.
        totalPriceTv.text = presenter.getSubstanceTotalPrice()
    }

    /**
     * Passes both amounts unchanged to the substance payment panel.
     */
    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment {
        return SubstancePaymentPanelFragment.newInstance(totalPrice, deposit)
    }
}
