/*
 * Holds the state of a booking confirmation screen and turns it into a booking request sent
 * through the repository. The screen seeds service, extra client count, staff, date and location
 * with setInitData, while user input updates comment, phone, payment type and provider.
 * confirmBooking checks for an account, then either emits a deposit prompt or calls
 * createAppointment; onDepositConfirmation is the other request path, taking the deposit choice.
 * Both request paths run on the IO dispatcher, record themselves in currentJob, emit
 * PhoneNumberNeeded on a blank phone, and post loading and then the result status to
 * paymentResponse.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import timber.log.Timber

@HiltViewModel
class BookingConfirmationViewModel @Inject constructor(
    private val repository: BookingRepositoryV2,
    private val accountManager: AccountManager,
) : ViewModel() {

    /**
     * Set by each request path and cleared by that job's completion handler, so isInProcess
     * reports whether a request is still running.
     */
    private var currentJob: Job? = null

    fun isInProcess() = currentJob != null

    /**
     * Receives Status.loading() before a request is assembled and the outcome status after the
     * repository call.
     */
    val paymentResponse = MutableLiveData<Status<PaymentResponse?>>()
    /**
     * One-off events for the screen; with the default of no replay, an event emitted while nothing
     * collects is dropped rather than delivered later.
     */
    val eventFlow = MutableSharedFlow<ConfirmationEvent>()

    private val _commentText = MutableLiveData<String>()
    val commentText: LiveData<String>
        get() = _commentText

    /**
     * Blank input is ignored, so clearing the field keeps the last non-blank comment, which is
     * still sent with the request.
     */
    fun onCommentChanger(text: String) {
        if (text.isNotBlank()) {
            _commentText.postValue(text)
        }
    }

    /**
     * Starts as CASH, so createAppointment has a payment type even if the user never picks one.
     */
    private val _paymentType = MutableLiveData<NewBookingAppointment.PaymentType>(
        NewBookingAppointment.PaymentType.CASH
    )
    val paymentType: LiveData<NewBookingAppointment.PaymentType>
        get() = _paymentType

    private val _paymentProvider = MutableLiveData<PaymentProviderType>()
    val paymentProvider: LiveData<PaymentProviderType>
        get() = _paymentProvider

    /**
     * Kept out of LiveData because it is only copied into the request.
     */
    private var location: String? = null

    fun setPaymentType(type: NewBookingAppointment.PaymentType) =
        _paymentType.postValue(type)

    private var phoneNumber: String? = null
    /**
     * A null number is stored as null, which the request paths treat the same as blank.
     */
    fun onPhoneChanged(number: CharSequence?) {
        phoneNumber = number?.toString()
    }

    fun setPaymentProvider(type: PaymentProviderType?) {
        _paymentProvider.postValue(type)
    }

    /**
     * Only read in this class, so createAppointment sends TOTAL_PRICE as its payed value.
     */
    private var isPayed: NewBookingAppointment.Payed = NewBookingAppointment.Payed.TOTAL_PRICE

    private val _service = MutableLiveData<NewBookingService>()
    val service: LiveData<NewBookingService>
        get() = _service
    private val _additionalClientCount = MutableLiveData<Int>()
    val additionalClientCount: LiveData<Int>
        get() = _additionalClientCount
    private val _staff = MutableLiveData<List<NewStaffMember>>()
    val staff: LiveData<List<NewStaffMember>>
        get() = _staff
    private val _date = MutableLiveData<LocalDateTime>()
    val date: LiveData<LocalDateTime>
        get() = _date

    /**
     * postValue applies values later on the main thread, so reading the LiveData right after this
     * call may still give old values; location is assigned at once.
     */
    fun setInitData(
        service: NewBookingService,
        additionalClient: Int,
        staff: List<NewStaffMember>,
        appointmentDate: LocalDateTime,
        location: String?,
    ) {
        _service.postValue(service)
        _additionalClientCount.postValue(additionalClient)
        _staff.postValue(staff)
        _date.postValue(appointmentDate)
        this.location = location
    }

    /**
     * The request built here always uses CREDIT_CARD as its payment type, while payed follows
     * isDeposit.
     */
    fun onDepositConfirmation(isDeposit: Boolean) {
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            if (phoneNumber.isNullOrBlank()) {
                eventFlow.emit(PhoneNumberNeeded)
                return@launch
            }
            paymentResponse.postValue(Status.loading())

            // A missing service or date throws IllegalArgumentException inside the coroutine after
            // loading has already been posted.
            val serviceId = service.value?.id
                ?: throw IllegalArgumentException("Service ID is not specified")
            val appointmentDate = date.value
                ?: throw IllegalArgumentException("Appointment date is not specified")
            val additionalClientCount = additionalClientCount.value ?: 0
            val commentText = commentText.value
            val requestPaymentType = NewBookingAppointment.PaymentType.CREDIT_CARD
            // Payment info is attached only when a provider is set and CREDIT_CARD is selected;
            // the amount is deposit or price times the number of people, e.g. deposit 10 with 2
            // additional clients gives 10 × 3 = 30.
            val paymentInfo =
                if (paymentProvider.value != null && paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                    NewBookingAppointment.PaymentInfo(
                        paymentProvider.value!!,
                        payed = if (isDeposit)
                            NewBookingAppointment.Payed.DEPOSIT
                        else
                            NewBookingAppointment.Payed.TOTAL_PRICE,
                        amountPay = service.value?.let {
                            (if (isDeposit) it.deposit else it.price)
                                .times(additionalClientCount.plus(1) ?: 1)
                        } ?: throw IllegalArgumentException()
                    )
                } else
                    null

            val payed = if (isDeposit)
                NewBookingAppointment.Payed.DEPOSIT
            else
                NewBookingAppointment.Payed.TOTAL_PRICE

            // Staff ids go out as an IntArray in list order; a missing list throws.
            val staffIds = staff.value?.map { it.id }?.toIntArray()
                ?: throw IllegalArgumentException("Staff is not specified")

            val result = NewBookingAppointment(
                serviceId = serviceId,
                date = appointmentDate,
                additionalClientCount = additionalClientCount,
                comment = commentText,
                paymentType = requestPaymentType,
                paymentInfo = paymentInfo,
                payed = payed,
                staffMemberIds = staffIds,
                location = location,
                phoneNumber = phoneNumber ?: ""
            )
            // Whatever Status safe returns is what observers of paymentResponse receive.
            val status = safe { repository.postBookingAppointment(result) }
            paymentResponse.postValue(status)
            paymentResponse.postValue(status)
        }.apply {
            // Runs whether the job completes, returns early on a blank phone or fails, so
            // isInProcess becomes false again in each case.
            invokeOnCompletion {
                currentJob = null
            }
        }
    }

    /**
     * Path without a deposit prompt: payment type comes from the screen selection and payed from
     * isPayed.
     */
    internal fun createAppointment() {
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            if (phoneNumber.isNullOrBlank()) {
                eventFlow.emit(PhoneNumberNeeded)
                return@launch
            }
            paymentResponse.postValue(Status.loading())

            val serviceId = service.value?.id
                ?: throw IllegalArgumentException("Service ID is not specified")
            val appointmentDate = date.value
                ?: throw IllegalArgumentException("Appointment date is not specified")
            val additionalClientCount = additionalClientCount.value ?: 0
            val commentText = commentText.value
            // The selection starts as CASH, so this throws only if null was posted to it.
            val requestPaymentType = paymentType.value
                ?: throw IllegalArgumentException("Payment is not specified")
            // With CREDIT_CARD and a provider, the amount is full price times people, e.g. price
            // 25 with 1 additional client gives 25 × 2 = 50.
            val paymentInfo =
                if (paymentProvider.value != null && paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                    NewBookingAppointment.PaymentInfo(
                        paymentProvider.value!!,
                        payed = isPayed,
                        amountPay = service.value?.price?.times(
                            additionalClientCount.plus(1) ?: 1
                        ) ?: throw IllegalArgumentException()
                    )
                } else
                    null

            val payed = isPayed

            val staffIds = staff.value?.map { it.id }?.toIntArray()
                ?: throw IllegalArgumentException("Staff is not specified")

            val result = NewBookingAppointment(
                serviceId = serviceId,
                date = appointmentDate,
                additionalClientCount = additionalClientCount,
                comment = commentText,
                paymentType = requestPaymentType,
                paymentInfo = paymentInfo,
                payed = payed,
                staffMemberIds = staffIds,
                location = location,
                phoneNumber = phoneNumber ?: ""
            )
            // A KotlinNullPointerException from the call is reported as success with a null
            // response; any other exception is logged and reported as an error.
            val status: Status<PaymentResponse?> = try {
                val response = repository.postBookingAppointment(result)
                Timber.d("Success $response")
                Status.success(response)
            } catch (e: KotlinNullPointerException) {
                Status.success(null)
            } catch (e: Exception) {
                Timber.e(e)
                Status.error(e)
            }
            paymentResponse.postValue(status)
        }.apply {
            invokeOnCompletion {
                currentJob = null
            }
        }
    }

    /**
     * Returns the launched Job; without an account only LoginNeeded is emitted, and with no
     * service set it returns without any event.
     */
    fun confirmBooking() =
        viewModelScope.launch(Dispatchers.IO) {
            if (accountManager.isAccountExist()) {
                val tmpService = service.value ?: return@launch
                // A service with a deposit paid by credit card stops here and emits DepositNeeded
                // with price, deposit, deposit type and extra client count instead of sending a
                // request.
                if (tmpService.hasDeposit && paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                    eventFlow.emit(
                        DepositNeeded(
                            tmpService.price,
                            tmpService.deposit,
                            tmpService.depositType,
                            additionalClientCount.value ?: 0
                        )
                    )
                } else {
                    // createAppointment launches its own job, so this coroutine ends at once and
                    // the Job returned by confirmBooking does not cover the request.
                    createAppointment()
                }
            } else {
                eventFlow.emit(LoginNeeded)
            }
        }
}
