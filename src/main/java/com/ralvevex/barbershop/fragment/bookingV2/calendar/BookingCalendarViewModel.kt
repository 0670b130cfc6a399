/*
 * Drives a booking calendar screen: getStaffMembers loads a service and its staff, pickStaff and
 * the month buttons fetch one staff member's schedule for a month, and pickDate turns a day's
 * working hours into time slots marked free or taken. The methods share state through LiveData
 * fields that they post to from coroutines, so pickDate only yields slots once both service and
 * staffSchedule hold Success values. The expected order is getStaffMembers, then pickStaff, then
 * pickDate, pickTime and peopleCount, then navigateToConfirm, which checks the picks and hands
 * them to a callback. Validation problems go out as CalendarError values on errorFlow.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.compat.GeoDataClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt supplies the repository, the config that sets the slot interval, and the Places client used
 * for address predictions.
 */
@HiltViewModel
class BookingCalendarViewModel @Inject constructor(
    private val bookingRepository: BookingRepositoryV2,
    private val appConfigStorage: AppConfigStorage,
    private val placesClient: GeoDataClient
) : ViewModel() {

    /**
     * Address handed to confirmation; getStaffMembers fills it from the service's first location
     * for MY_PLACE and NEW_LOCATION, and typed text fills it for CUSTOMER_PLACE.
     */
    private var locationText = ""

    private val _locationPrediction = MutableLiveData<List<String>>(listOf())
    val locationPrediction: LiveData<List<String>> = _locationPrediction

    private val _service = MutableLiveData<Status<NewBookingService>>()
    val service: LiveData<Status<NewBookingService>> = _service

    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location> = _location

    private val _staffMembers = MutableLiveData<Status<List<NewStaffMember>>>()
    val staffMembers: LiveData<Status<List<NewStaffMember>>> = _staffMembers

    /**
     * Starts at today, not the first of the month, so month steps keep today's day of month, which
     * Joda clamps in shorter months.
     */
    private val _pickedMonth = MutableLiveData(LocalDate.now())
    val pickedMonth: LiveData<LocalDate> = _pickedMonth

    private val _staffSchedule = MutableLiveData<Status<List<NewStaffMember.WorkingDay>>>()
    val staffSchedule: LiveData<Status<List<NewStaffMember.WorkingDay>>> = _staffSchedule

    /**
     * Each pair is a slot start time and whether it can still take peopleCount people.
     */
    private val _workingHours = MutableLiveData<List<Pair<LocalTime, Boolean>>>()
    val workingHours: LiveData<List<Pair<LocalTime, Boolean>>> = _workingHours

    private val _pickedTime = MutableLiveData<LocalTime>()
    val pickedTime: LiveData<LocalTime> = _pickedTime

    /**
     * Created with no replay or buffer, so an error emitted while nothing collects is dropped.
     */
    val errorFlow = MutableSharedFlow<CalendarError>()

    /**
     * Day whose slots were last requested; the peopleCount setter rebuilds slots for it.
     */
    private var pickedDate: LocalDate = LocalDate.now()

    /**
     * Set by pickStaff; while null, month steps fetch nothing and confirmation reports StaffError.
     */
    private var pickedStaff: NewStaffMember? = null

    /**
     * Assignments count only while the service is Success: a value from 0 to the service's
     * clientCount is kept and the current day's slots are rebuilt, so with clientCount 4, setting
     * 5 keeps the old value and emits InvalidPeopleCount. While the service is loading or failed,
     * the assignment is ignored.
     */
    var peopleCount: Int = 0
        set(value) {
            (service.value as? Status.Success)?.let {
                if ((value in 0..it.data.clientCount)) {
                    field = value
                    pickDate(pickedDate)
                } else {
                    viewModelScope.launch(Dispatchers.IO) { errorFlow.emit(
                        InvalidPeopleCount(R.string.typed_amount_is_out_of_available_slots)
                    ) }
                }
            }
        }

    /**
     * Keeps the typed text as the location, which only sticks for CUSTOMER_PLACE services, and
     * asks Places for matching addresses.
     */
    fun onLocationTextChanged(text: String) {
        setLocation(text)
        // Bias predictions to about one degree around the known location
        val bounds = this@BookingCalendarViewModel.location.value?.let {
            LatLngBounds(
                LatLng(it.latitude.minus(1.0), it.longitude.minus(1.0)),
                LatLng(it.latitude.plus(1.0), it.longitude.plus(1.0))
            )
        }
        // The bounds stay null until a location has been posted; each success replaces the whole
        // prediction list, and failures are only logged.
        placesClient.getAutocompletePredictions(text, bounds, null).addOnSuccessListener {
            _locationPrediction.postValue(it.map { it.getFullText(null).toString() })
        }.addOnFailureListener { Timber.e(it) }
    }

    /**
     * Moves the shown month forward and, when a service and staff member are set, fetches the
     * whole new month; unlike previousMonth it does not pick a day afterwards.
     */
    fun nextMonth() {
        _pickedMonth.value?.let { date ->
            val nextMonth = date.plusMonths(1)
            (service.value as? Status.Success)?.data?.let {
                pickedStaff?.let { staffMember ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // Both posts come from one coroutine, so LiveData may hand observers only
                        // the final result and never the loading state.
                        _staffSchedule.postValue(Status.loading())
                        _staffSchedule.postValue(safe {
                            // Covers day 1 through the month's last day, for example 1 to 30 in a
                            // 30-day month.
                            bookingRepository.getStaffMemberSchedule(
                                staffMember.id,
                                it.id,
                                nextMonth.withDayOfMonth(1),
                                nextMonth.withDayOfMonth(nextMonth.dayOfMonth().maximumValue)
                            )
                        })
                    }
                }
            }
            // postValue applies on a later main-thread pass, so until then pickedMonth still reads
            // the old month.
            _pickedMonth.postValue(nextMonth)
        }
    }

    /**
     * Only CUSTOMER_PLACE services take typed text; for other types, or while the service is not
     * loaded, the call does nothing.
     */
    private fun setLocation(location: String) {
        when (service.value) {
            is Status.Success -> {
                when ((service.value as Status.Success<NewBookingService>).data.locationType) {
                    NewBookingService.LocationType.CUSTOMER_PLACE -> locationText = location
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }

    fun previousMonth() {
        _pickedMonth.value?.let { date ->
            val previousMonth = date.minusMonths(1)
            // Stops at the current month: with today on the 15th and the current month shown, the
            // step lands on the 15th of last month, which is before the 1st of this month.
            if (previousMonth.isBefore(LocalDate.now().withDayOfMonth(1))) {
                // This return leaves previousMonth itself, so pickedMonth is not posted.
                return
            }
            // Returning to the current month fetches only from today on, so past days get no
            // schedule, and today becomes the picked day.
            if (previousMonth.withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1)) {
                (service.value as? Status.Success)?.data?.let {
                    pickedStaff?.let { staffMember ->
                        viewModelScope.launch(Dispatchers.IO) {
                            _staffSchedule.postValue(Status.loading())
                            _staffSchedule.postValue(safe {
                                bookingRepository.getStaffMemberSchedule(
                                    staffMember.id,
                                    it.id,
                                    LocalDate.now(),
                                    previousMonth.withDayOfMonth(previousMonth.dayOfMonth().maximumValue)
                                )
                            })
                            // pickDate runs on the main thread after the schedule is posted, so it
                            // works from the new month's data.
                            withContext(Dispatchers.Main) {
                                pickDate(LocalDate.now())
                            }
                        }
                    }
                }
            } else {
                (service.value as? Status.Success)?.data?.let {
                    pickedStaff?.let { staffMember ->
                        viewModelScope.launch(Dispatchers.IO) {
                            _staffSchedule.postValue(Status.loading())
                            _staffSchedule.postValue(safe {
                                bookingRepository.getStaffMemberSchedule(
                                    staffMember.id,
                                    it.id,
                                    previousMonth.withDayOfMonth(1),
                                    previousMonth.withDayOfMonth(previousMonth.dayOfMonth().maximumValue)
                                )
                            })
                            withContext(Dispatchers.Main) {
                                // Recomputes the first day's slots once the fetched month has been
                                // posted.
                                pickDate(previousMonth.withDayOfMonth(1))
                            }
                        }
                    }
                }

                val date = previousMonth.withDayOfMonth(1)
                // Runs right away, against whatever schedule is held before the fetch finishes.
                pickDate(date)
            }

            _pickedMonth.postValue(previousMonth)
        }
    }

    /**
     * Builds slots on a background thread from the schedule entry whose date matches; with no
     * loaded service, schedule or matching entry, nothing is posted and the previous slots remain.
     */
    fun pickDate(date: LocalDate) {
        viewModelScope.launch(Dispatchers.Default) {
            (service.value as? Status.Success)?.data?.let { service ->
                (staffSchedule.value as? Status.Success)?.data
                    ?.find { it.date == date }?.let { day ->
                        val hours = mutableListOf<LocalTime>()

                        // The configured layout time is read as a length, so a value of 00:30
                        // gives steps of 1,800,000 ms.
                        val interval =
                            appConfigStorage.bookingSettings.calendarLayout.getTime().millisOfDay

                        day.workingHours?.forEach {
                            // For 09:00 to 11:00 in 30-minute steps this is 4, and the inclusive
                            // loop gives 09:00, 09:30, 10:00, 10:30 and 11:00; ranges that end
                            // before they start add nothing.
                            val numberOfHours = (it.to.millisOfDay - it.from.millisOfDay) / interval
                            if (numberOfHours >= 0) {
                                val list = mutableListOf<LocalTime>()
                                for (i in 0..numberOfHours) {
                                    list += it.from.plusMillis(interval * i)
                                }
                                hours += list
                            }
                        }


                        _workingHours.postValue(
                            hours
                                .filter {
                                    // On today, slots that have already started are dropped.
                                    if (date == LocalDate.now())
                                        it.isAfter((LocalTime.now())) else
                                        true
                                }
                                .map { localTime ->
                                    localTime to (day.bookedHours?.none {
                                        // A slot is blocked when it falls from the booking start
                                        // minus the service length up to, but not including, the
                                        // booking end, and that booking has fewer free places than
                                        // peopleCount. For a 30-minute service and a 10:00 to
                                        // 11:00 booking, 09:30, 10:00 and 10:30 qualify, but 11:00
                                        // does not. With no booked hours, every slot is free.
                                        val finish = it.startTime.minusMinutes(service.durationInMinutes)
                                        (localTime.isBefore(it.endTime) &&
                                                localTime.isAfter(finish) ||
                                                localTime.isEqual(finish)) &&
                                                it.availableClientCount < peopleCount
                                    } ?: true)
                                }
                        )
                    }
            }
        }

        // Set at once, before the coroutine above finishes, so the peopleCount setter rebuilds
        // this day.
        pickedDate = date
    }

    fun pickTime(time: LocalTime) {
        _pickedTime.postValue(time)
    }

    /**
     * Hands the picks to action only when the service is loaded and a staff member, a time and a
     * non-blank location are all set; each missing pick emits its own error.
     */
    fun navigateToConfirm(action: (
        count: Int,
        service: NewBookingService,
        staffList: List<NewStaffMember>,
        dateTime: LocalDateTime,
        location: String) -> Unit
    ) {
        // A service that is still loading or has failed produces neither an error nor a call.
        when (val bookingService = service.value) {
            null -> {
                emitError(ServiceError(R.string.invalid_booking_service))
            }
            is Status.Success -> {
                pickedStaff?.let { staffMember ->
                    pickedTime.value?.let {
                        if (locationText.isBlank()) {
                            emitError(LocationNotSpecified)
                        } else {
                            // The single picked staff member goes as a one-item list, and the date
                            // and time are joined into one LocalDateTime.
                            action(
                                peopleCount,
                                bookingService.data,
                                listOf(staffMember),
                                pickedDate.toLocalDateTime(it),
                                locationText
                            )
                        }
                    }
                        ?: emitError(TimeError(R.string.invalid_booking_time))
                } ?: emitError(StaffError(R.string.invalid_staff_member))
            }
            else -> {

            }
        }
    }

    /**
     * Loads the schedule of the chosen staff member for the month that is shown.
     */
    fun pickStaff(staffMember: NewStaffMember, serviceId: Int) = viewModelScope.launch (Dispatchers.IO){
        // This loading status is replaced by the schedule result posted below.
        _staffSchedule.postValue(Status.loading())
        // Assigned inside the coroutine, so month steps made before it runs still see the previous
        // staff member.
        pickedStaff = staffMember
        val today = LocalDate.now()
        // This is the last day of the current month, for example 15 Mar gives 31 Mar.
        val lastDayOfMonth = today.withDayOfMonth(today.dayOfMonth().maximumValue)
        // pickedMonth starts non-null, so pickedDate is only a fallback.
        val date = pickedMonth.value ?: pickedDate
        // When another month is shown, that whole month is fetched based on the shown month. Otherwise
        // the fetch runs from today to the end of the month.
        if (pickedMonth.value?.monthOfYear != today.monthOfYear) {
            val firstDayOfPickedMonth = LocalDate(date.year, date.monthOfYear, 1)
            // Uses the shown month's own length, for example 29 for a leap-year February.
            val lastDayOfPickedMonth =
                LocalDate(date.year, date.monthOfYear, firstDayOfPickedMonth.dayOfMonth().maximumValue)
            _staffSchedule.postValue(safe {
                bookingRepository.getStaffMemberSchedule(
                    staffMember.id,
                    serviceId,
                    firstDayOfPickedMonth,
                    lastDayOfPickedMonth
                )
            })
        } else {
            _staffSchedule.postValue(safe {
                bookingRepository.getStaffMemberSchedule(
                    staffMember.id,
                    serviceId,
                    today,
                    lastDayOfMonth
                )
            })
        }
    }

    /**
     * Loads the service, then its staff; the Status built by safe is posted for each, and the
     * staff fetch runs even when the service fetch fails.
     */
    fun getStaffMembers(serviceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        _service.postValue(Status.loading())
        _service.postValue(
            safe {
                bookingRepository.getService(serviceId).also { service ->
                    when (service.locationType) {
                        NewBookingService.LocationType.MY_PLACE,
                        NewBookingService.LocationType.NEW_LOCATION -> {
                            // For these types the address comes from the service, and an empty
                            // list of locations leaves it blank.
                            locationText = service.locations.firstOrNull()?.address ?: ""
                        }
                        else -> { }
                    }
                }
            }
        )
        _staffMembers.postValue(
            safe { bookingRepository.getStaffMembers(serviceId) }
        )
    }

    /**
     * Emits on a coroutine because emit suspends and callers of this function are not suspending.
     */
    private fun emitError(error: CalendarError) = viewModelScope.launch(Dispatchers.IO) {
        errorFlow.emit(error)
    }
}
