/*
 * Runs the booking calendar screen for one service, where the user picks a staff member, a working
 * date and a time slot, and enters a people count and a location when the service needs them.
 * LiveData from the view model rebuilds the staff, date and time adapters. The staff and date
 * observers auto-pick their first item and pass that pick back to the view model. Item clicks move
 * the single selected flag and keep the adapter positions in the picked*Position fields, which the
 * observers also write. Text watchers push the location and people count, and errors come back
 * through errorFlow.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance.SubstanceTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import timber.log.Timber

class SubstanceBookingCalendarFragment :
    BaseBookingCalendarFragment(R.layout.fragment_substance_booking_calendar) {

    companion object {
        /**
         * Stores the service id under "SERVICE_ID_KEY", the same key serviceId reads. A fragment
         * built without this factory has no arguments, so reading serviceId would make
         * requireArguments throw.
         */
        fun newInstance(selectedServiceId: Int): SubstanceBookingCalendarFragment {
            return SubstanceBookingCalendarFragment().apply {
                arguments = bundleOf("SERVICE_ID_KEY" to selectedServiceId)
            }
        }
    }

    private val binding by viewBinding(FragmentSubstanceBookingCalendarBinding::bind)

    /**
     * Each picked*Position holds the adapter index of the currently selected item, with -1 meaning
     * none. Click listeners use it to clear the old item's selected flag before marking the new
     * one.
     */
    var pickedStaffPosition = -1
    var pickedDatePosition = -1
    var pickedTimePosition = -1
    val staffAdapter = GroupAdapter<GroupieViewHolder>()
    private val recommendedDateAdapter = GroupAdapter<GroupieViewHolder>()
    val dateAdapter = GroupAdapter<GroupieViewHolder>()
    val timeAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Read lazily on first use. That is either the auto-pick of the first staff member in the
     * staffMembers observer or a staff click, and both happen after onViewCreated.
     */
    val serviceId by lazy { requireArguments().getInt("SERVICE_ID_KEY") }

    /**
     * initRecyclerView runs before initObservers, so the adapters are attached and their click
     * listeners set before any observer fills them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initObservers()
        initClickListeners()
        initViews()

        // Errors for the people count and the location are shown inline on their own fields. Every
        // other error goes to a snackbar. The collection is tied to the view lifecycle.
        viewModel.errorFlow
            .onEach { e ->
                when (e) {
                    is InvalidPeopleCount -> binding.editTextPeopleCount.error = getString(e.message)
                    is LocationNotSpecified -> binding.editTextLocation.error = getString(e.message)
                    else -> errorSnackBar(e.message)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        binding.progressBar.setProgressColor(menuActivity.brandColor)
        binding.editTextLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit clears the inline location error, then sends the whole current text, not
            // only the changed part, to the view model.
            override fun afterTextChanged(s: Editable?) {
                binding.editTextLocation.error = null
                val address = binding.editTextLocation.text.toString()
                viewModel.onLocationTextChanged(address)
            }
        })
        binding.editTextPeopleCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.editTextPeopleCount.error = null
                // Only non-blank, digit-only text reaches setPeopleCount. For example, "3" passes,
                // while "3a" or "-1" show invalid_value instead. A long digit string such as
                // "99999999999" overflows Int and also shows invalid_value. Blank text clears the
                // error and sends no value, so the count last set stays in the view model.
                if (s != null && !s.isBlank() && TextUtils.isDigitsOnly(s) && s.toString().toIntOrNull() != null) {
                    // Reached only for values that parsed with toIntOrNull above, so this toInt
                    // cannot throw.
                    viewModel.peopleCount = s.toString().toInt()
                } else if (s != null && !s.isBlank()) {
                    binding.editTextPeopleCount.error = getString(R.string.invalid_value)
                }
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            menuActivity.navigationController.goBack()
        }
        binding.textViewPeopleCount.setColoredStartDrawable(
            R.drawable.ic_booking_group_substance,
            menuActivity.brandColor
        )
        // SRC_ATOP paints the brand colour over the icon's opaque pixels and keeps its
        // transparency, which tints the icon's shape.
        binding.imageViewLocation.setColorFilter(
            PorterDuffColorFilter(
                menuActivity.brandColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    private fun initClickListeners() {
        binding.buttonNextMonth.setOnClickListener {
            viewModel.nextMonth()
        }

        binding.buttonPreviousMonth.setOnClickListener {
            viewModel.previousMonth()
        }
    }

    private fun initRecyclerView() {
        // Besides the lists, this method also applies the brand gradient to the toolbar and the
        // book button.
        binding.toolbarLayout.setBackgroundGradient(menuActivity.brandGradient.colors())
        binding.buttonBook.apply {
            setBackgroundGradient(menuActivity.brandGradient.colors())
            setOnClickListener {
                // The navigation function is passed as a reference, so the view model decides
                // whether and when to open the confirmation screen.
                viewModel.navigateToConfirm(
                    menuActivity.navigationController::goBookingAppointmentConfirmation
                )
            }
        }
        binding.recyclerViewStaff.apply {
            adapter = staffAdapter
            addItemDecoration(HorizontalDecorator(getDp(16), getDp(8)))
            // Keeps one staff item selected. For example, with item 0 picked and item 2 tapped,
            // item 0 is deselected, item 2 is selected, pickStaff gets item 2's staff, and
            // pickedStaffPosition becomes 2.
            staffAdapter.setOnItemClickListener { item, view ->
                if (pickedStaffPosition >= 0) {
                    val pickedItem = staffAdapter.getItem(pickedStaffPosition) as SubstanceStaffItem
                    pickedItem.selected = false
                }
                val staffItem = item as SubstanceStaffItem
                staffItem.selected = true
                viewModel.pickStaff(staffItem.staff, serviceId)
                pickedStaffPosition = binding.recyclerViewStaff.getChildAdapterPosition(view)
            }
        }

        binding.recyclerViewDate.apply {
            adapter = dateAdapter
            addItemDecoration(HorizontalDecorator(getDp(14), getDp(14)))
            // Same single-selection pattern as the staff list: clear the old date item, mark the
            // tapped one, pass its date to pickDate, then store its position.
            dateAdapter.setOnItemClickListener { item, view ->
                if (pickedDatePosition >= 0) {
                    val pickedItem = dateAdapter.getItem(pickedDatePosition) as SubstanceDateItem
                    pickedItem.selected = false
                }
                val dateItem = item as SubstanceDateItem
                dateItem.selected = true
                viewModel.pickDate(dateItem.localDate)
                pickedDatePosition = binding.recyclerViewDate.getChildAdapterPosition(view)
            }
        }

        binding.recyclerViewTime.apply {
            adapter = timeAdapter
            addItemDecoration(HorizontalDecorator(getDp(8), getDp(8)))
            timeAdapter.setOnItemClickListener { item, view ->
                val timeItem = item as SubstanceTimeItem
                // Taps on unavailable slots are ignored entirely, so the previous selection and
                // pickedTimePosition stay as they were.
                if (timeItem.available) {
                    if (pickedTimePosition >= 0) {
                        val pickedItem = timeAdapter.getItem(pickedTimePosition) as SubstanceTimeItem
                        pickedItem.selected = false
                    }
                    timeItem.selected = true
                    viewModel.pickTime(timeItem.localTime)
                    pickedTimePosition = binding.recyclerViewTime.getChildAdapterPosition(view)
                }
            }
        }
    }

    private fun initObservers() {
        // Each new prediction list replaces the dropdown adapter as a whole, and the list is also
        // logged at error level.
        viewModel.locationPrediction.observe(viewLifecycleOwner) {
            Timber.e(it.toString())
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it)
            binding.editTextLocation.setAdapter(adapter)
        }
        viewModel.service.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Success -> {
                    val service = status.data
                    binding.progressBar.gone()
                    // Only GROUP capacity shows the people count row and its label. clientCount
                    // serves both as the quantity that picks the plural form and as the number
                    // shown in it.
                    val isGroupCapacity = service.capacityType == NewBookingService.CapacityType.GROUP
                    binding.layoutPeopleCount.visibleIf(isGroupCapacity)
                    binding.textViewGoingWithSomeone.visibleIf(isGroupCapacity)
                    binding.textViewPeopleCount.text = resources.getQuantityString(
                        R.plurals.SLOTS_COUNT,
                        service.clientCount,
                        service.clientCount
                    )
                    // The location field, icon and label are shown only for CUSTOMER_PLACE
                    // services and hidden for every other location type.
                    val isLocation = service.locationType == NewBookingService.LocationType.CUSTOMER_PLACE
                    binding.editTextLocation.visibleIf(isLocation)
                    binding.imageViewLocation.visibleIf(isLocation)
                    binding.textViewLocationLabel.visibleIf(isLocation)
                }
                is Status.Error -> {
                    binding.progressBar.gone()
                }
                is Status.Loading -> {
                    binding.progressBar.visible()
                }
            }
        }
        viewModel.staffMembers.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Success -> {
                    binding.progressBar.gone()
                    // The item at position 0 is selected, stored as pickedStaffPosition and sent
                    // to pickStaff together with serviceId. All other items keep their default
                    // state. An empty list auto-picks nothing.
                    val staffMembers = status.data.toMutableList()
                    val staffItems =
                        staffMembers.mapIndexed { position: Int, staff: NewStaffMember ->
                            val isFirst = position == 0
                            SubstanceStaffItem(staff).apply {
                                if (isFirst) {
                                    pickedStaffPosition = position
                                    viewModel.pickStaff(staff, serviceId)
                                    selected = isFirst
                                }
                            }
                        }
                    // updateAsync computes the list diff off the main thread and then applies it,
                    // so the adapter may still show the old items right after this call.
                    staffAdapter.updateAsync(staffItems)
                }
                is Status.Error -> {
                    binding.progressBar.gone()
                }
                is Status.Loading -> {
                    binding.progressBar.visible()
                }
            }
        }

        viewModel.staffSchedule.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Success -> {
                    binding.progressBar.gone()
                    // Filters out days off and days with null hours. For example, at 18:30 today
                    // is dropped if its last range ends at 18:00, but kept if it ends at 19:00 or
                    // at 18:30, because isBefore is false for equal times. Today with an empty
                    // hours list is dropped, since lastOrNull yields null and that falls back to
                    // false.
                    val dateItems = status.data
                        .filter { it.isDayOff.not() }
                        .filter { it.workingHours != null }
                        // Today stays only while its last working hour hasn't ended yet
                        .filter {
                            if (it.date == LocalDate.now()) {
                                it.workingHours?.lastOrNull()?.to?.isBefore(LocalTime.now())
                                    ?.not() ?: false
                            } else true
                        }
                    .mapIndexed { position: Int, day: NewStaffMember.WorkingDay ->
                        val isFirst = position == 0
                        // Positions are counted after filtering, so the auto-picked date is the
                        // first bookable day, not the first day of the schedule.
                        SubstanceDateItem(day.date).apply {
                            if (isFirst) {
                                pickedDatePosition = position
                                selected = isFirst
                                viewModel.pickDate(day.date)
                            }
                        }
                    }
                    dateAdapter.updateAsync(dateItems)
                }
                is Status.Error -> {
                    binding.progressBar.gone()
                }
                is Status.Loading -> {
                    binding.progressBar.visible()
                }
            }
        }
        // Rebuilt time items take their selection from viewModel.pickedTime. For example, with
        // 10:00 picked and slots 9:00, 10:00 and 11:00, only 10:00 is selected and
        // pickedTimePosition becomes 1. If nothing matches, or no time is picked, indexOfFirst
        // gives -1.
        viewModel.workingHours.observe(viewLifecycleOwner) { hours ->
            val hourItems = hours.map {
                SubstanceTimeItem(it.first, it.second).apply {
                    val selectedTime = viewModel.pickedTime.value
                    if (selectedTime != null) {
                        selected = localTime == selectedTime
                    }
                }
            }
            pickedTimePosition = hourItems.indexOfFirst { it.selected }
            timeAdapter.updateAsync(hourItems)
        }
        viewModel.pickedMonth.observe(viewLifecycleOwner) {
            // The pattern "MMMM" formats the full month name in the default locale.
            binding.textViewMonthName.text = it.toString("MMMM")
        }
    }
}
