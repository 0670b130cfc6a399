/*
 * Collects the booking endpoints of BookingApi: categories, services, appointments, calendars,
 * recommended dates, confirmation, decline and coupons. Most methods hand the request to runAsync
 * or runWithoutResultAsync with the caller's context, callbacks and the shared tokenErrorHandler.
 * getRecommendedDates and one overload each of getCalendar and getSuggestedCalendar instead return
 * the Deferred from the API directly, leaving await and failure handling to the caller, who can
 * then start several requests before awaiting any. The repository keeps no state between calls
 * beyond its two constructor values.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.BookingApi
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.model.booking.BookingConfirmResponse
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.requestmodel.BookingConfirmRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.CalendarRequestModel
import com.ralvevex.barbershop.model.booking.requestmodel.SuggestedDatesRequestModel
import com.ralvevex.barbershop.model.booking.single.DefaultCalendar
import com.ralvevex.barbershop.model.booking.suggested.SuggestedCalendar
import com.ralvevex.barbershop.model.shop.coupon.CouponModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

class BookingRepository(private val bookingApi: BookingApi,
                        private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * The booking is identified by its reference string; success carries no data, only the fact
     * that the request completed.
     */
    fun declineBooking(referenceNumber: String, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.declineBooking(referenceNumber).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getBookingCategories(coroutineContext: CoroutineContext, onSuccess: (bookingCategories: List<BookingCategory>) -> Unit,
                             onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.bookingCategories().runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getBookingServices(categoryId: Int, coroutineContext: CoroutineContext, onSuccess: (bookingServices: List<BookingService>) -> Unit,
                           onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.getBookingServices(categoryId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getAppointment(serviceId: Int, coroutineContext: CoroutineContext, onSuccess: (Appointment) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.getAppointment(serviceId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Returns the API's Deferred untouched, so failures surface as exceptions at await and
     * tokenErrorHandler is not involved.
     */
    fun getRecommendedDates(serviceId: Int, requestModel: SuggestedDatesRequestModel):
            Deferred<List<RecommendedDate>> = bookingApi.getRecommendedDates(serviceId, requestModel)

    /**
     * Overload chosen when no context or callbacks are passed: it returns the Deferred for the
     * caller to await, while the next overload with the same first two arguments runs through
     * runAsync instead.
     */
    fun getCalendar(serviceId: Int, calendarRequestModel: CalendarRequestModel): Deferred<DefaultCalendar>
            = bookingApi.getCalendar(serviceId, calendarRequestModel)

    fun getCalendar(serviceId: Int, calendarRequestModel: CalendarRequestModel, coroutineContext: CoroutineContext,
                    onSuccess: (DefaultCalendar) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.getCalendar(serviceId, calendarRequestModel).runAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    /**
     * Same split as getCalendar: this overload returns the Deferred, the one below takes a context
     * and callbacks.
     */
    fun getSuggestedCalendar(serviceId: Int, calendarRequestModel: CalendarRequestModel)
            : Deferred<SuggestedCalendar> = bookingApi.getSuggestedCalendar(serviceId, calendarRequestModel)

    fun getSuggestedCalendar(serviceId: Int, calendarRequestModel: CalendarRequestModel, coroutineContext: CoroutineContext,
                             onSuccess: (SuggestedCalendar) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.getSuggestedCalendar(serviceId, calendarRequestModel).runAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    fun confirmBooking(bookingConfirmRequestModel: BookingConfirmRequestModel, coroutineContext: CoroutineContext,
                       onSuccess: (BookingConfirmResponse) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.confirmBooking(bookingConfirmRequestModel).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Both the coupon code and the list of service ids go to BookingApi unchanged, and the
     * resulting CouponModel arrives through onSuccess.
     */
    fun applyBookingCoupon(couponCode: String, servicesIds: List<Int>, coroutineContext: CoroutineContext,
                           onSuccess: (CouponModel) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        bookingApi.applyBookingCoupon(couponCode, servicesIds).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

}
