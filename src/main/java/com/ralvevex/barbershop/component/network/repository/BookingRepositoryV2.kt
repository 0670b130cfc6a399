/*
 * Offers the newer booking calls as suspend functions on BookingApiV2, each reading the app id
 * from AppIdStorage at call time and adding it to the request. Results are returned directly
 * rather than through callbacks, and nothing here catches exceptions, so any failure from
 * BookingApiV2 reaches the calling coroutine.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.AppIdStorage
import com.ralvevex.barbershop.component.network.api.BookingApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import org.joda.time.LocalDate
import javax.inject.Inject

class BookingRepositoryV2 @Inject constructor(
    private val bookingApi: BookingApiV2,
    private val appIdStorage: AppIdStorage
) {

    suspend fun cancelAppointment(id: Int) {
        bookingApi.declineBooking(id, appIdStorage.getAppId())
    }

    /**
     * The page size is fixed at 20, so callers only choose the page number; for instance
     * getAppointments(2) asks for page 2 with 20 per page.
     */
    suspend fun getAppointments(page: Int) :
            PageModel<AppointmentResponse> = bookingApi.getAppointments(appIdStorage.getAppId(), page,
        20)

    /**
     * Only the items list of the API response is returned; any other fields of that response are
     * dropped.
     */
    suspend fun getServices(): List<NewBookingService> =
            bookingApi.getBookingServices(appIdStorage.getAppId()).items

    suspend fun getService(serviceId: Int): NewBookingService =
        bookingApi.getBookingService(serviceId, appIdStorage.getAppId())

    suspend fun getStaffMembers(serviceId: Int): List<NewStaffMember> =
        bookingApi.getStaffMembers(appIdStorage.getAppId(), serviceId)

    suspend fun getStaffMemberSchedule(staffId: Int, serviceId: Int, startDate: LocalDate, endDate: LocalDate): List<NewStaffMember.WorkingDay> {
        return bookingApi.getStaffMemberSchedule(staffId, appIdStorage.getAppId(), serviceId, startDate, endDate)
    }

    suspend fun postBookingAppointment(appointment: NewBookingAppointment): PaymentResponse {
        return bookingApi.postBookingAppointment(appIdStorage.getAppId(), appointment)
    }
}
