/*
 * A brand-colored variant of the booking confirmation screen, built on BaseBookingConfirmFragment,
 * which inflates its own layout and tints the toolbar, confirm button, total-price icon and coupon
 * button with menuController's brand color. After the base fills the views or updates the
 * services, it refreshes the total-price text from the presenter. The cash and credit-card buttons
 * are styled as a pair, so selecting one restyles the other as unselected. It supplies a
 * BlueberryPaymentPanelFragment to the base, and newInstance packs the calendar item and staff id
 * into the fragment arguments.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BlueberryPaymentPanelFragment
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.isEmptyOrNullCollection
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.blueberryBorderedButtonBg
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView

import timber.log.Timber

class BlueberryBookingConfirmFragment : BaseBookingConfirmFragment() {

    override val layoutRes = R.layout.fragment_booking_confirm_blueberry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Styles the toolbar and status bar through menuController after the base class has
        // handled the created view.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    override fun initViews(calendarItem: CalendarItem) {
        super.initViews(calendarItem)
        val brandColor = menuController.brandColor
        colorizeButtons(brandColor, confirmBtn)
        // The non-null assertions here and on view throw if the fragment is detached or has no
        // view, so initViews must only run while the view exists; the coupon view cast below also
        // assumes the layout holds a BlueberryCouponView.
        val context = this.context!!
        view!!.findViewById<ImageView>(R.id.ivTotalTimePriceIcon)
                .drawable.colorizeDrawable(ContextCompat.getColor(context, R.color.text_dark_blue_grey))

        (couponView as BlueberryCouponView).setApplyCouponButtonColor(brandColor)
    }

    override fun fillViews(calendarItem: CalendarItem, selectedStaffId: Int) {
        super.fillViews(calendarItem, selectedStaffId)
        updateTotalPriceView()
    }

    override fun selectCashButton() {
        val brandColor = menuController.brandColor
        // The chosen button gets the brand-colored fill, while the other one gets a bordered
        // background with dark blue-grey text; selectCreditCardButton does the reverse.
        colorizeButtons(brandColor, cashBtn)
        // The selected button's text is opaque white over the brand-colored fill.
        cashBtn.setTextColor(Color.WHITE)

        creditCardBtn.background = blueberryBorderedButtonBg(creditCardBtn.resources, brandColor)
        creditCardBtn.setTextColor(ContextCompat.getColor(creditCardBtn.context, R.color.text_dark_blue_grey))
    }

    override fun selectCreditCardButton() {
        val brandColor = menuController.brandColor
        // Same styling as selectCashButton with the roles swapped, so exactly one of the two
        // buttons looks selected.
        colorizeButtons(brandColor, creditCardBtn)
        creditCardBtn.setTextColor(Color.WHITE)

        cashBtn.background = blueberryBorderedButtonBg(cashBtn.resources, brandColor)
        cashBtn.setTextColor(ContextCompat.getColor(cashBtn.context, R.color.text_dark_blue_grey))
    }

    override fun updateServices(calendarItem: CalendarItem) {
        super.updateServices(calendarItem)
        updateTotalPriceView()
    }

    private fun updateTotalPriceView() {
        // Shows the total only when the configured currency list has entries; the visibility is
        // set even when the fragment is not visible.
        totalPriceTv.visibleIf(!menuController.appConfigStorage.availableCurrencies.isEmptyOrNullCollection())
        // Checks the fragment's visibility
        if (isVisible) {
            totalPriceTv.text = presenter.getBlueberryTotalPrice()
        }
    }

    /**
     * Hook the base fragment uses to build the payment panel for the given total and deposit.
     */
    override fun getPaymentPanelInstance(totalPrice: Double, deposit: Double): BasePaymentPanelFragment = BlueberryPaymentPanelFragment.newInstance(totalPrice, deposit)

    companion object {

        // Taken from the class's simple name.
        val TAG: String = BlueberryBookingConfirmFragment::class.java.simpleName

        // The calendar item is stored as a Parcelable and the staff id as an Int in the arguments
        // bundle, which Android keeps when it re-creates the fragment.
        fun newInstance(calendarItem: CalendarItem, selectedStaffId: Int): BlueberryBookingConfirmFragment {
            val f = BlueberryBookingConfirmFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_CALENDAR_ITEM", calendarItem)
            args.putInt("EXTRA_SELECTED_STAFF_ID", selectedStaffId)
            f.arguments = args
            return f
        }
    }
}
