/*
 * Drives the booking confirmation screen: it records the chosen payment type and provider, builds
 * a confirmation request from the calendar item's services, staff and times, and sends it through
 * the booking repository, which reports success or error to the view. Cash confirms at once.
 * Credit card first requires a provider and shows a payment panel with the total and deposit; that
 * panel's confirm button then sends the request with the full-or-deposit choice. A coupon replaces
 * the held calendar item with a copy whose matching services carry discounts. After the server
 * answers, completeBooking either starts a web or Stripe payment or finishes the booking.
 */
package com.ralvevex.barbershop.fragment.booking.confirm

import android.app.Activity
import android.widget.Toast

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.activity.menu.PaymentCompletionHelper
import com.ralvevex.barbershop.fragment.stripe.StripePaymentDialog
import com.ralvevex.barbershop.model.booking.AppointmentType
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.payment.BookingPaymentInfo
import com.ralvevex.barbershop.model.booking.payment.PaymentType
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmModel
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.model.shop.purchase.PurchaseResponse
import com.ralvevex.barbershop.util.extension.currentCurrency
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getBookingServiceDuration

import timber.log.Timber

/**
 * calendarItem is a var because applying a coupon reassigns it; selectedStaffId equal to
 * NO_SELECTED_STAFF_ID means the user chose no staff member.
 */
class BookingConfirmPresenter(
        private val view: BookingConfirmContract.View,
        private val menuController: MenuController,
        private var calendarItem: CalendarItem,
        private val selectedStaffId: Int
) : BookingConfirmContract.Presenter() {

    private val bookingRepository = menuController.bookingRepository

    /**
     * Set only by the cash or credit card button, so one of them must run before either confirm
     * handler, or reading it throws.
     */
    private lateinit var paymentType: PaymentType
    /**
     * Stays -1 until a provider is tapped; the card path rejects any negative value.
     */
    private var paymentProvider: Int = -1

    override fun onCashButtonClicked() {
        paymentType = PaymentType.CASH
    }

    override fun onCreditCardButtonClicked() {
        paymentType = PaymentType.CREDIT_CARD
    }

    override fun onPaymentTypeClicked(paymentProvider: Int) {
        this.paymentProvider = paymentProvider
    }

    override fun onConfirmButtonClicked(comment: String, couponCode: String) {
        // Cash always sends isFull as true, and an empty coupon code is sent as null rather than
        // as an empty string.
        if (paymentType == PaymentType.CASH) {
            view.showConfirmButtonProgress()
            confirmBooking(comment, if (couponCode.isEmpty()) null else couponCode, true)
        } else if (paymentType == PaymentType.CREDIT_CARD) {
            if (paymentProvider < 0) {
                view.showPaymentProviderError()
                return
            }
            // With services priced 20 and 15 in the current currency, and a deposit of 5 on only
            // the first, the panel shows 35 and 5.
            val totalPrice = calculateTotalPrice()
            val deposit = calculateDeposit()
            view.showPaymentPanel(totalPrice, deposit)
        }
    }

    override fun onPanelConfirmButtonClicked(comment: String, coupon: String, isFull: Boolean) {
        view.showConfirmButtonProgress()
        confirmBooking(comment, if (coupon.isEmpty()) null else coupon, isFull)
    }

    private fun confirmBooking(comment: String, coupon: String?, isFull: Boolean) {
        Timber.d("confirmBooking")
        // Only the first service decides group or individual, and first() throws if the item has
        // no services.
        val type = if (calendarItem.services.first().isGroupAppointment) {
            AppointmentType.Group
        } else {
            AppointmentType.Individual
        }

        val paymentInfo = BookingPaymentInfo(paymentType, menuController.currency.id, isFull, paymentProvider)

        // Each service is paired by index with the staff and time at the same position, so staffs
        // and times need at least as many entries as services.
        val services = calendarItem.services.mapIndexed { index, service ->
            val staffId =
                    if (selectedStaffId == NO_SELECTED_STAFF_ID && calendarItem.staffs.size == 1) {
                        null
                    } else {
                        calendarItem.staffs[index].id
                    }
            BookingConfirmModel(service.id, staffId, calendarItem.times[index])
        }

        val requestBookingModel = BookingConfirmRequestModel(type, comment, coupon, paymentInfo, services)
        bookingRepository.confirmBooking(requestBookingModel, coroutineContext, view::onRequestBookingConfirmSuccess, view::onRequestBookingConfirmError)
    }

    override fun applyBookingCoupon(couponText: String) {
        val serviceIds = calendarItem.services.map { it.id }
        // On success the view hears about the coupon first, then the services are rebuilt with
        // their discounts.
        bookingRepository.applyBookingCoupon(couponText, serviceIds, coroutineContext, {
            view.onRequestApplyCouponSuccess(it)
            findDiscountedServices(it)
        }, view::onRequestApplyCouponError)
    }

    override fun runPayment(activity: Activity, menuController: MenuController, response: PurchaseResponse) {
        when(response.paymentProviderType) {
            // Every provider except Stripe opens redirectUrl in a web payment, and the !! requires
            // it to be non-null here.
            PaymentProviderType.PAY_PAL, PaymentProviderType.VISA, PaymentProviderType.LIQ_PAY,
            PaymentProviderType.NONE, PaymentProviderType.CREDIT_GUARD -> {
                menuController.navigationController.goWebPayment(response.redirectUrl!!, false)
            }
            PaymentProviderType.STRIPE -> {
                // A Stripe success completes the booking; an error only shows a short toast.
                StripePaymentDialog
                        .newInstance(response.redirectUrl,
                                menuController.appConfigStorage.appSettings.stripePublishableKey,
                                { PaymentCompletionHelper.onBookingCompleted(menuController) },
                                { error -> Toast.makeText(menuController.activity, error.message, Toast.LENGTH_SHORT).show() })
                        .show(menuController.activity.supportFragmentManager, "StripePaymentDialog")
            }
        }
    }

    /**
     * Services with no prices are skipped, and a service with no final price in the current
     * currency adds 0.0; an empty list gives 0.0.
     */
    private fun calculateTotalPrice(): Double {
        return calendarItem.services.filter { it.prices.isNotEmpty() }
                .fold(DEFAULT_PRICE_VALUE) { acc, service ->
                    acc + (service.calculateFinalPrices().firstOrNull { it.currencyId == menuController.currentCurrency().id }?.value ?: DEFAULT_PRICE_VALUE)}
    }

    /**
     * Like calculateTotalPrice, but it reads the raw deposit lists rather than final prices.
     */
    private fun calculateDeposit(): Double {
        return calendarItem.services.filter { it.deposits.isNotEmpty() }
                .fold(DEFAULT_PRICE_VALUE) { acc, service ->
                    acc + (service.deposits.firstOrNull { it.currencyId == menuController.currentCurrency().id}?.value ?: DEFAULT_PRICE_VALUE) }
    }

    private fun findDiscountedServices(couponModel: CouponModel) {
        val newServices = calendarItem.services.map { tryApplyServiceDiscount(it, couponModel) }
        // tryApplyServiceDiscount sets couponDiscounts on the existing service objects and returns
        // them, so the old item's services change as well.
        calendarItem = calendarItem.copy(services = newServices)
        view.updateServices(calendarItem)
    }

    private fun tryApplyServiceDiscount(bookingService: BookingService, couponModel: CouponModel): BookingService {
        // Services not listed in applicantIds come back with their discounts untouched.
        if (couponModel.applicantIds.contains(bookingService.id)) {
            val discounts = with(couponModel.percentDiscountAmount) {
                when {
                    this != null -> calculateDiscountByPercent(bookingService, couponModel)
                            ?: calculateDiscountByPriceValue(bookingService, couponModel)
                    else -> calculateDiscountByPriceValue(bookingService, couponModel)
                }
            }
            bookingService.couponDiscounts = discounts
        }
        return bookingService
    }

    private fun calculateDiscountByPercent(bookingService: BookingService, couponModel: CouponModel): List<Discount>? =
            bookingService.prices.map {
                val percent = couponModel.percentDiscountAmount ?: 0
                // A price of 40.0 with a 25 percent coupon gives a discount of 40.0 / 100 * 25 =
                // 10.0 in that price's currency.
                Discount(it.currencyId, it.value / 100 * percent)
            }

    private fun calculateDiscountByPriceValue(bookingService: BookingService, couponModel: CouponModel): List<Discount> =
            bookingService.prices.map { price ->
                val percent = couponModel.discounts.first { it.currencyId == price.currencyId }
                Discount(price.currencyId, percent.value)
            }

    override fun getBlueberryTotalPrice(): String {
        val totalPrice = calculateTotalPrice()
        // Durations are summed over all services, and the result reads as the formatted duration,
        // " / ", then the formatted total.
        val duration = calendarItem.services.fold(0) { acc, item -> acc + item.duration }
        return getBookingServiceDuration(menuController.activity, duration) + " / " + formatPrice(menuController.currentCurrency(), totalPrice)
    }

    override fun getSubstanceTotalPrice(): String {
        return formatPrice(menuController.currentCurrency(), calculateTotalPrice())
    }

    override fun completeBooking(purchaseResponse: PurchaseResponse?) {
        // A null response, or one with neither a redirect URL nor parameters, completes the
        // booking without any payment step.
        purchaseResponse?.let {
            when {
                !it.redirectUrl.isNullOrEmpty() -> runPayment(menuController.activity, menuController, purchaseResponse)
                !it.parameters.isNullOrEmpty() -> runPayment(menuController.activity, menuController, purchaseResponse)
                else -> PaymentCompletionHelper.onBookingCompleted(menuController)
            }
        } ?: PaymentCompletionHelper.onBookingCompleted(menuController)
    }

    companion object {
        private const val DEFAULT_PRICE_VALUE = 0.0
        private const val NO_SELECTED_STAFF_ID = -1
    }
}
