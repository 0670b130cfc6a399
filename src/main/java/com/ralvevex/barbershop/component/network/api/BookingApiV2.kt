/*
 * Retrofit suspend endpoints for the second booking flow: listing services for an application,
 * choosing a staff member and reading their schedule for a date range, posting an appointment that
 * yields a payment response, and listing or cancelling the client's appointments. Paths begin with
 * a slash, so Retrofit resolves them from the host root and ignores any path in the base URL.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import org.joda.time.LocalDate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApiV2 {

    @GET("/bookings/service/mobile/{serviceId}/application/{applicationId}")
    suspend fun getBookingService(
        @Path("serviceId") serviceId: Int,
        @Path("applicationId") appId: Int
    ): NewBookingService

    @GET("/bookings/service/mobile")
    suspend fun getBookingServices(
        @Query("applicationId") appId: Int
    ): PageModel<NewBookingService>

    /**
     * startDate and endDate are Joda LocalDate values that Retrofit's string conversion turns into
     * query strings, so the server sees whatever format that conversion produces.
     */
    @GET("/bookings/staff-member/schedule/{staffMemberId}")
    suspend fun getStaffMemberSchedule(
        @Path("staffMemberId") staffId: Int,
        @Query("applicationId") appId: Int,
        @Query("serviceId") serviceId: Int,
        @Query("startDate") startDate: LocalDate,
        @Query("endDate") endDate: LocalDate
    ): List<NewStaffMember.WorkingDay>

    @GET("/bookings/staff-member/select")
    suspend fun getStaffMembers(
        @Query("applicationId") appId: Int,
        @Query("serviceId") serviceId: Int
    ): List<NewStaffMember>

    @POST("/bookings/appointment/mobile/application/{applicationId}")
    suspend fun postBookingAppointment(
        @Path("applicationId") appId: Int,
        @Body appointment: NewBookingAppointment
    ): PaymentResponse

    @GET("/bookings/payment")
    suspend fun getPaymentData()

    /**
     * Pages are requested by number and size, unlike the last-id cursors used by ChatApi and
     * FeedApi.
     */
    @GET("/bookings/profile/mobile/{applicationid}")
    suspend fun getAppointments(
        @Path("applicationid") appId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): PageModel<AppointmentResponse>

    /**
     * Returns nothing, so a caller learns of a failure only through a thrown exception.
     */
    @DELETE("/bookings/appointment/mobile/cancel-request/{clientappointmentid}")
    suspend fun declineBooking(
        @Path("clientappointmentid") appointmentId: Int,
        @Query("applicationId") appId: Int
    )
}
