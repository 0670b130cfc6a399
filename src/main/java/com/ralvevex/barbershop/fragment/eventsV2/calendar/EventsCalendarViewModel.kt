/*
 * Builds the state for a month-grid event calendar. Events posted into data are joined with the
 * selected month's dates, so that each date carries the events falling on it. Title clicks move
 * the picker from days to months to years. Picking a year returns to months, and picking a month
 * rebuilds the date list and returns to days. Loading starts once at construction: it emits a
 * Loading event, waits, then posts a fixed list of three events dated relative to now.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.eventsV2.models.Coordinates
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.Location
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortDay
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.Year

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class EventsCalendarViewModel @Inject constructor(
    configStorage: MenuConfigStorage
) : ViewModel() {
    
    val brandColor: Int = configStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = configStorage.menuConfig.gradient().colors()
    
    /**
     * Has no replay, so Loading reaches only collectors already subscribed when it is emitted.
     */
    val events = MutableSharedFlow<EventCalendarEvent>()
    val data = MutableLiveData<List<ShortEventResponse>>()
    val availableYears = provideAvailableYears()
    val availableMonth = provideAvailableMonths()
    val calendarState = MutableLiveData<CalendarState>(CalendarState.Days)
    val availableDaysOfWeek = provideAvailableDaysOfWeek()
    var selectedYear: Year = Year.now()
    var selectedMonth: Month = LocalDate.now().month
    /**
     * Must stay below selectedYear and selectedMonth, because its initial value reads both and
     * properties initialise in declaration order.
     */
    private val daysOfMonth = MutableLiveData(provideDaysOfMonth(selectedMonth))
    /**
     * Emits nothing until data holds a non-null list. After that, combine re-emits whenever either
     * the events or the month's dates change.
     */
    val daysWithEvents: LiveData<List<DayWithEvents>> = data
        .asFlow()
        .filterNotNull()
        .combine(daysOfMonth.asFlow(), ::datesAndEvents)
        .asLiveData()
    
    init {
        loadData()
    }
    
    /**
     * Matches on calendar date alone, ignoring the time of day. An event with several days is
     * listed under each matching date. A date with no event still appears, with an empty list.
     */
    private fun datesAndEvents(
        events: List<ShortEventResponse>,
        dates: List<LocalDate>
    ): List<DayWithEvents> {
        return dates.map { date ->
            DayWithEvents(
                date = date,
                events = events.filter { event ->
                    val eventsDates = event.days.map { it.date.toLocalDate() }
                    return@filter eventsDates.contains(date)
                }
            )
        }
    }
    
    /**
     * Returns an inclusive range. If the current year is Y, it holds Y-4 through Y+7, which is
     * twelve entries, because the loop stops before endYear and endYear is then added separately.
     */
    private fun provideAvailableYears(): List<Year> {
        val baseDate = LocalDate.now()
        val baseYear = Year.of(baseDate.year)
        var startYear = baseYear.minusYears(4)
        val endYear = baseYear.plusYears(7)
        val years = mutableListOf<Year>()
    
        while (startYear.isBefore(endYear)) {
            years.add(startYear)
            startYear = startYear.plusYears(1)
        }
        years.add(endYear)
        return years
    }
    
    private fun provideAvailableMonths(): List<Month> {
        val months = mutableListOf<Month>()
        
        for (i in 1..12) {
            months.add(Month.of(i))
        }
        return months
    }
    
    private fun provideAvailableDaysOfWeek(): List<DayOfWeek> {
        val days = mutableListOf<DayOfWeek>()
        
        for (i in 1..7) {
            days.add(DayOfWeek.of(i))
        }
        return days
    }
    
    /**
     * Takes the length from selectedYear's leap flag, so February gives 29 dates in a leap year
     * and 28 otherwise. Changing the year alone does not rebuild this list; only selectMonth does.
     */
    private fun provideDaysOfMonth(month: Month): List<LocalDate> {
        val daysCount = selectedMonth.length(selectedYear.isLeap)
        val days = mutableListOf<LocalDate>()
    
        for (i in 1..daysCount) {
            val day = LocalDate.of(selectedYear.value, month, i)
            days.add(day)
        }
        return days
    }
    
    fun onTitleClick() {
        // Years and an unset value fall to else, so the title does nothing once the year list is
        // shown. postValue applies later on the main thread, so a second quick tap may still read
        // the old state.
        when(calendarState.value) {
            CalendarState.Days -> calendarState.postValue(CalendarState.Months)
            CalendarState.Months -> calendarState.postValue(CalendarState.Years)
            else -> {}
        }
    }
    
    fun selectYear(year: Year) {
        selectedYear = year
        calendarState.postValue(CalendarState.Months)
    }
    
    fun selectMonth(month: Month) {
        selectedMonth = month
        // selectedMonth is assigned first because provideDaysOfMonth reads it for the day count.
        daysOfMonth.postValue(provideDaysOfMonth(month))
        calendarState.postValue(CalendarState.Days)
    }
    
    /**
     * Runs on the IO dispatcher, so every LiveData update here uses postValue rather than setting
     * value directly.
     */
    private fun loadData() = viewModelScope.launch(Dispatchers.IO) {
        events.emit(EventCalendarEvent.Loading)
        // todo: load data
        delay(500)

        val data = arrayOf(
            ShortEventResponse(
                1, null, "Awwwards Conference", "Awwwards Conference",
                EventType.Online, 400.0,
                PriceType.Paid, Location("Sample Country, Sample City, Example Street 1", "1", "Some add info", Coordinates(45.0, 45.0)),
                listOf(ShortDay(LocalDateTime.now().plusDays(2)))
            ),
        
            ShortEventResponse(
                1, null, "Awwwards Conference", "Awwwards Conference",
                EventType.Online, 400.0,
                PriceType.Paid, Location("Sample Country, Sample City, Example Street 1", "1", "Some add info", Coordinates(45.0, 45.0)),
                listOf(ShortDay(LocalDateTime.now().minusDays(7)))
            ),
        
            ShortEventResponse(
                1, null, "Awwwards Conference", "Awwwards Conference",
                EventType.Online, 400.0,
                PriceType.Paid, Location("Sample Country, Sample City, Example Street 1", "1", "Some add info", Coordinates(45.0, 45.0)),
                listOf(ShortDay(LocalDateTime.now().minusDays(15)))
            ),
        )
        // The qualifier is needed because the local val data shadows the ViewModel's data
        // property.
        this@EventsCalendarViewModel.data.postValue(data.toList())
    }
}
