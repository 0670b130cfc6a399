/*
 * Defines the model-view-presenter contract for confirming a booking. The View side holds the
 * callbacks a presenter uses to report booking, coupon and payment results and to show the payment
 * panel, progress or errors. It also extends the drawer, coupon-button and panel-confirm listener
 * interfaces, so one implementation receives all of those events. The Presenter side lists the
 * user-action handlers, the payment and completion steps, and the total-price text for each screen
 * style.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.app.Activity

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.booking.confirm.paymentpanel.BasePaymentPanelFragment
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.view.coupon.BaseCouponView

interface BookingConfirmContract {

    interface View : OnDrawerOptionEnabled, BaseCouponView.OnButtonsClickListener, BasePaymentPanelFragment.OnConfirmButtonClickListener {
        fun onRequestBookingConfirmSuccess(response: BookingConfirmResponse)
        /**
         * The error id and the message are both nullable, so an implementation must handle either
         * one being absent.
         */
        fun onRequestBookingConfirmError(errorId: Int?, errorMsg: String?)
        fun onRequestApplyCouponSuccess(couponModel: CouponModel)
        fun onRequestApplyCouponError(errorId: Int?, errorMsg: String?)
        fun updateServices(calendarItem: CalendarItem)
        fun showPaymentPanel(totalPrice: Double, deposit: Double)
        fun showConfirmButtonProgress()
        fun showPaymentProviderError()
        /**
         * Receives the client secret the Stripe payment dialog is opened with.
         */
        fun showStripeDialog(clientSecret: String)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse)
        /**
         * The purchase response is nullable, so completing a booking must also work without a
         * purchase result.
         */
        abstract fun completeBooking(purchaseResponse: PurchaseResponse?)
        abstract fun onPaymentTypeClicked(paymentProvider: Int)
        abstract fun onConfirmButtonClicked(comment: String, couponCode: String)
        abstract fun applyBookingCoupon(couponText: String)
        abstract fun getSubstanceTotalPrice(): String
        /**
         * BlueberryBookingConfirmFragment shows this value as its total-price text.
         */
        abstract fun getBlueberryTotalPrice(): String
        abstract fun onCashButtonClicked()
        abstract fun onCreditCardButtonClicked()
        /**
         * Receives the comment, the coupon and the isFull flag from the payment panel's confirm
         * button.
         */
        abstract fun onPanelConfirmButtonClicked(comment: String, coupon: String, isFull: Boolean)
    }
}
