/*
 * Retrofit endpoints for the first booking flow: browsing categories and the appointment types in
 * each, loading an appointment and its calendar, suggested or recommended dates, applying a
 * coupon, and creating or cancelling bookings. The calendar calls are POSTs that send a request
 * model as the body and build the route from the appointment id. Each call returns a Deferred that
 * the caller awaits.
 */
package com.ralvevex.barbershop.component.network.api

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
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {

    /**
     * The coupon code travels in the query string, while the service ids are sent as the JSON
     * array body.
     */
    @POST("Coupon/booking")
    fun applyBookingCoupon(@Query("couponCode") couponCode: String,
                           @Body servicesIds: List<Int>): Deferred<CouponModel>

    @GET("v2/categories")
    fun bookingCategories(): Deferred<List<BookingCategory>>

    @POST("v2/bookings/CreateBookingsWithInfo")
    fun confirmBooking(@Body bookingConfirmRequestModel: BookingConfirmRequestModel): Deferred<BookingConfirmResponse>

    /**
     * The booking is addressed by its reference number string rather than a numeric id, and the
     * raw ResponseBody is returned.
     */
    @DELETE("v2/bookings/{referenceNumber}")
    fun declineBooking(@Path("referenceNumber") referenceNumber: String): Deferred<ResponseBody>

    /**
     * The parameter named serviceId fills the appointmentId path slot. The three calendar calls
     * below do the same.
     */
    @GET("v2/appointments/{appointmentId}")
    fun getAppointment(@Path("appointmentId") serviceId: Int): Deferred<Appointment>

    @GET("v2/appointments")
    fun getBookingServices(@Query("categoryId") categoryId: Int): Deferred<List<BookingService>>

    @POST("v2/calendar/{appointmentId}")
    fun getCalendar(@Path("appointmentId") serviceId: Int,
                    @Body calendarRequestModel: CalendarRequestModel): Deferred<DefaultCalendar>

    @POST("v2/calendar/{appointmentId}/dates")
    fun getRecommendedDates(@Path("appointmentId") serviceId: Int,
                            @Body suggestedDatesRequestModel: SuggestedDatesRequestModel): Deferred<List<RecommendedDate>>

    @POST("v2/calendar/{appointmentId}/suggested")
    fun getSuggestedCalendar(@Path("appointmentId") serviceId: Int,
                             @Body calendarRequestModel: CalendarRequestModel): Deferred<SuggestedCalendar>
}
