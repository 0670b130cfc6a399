/*
 * Shows a booking screen with a row of staff, a grid of day and time slots, and location and
 * people-count fields whose visibility depends on the loaded service. Observers on the view model
 * feed service, staff, schedule, location predictions and errors into the views. The fragment
 * sends the user's choices back through pickStaff, pickDate, pickTime and peopleCount. Selection
 * in both lists is tracked by adapter positions held here, so each new pick unmarks the previous
 * item. The first loaded staff member is picked automatically, and every staff pick passes along
 * the service id stored by newInstance.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryCellItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryMonthItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry.BlueberryTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getLocalDateTime
import com.ralvevex.barbershop.util.min_ms
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import timber.log.Timber

class BlueberryBookingCalendarFragment : BaseBookingCalendarFragment(R.layout.fragment_blueberry_booking_calendar) {

    private val binding by viewBinding(FragmentBlueberryBookingCalendarBinding::bind)
    private val staffAdapter = GroupAdapter<GroupieViewHolder>()
    private val calendarAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Adapter position of the currently selected staff item; -1 means none is marked yet, so the
     * click listener skips unmarking.
     */
    private var pickedStaffPosition = -1
    /**
     * Adapter position of the selected calendar cell, or -1 before the first pick; it is used to
     * unmark the old cell when another is chosen.
     */
    private var pickedDateTimePosition = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.setProgressColor(menuActivity.brandColor)
        binding.toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        binding.buttonContinue.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 25f)
        binding.buttonContinue.setOnClickListener {
            // The navigation step is handed to the view model as a function reference rather than
            // called here directly.
            viewModel.navigateToConfirm(menuActivity.navigationController::goBookingAppointmentConfirmation)
        }
        binding.textViewPeopleCount.setColoredStartDrawable(R.drawable.ic_booking_group_violet, menuActivity.brandColor)
        // The brand color is keyed only to the enabled state.
        binding.buttonLocation.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(menuActivity.brandColor)
        )
        initRecyclerView()
        // Typing clears any earlier location error before the new text is sent to the view model,
        // which drives the prediction list observed below.
        binding.editTextLocation.addTextChangedListener(
            afterTextChanged = { _ ->
                binding.editTextLocation.error = null
                viewModel.onLocationTextChanged(binding.editTextLocation.text.toString())
            }
        )
        // Only text made of digits that also fits in an Int sets peopleCount. For example, "12"
        // sets 12, while "-3" and "1a" get the invalid-value error. Blank text does neither, so
        // the last accepted count stays in the view model.
        binding.editTextPeopleCount.addTextChangedListener(
            afterTextChanged = { text ->
                binding.editTextPeopleCount.error = null
                if (!text.isNullOrBlank() && TextUtils.isDigitsOnly(text) && text.toString().toIntOrNull() != null) {
                    // Digit strings above Int range are shown as invalid below.
                    viewModel.peopleCount = text.toString().toInt()
                } else if (!text.isNullOrBlank()) {
                    binding.editTextPeopleCount.error = getString(R.string.invalid_value)
                }
            }
        )
        // The two field-specific errors are shown inline on their inputs, and any other error
        // becomes a snackbar. Collection is tied to the view lifecycle scope, so it stops when the
        // view is destroyed.
        viewModel.errorFlow.onEach { error ->
            when (error) {
                is InvalidPeopleCount -> binding.editTextPeopleCount.error = getString(error.message)
                is LocationNotSpecified -> binding.editTextLocation.error = getString(error.message)
                else -> errorSnackBar(error.message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        initObservers()
        // Only a free cell that is not already selected reacts. The new cell is marked before the
        // previous position is unmarked, and the date and time go to the view model as two
        // separate calls.
        calendarAdapter.setOnItemClickListener { item, view ->
            if (item is BlueberryCellItem && !item.isBooked && !item.isSelected) {
                item.isSelected = true
                viewModel.pickDate(item.time.toLocalDate())
                viewModel.pickTime(item.time.toLocalTime())
                if (pickedDateTimePosition >= 0) {
                    (calendarAdapter.getItem(pickedDateTimePosition) as? BlueberryCellItem)?.apply {
                        isSelected = false
                    }
                }
                // Taken from the clicked view so the next pick can find this cell again by
                // position.
                pickedDateTimePosition = binding.recyclerViewCalendar.getChildAdapterPosition(view)
            }
        }
    }

    private fun initObservers() {
        viewModel.service.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) {
                val service = status.data
                binding.toolbar.title = service.name
                // Location fields appear only for services held at the customer's place, and
                // people-count fields only for group services.
                val isCustomerPlace = service.locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                binding.editTextLocation.visibleIf(isCustomerPlace)
                binding.textViewFillLocation.visibleIf(isCustomerPlace)
                binding.buttonLocation.visibleIf(isCustomerPlace)
                binding.divider2.visibleIf(isCustomerPlace)

                val isGroup = service.capacityType == NewBookingService.CapacityType.GROUP
                binding.editTextPeopleCount.visibleIf(isGroup)
                binding.textViewPeopleCount.visibleIf(isGroup)
                binding.textViewFillPeopleCount.visibleIf(isGroup)
                binding.divider1.visibleIf(isGroup)
            }
        }
        viewModel.locationPrediction.observe(viewLifecycleOwner) { prediction ->
            Timber.e(prediction.toString())
            // Each new prediction list replaces the adapter, so suggestions always reflect the
            // latest text.
            binding.editTextLocation.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    prediction
                )
            )
        }
        viewModel.staffMembers.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status is Status.Loading)
            if (status is Status.Success) {
                val members = status.data
                // The first member is picked in the view model as soon as staff load, and the
                // matching item at index 0 is marked. The screen therefore starts with a staff
                // member chosen, and an empty list picks nobody.
                members.firstOrNull()?.let { staff ->
                    viewModel.pickStaff(staff, requireArguments().getInt("SERVICE_ID_KEY"))
                }
                staffAdapter.updateAsync(members.mapIndexed { index, staff ->
                    BlueberryStaffItem(staff).apply {
                        if (index == 0) {
                            selected = true
                            pickedStaffPosition = index
                        }
                    }

                })
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewStaff.adapter = staffAdapter
        binding.recyclerViewStaff.addItemDecoration(HorizontalDecorator(16.getDp(), 26.getDp()))
        // Unmarks the previous item by its stored position, marks the clicked one, and reports it
        // with the service id from the arguments.
        staffAdapter.setOnItemClickListener { item, view ->
            if (pickedStaffPosition >= 0) {
                (staffAdapter.getItem(pickedStaffPosition) as BlueberryStaffItem).selected = false
            }
            (item as BlueberryStaffItem).selected = true
            viewModel.pickStaff(
                item.staff,
                requireArguments().getInt("SERVICE_ID_KEY")
            )
            pickedStaffPosition = binding.recyclerViewStaff.getChildAdapterPosition(view)
        }
        // With no item animator, selection changes redraw cells without the default change
        // animations.
        binding.recyclerViewCalendar.itemAnimator = null
        val minuteStep = menuActivity.appConfigStorage.bookingSettings.calendarLayout.minutes
        // Number of time cells in one day
        val cellCount = 1440 / minuteStep
        // In this horizontal grid, spans run down a column. A header takes 3 spans and each time
        // cell takes 2, so 3 + 2 × cellCount fills exactly one column per day. With 48 cells this
        // is 99 spans.
        val lm = GridLayoutManager(requireContext(), 2 * cellCount + 3, RecyclerView.HORIZONTAL, false)
        // Month and date headers take 3 spans, time cells take 2
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Every (cellCount + 1)th position starts a column: the month item at 0, then each
                // date item. With 48 cells, positions 0, 49 and 98 are headers, and positions 1–48
                // are the time labels.
                return if (position % (cellCount + 1) == 0) 3 else 2
            }
        }
        binding.recyclerViewCalendar.layoutManager = lm
        binding.recyclerViewCalendar.adapter = calendarAdapter
        viewModel.staffSchedule.observe(viewLifecycleOwner) { status ->
            binding.progressBar.visibleIf(status is Status.Loading)
            if (status is Status.Success) {
                val data = mutableListOf<Group>()
                // The month label comes from the first day in the schedule; an empty schedule
                // gives an empty label.
                val monthName = status.data.firstOrNull()?.date?.toString("MMM") ?: ""
                data.add(BlueberryMonthItem(menuActivity.brandColor, monthName))
                // The first column holds the time labels. Each index times minuteStep.min_ms is
                // passed to withMillisOfDay, giving that slot's offset from midnight.
                repeat(cellCount) { item ->
                    val time =
                        LocalTime(0, 0).withMillisOfDay(item * minuteStep.min_ms)
                    data.add(BlueberryTimeItem(time))
                }
                // Each day adds one column: its date header, then one cell per slot, built with
                // the same offsets as the label column so rows line up.
                status.data.forEach { day ->
                    val date = day.date
                    data.add(BlueberryDateItem(date))
                    repeat(cellCount) { item ->
                        val time =
                            LocalTime(0, 0).withMillisOfDay(item * minuteStep.min_ms)
                        val dateTime = getLocalDateTime(day.date, time)
                        // Read inside the cell loop, so the current time is taken again for each
                        // cell.
                        val minBookingTime =
                        menuActivity.appConfigStorage.bookingSettings.bookBefore
                        // The current time plus the configured lead, e.g. 14:10 plus 1h30 gives
                        // 15:40. Cells before that date and time are blocked, including past
                        // midnight.
                        val bookBeforeTime =
                            LocalDateTime.now().plusHours(minBookingTime.hourOfDay)
                                .plusMinutes(minBookingTime.minuteOfHour)
                        // A cell is blocked when the day is off, or when the slot start falls in a
                        // booked range. A range includes its start and excludes its end, so a
                        // booking ending at 10:00 leaves the 10:00 cell free. The book-before lead
                        // time is compared against the slot's full date and time.
                        val isUnavailable = day.isDayOff ||
                                day.bookedHours?.any {
                                    !it.startTime.isAfter(time) && it.endTime.isAfter(time)
                                } == true ||
                                day.date.toLocalDateTime(time).isBefore(bookBeforeTime)
                        // The unavailable flag is fixed when the item is built; the cell is
                        // rebuilt only when a new schedule arrives.
                        data.add(BlueberryCellItem(dateTime, isUnavailable))
                    }
                }
                // The whole grid is replaced on every successful schedule load.
                calendarAdapter.updateAsync(data)
            }
        }
    }

    companion object {
        fun newInstance(serviceId: Int): BlueberryBookingCalendarFragment {
            return BlueberryBookingCalendarFragment().apply {
                // Both staff-pick paths read the id back with getInt under this same key.
                arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
            }
        }
    }
}
