/*
 * Shows a booking calendar for one service: a staff list, a row of working dates and a grid of
 * time slots, each backed by its own Groupie adapter. View-model LiveData feeds the adapters. The
 * staff and schedule observers select the first item and report it to the view model, and the time
 * observer keeps a previously picked time selected. Clicks move the selection between items, and
 * three position fields (-1 for none) remember which item to clear next. Text watchers push the
 * location and people count to the view model, and its error flow routes messages back to the
 * fields or a snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingCalendarBinding
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletDateItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletStaffItem
import com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet.VioletTimeItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class VioletDreamsBookingCalendarFragment : BaseBookingCalendarFragment(R.layout.fragment_violet_booking_calendar) {

    private val binding by viewBinding(FragmentVioletBookingCalendarBinding::bind)

    /**
     * The adapters are fields, so they are created once per fragment instance and reattached to
     * the recycler views each time onViewCreated runs.
     */
    private val staffAdapter = GroupAdapter<GroupieViewHolder>()
    private val dateAdapter = GroupAdapter<GroupieViewHolder>()
    private val timeAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Adapter index of the selected item in each list, or -1 when none is selected; a click uses
     * it to clear the old item's selection.
     */
    private var pickedStaffPosition = -1
    private var pickedDatePosition = -1
    private var pickedTimePosition = -1

    /**
     * Read on first use; requireArguments throws if the fragment has no arguments, and getInt
     * yields 0 when the key is absent.
     */
    private val serviceId by lazy { requireArguments().getInt("SERVICE_ID_KEY") }

    /**
     * The adapters are attached before any observer starts, so the first LiveData emissions fill
     * lists already bound to their recycler views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        initBrandColor()
        initClickListeners()
        initRecyclerView()

        initStaffObserver()
        initScheduleObserver()
        initTimeObserver()
        initMonthObserver()
        initServiceObserver()

        editTextLocation.addTextChangedListener(
            object : TextWatcher {
                // Every edit clears the shown error and sends the whole current text, empty text
                // included, so the view model always holds what the field shows.
                override fun afterTextChanged(p0: Editable?) {
                    editTextLocation.error = null
                    viewModel.onLocationTextChanged(editTextLocation.text.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            },
        )
        editTextPeopleCount.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    editTextPeopleCount.error = null
                    // Blank input is ignored without an error, so clearing the field keeps the
                    // last count in the view model. Digit-only text too long for Int is shown as
                    // invalid.
                    if (!p0.isNullOrBlank() && TextUtils.isDigitsOnly(p0) && p0.toString().toIntOrNull() != null) {
                        // Leading zeros are accepted, so "007" passes the digit check and stores
                        // 7.
                        viewModel.peopleCount = p0.toString().toInt()
                    } else if (!p0.isNullOrBlank()) {
                        editTextPeopleCount.error = getString(R.string.invalid_value)
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            },
        )
        // Field-specific errors go to their inputs, and all others go to a snackbar. The
        // collection is tied to the view's lifecycle.
        viewModel.errorFlow.onEach { error ->
            when (error) {
                is InvalidPeopleCount -> {
                    editTextPeopleCount.error = getString(error.message)
                }

                is LocationNotSpecified -> {
                    editTextLocation.error = getString(error.message)
                }

                else -> errorSnackBar(error.message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initClickListeners() = with(binding) {

        // Back navigation goes through the activity's navigation controller rather than the
        // fragment manager.
        toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        buttonNextMonth.setOnClickListener { viewModel.nextMonth() }
        buttonPreviousMonth.setOnClickListener { viewModel.previousMonth() }
        // The confirmation route is passed as a function reference, so the view model receives the
        // navigation step instead of the fragment navigating directly.
        buttonBook.setOnClickListener {
            viewModel.navigateToConfirm(menuActivity.navigationController::goBookingAppointmentConfirmation)
        }
    }

    private fun initServiceObserver() = with(binding) {
        // Each new prediction list replaces the whole dropdown adapter rather than updating the
        // old one.
        viewModel.locationPrediction.observe(viewLifecycleOwner) { predictions ->
            editTextLocation.setAdapter(
                ArrayAdapter(
                    root.context,
                    android.R.layout.simple_dropdown_item_1line,
                    predictions
                )
            )
        }
        // The staff, schedule and service observers all set the same progress bar, so whichever
        // emits last decides whether it shows. Non-success states leave the field visibility as it
        // was.
        viewModel.service.observe(viewLifecycleOwner) { service ->
            progressBar.visibleIf(service is Status.Loading)
            if (service is Status.Success) {
                editTextLocation.visibleIf(service.data.locationType == NewBookingService.LocationType.CUSTOMER_PLACE)
                textViewLocationLabel.visibleIf(service.data.locationType == NewBookingService.LocationType.CUSTOMER_PLACE)
                peopleCountLayout.visibleIf(service.data.capacityType == NewBookingService.CapacityType.GROUP)
                textViewPeopleCountLabel.visibleIf(service.data.capacityType == NewBookingService.CapacityType.GROUP)
            }
        }
    }

    private fun initMonthObserver() = with(binding) {
        // Joda's "MMMM" pattern prints the full month name in the default locale.
        viewModel.pickedMonth.observe(viewLifecycleOwner) { date ->
            textViewMonthName.text = date.toString("MMMM")
        }
    }

    private fun initTimeObserver() {
        viewModel.workingHours.observe(viewLifecycleOwner) { times ->
            pickedTimePosition = -1
            timeAdapter.updateAsync(times.mapIndexed { index, (time, isFree) ->
                VioletTimeItem(
                    time,
                    if (isFree) {
                        // The picked time is matched against each new list, so a choice survives a
                        // refresh of working hours. If it is no longer free, pickedTimePosition
                        // stays -1, so no unrelated item is cleared.
                        if (time == viewModel.pickedTime.value) {
                            pickedTimePosition = index
                            VioletTimeItem.State.SELECTED
                        } else {
                            VioletTimeItem.State.FREE
                        }
                    } else {
                        VioletTimeItem.State.RESERVED
                    }
                )
            })
        }
    }

    private fun initScheduleObserver() = with(binding) {
        viewModel.staffSchedule.observe(viewLifecycleOwner) { schedule ->
            progressBar.visibleIf(schedule is Status.Loading)
            if (schedule is Status.Success) {
                // Skip days off, days without hours and today once its last working hour has ended
                val datesWithWorkingTime = schedule.data.filter {
                    // The end of the last working-hour range decides whether today stays. With a
                    // last slot ending at 18:00, today is kept at 17:30 and dropped at 18:30. A
                    // null or empty hours list for today drops it through the early return.
                    val workingTimeValid = if (it.date == LocalDate.now()) {
                        val todayTimeLastDate =
                            it.workingHours?.lastOrNull()?.to ?: return@filter false
                        !todayTimeLastDate.isBefore(LocalTime.now())
                    } else {
                        true
                    }
                    // Days other than today must still be working days with a non-null hours list.
                    !it.isDayOff && workingTimeValid && it.workingHours != null
                }
                // Every schedule emission selects the first remaining date and reports it through
                // pickDate, replacing any date the user had picked. If no dates remain, no date is
                // picked and the list is emptied.
                dateAdapter.updateAsync(datesWithWorkingTime.mapIndexed { index, workingDay ->
                    val isFirstItem = index == 0
                    if (isFirstItem) {
                        pickedDatePosition = index
                        viewModel.pickDate(workingDay.date)
                    }
                    VioletDateItem(workingDay.date, isFirstItem)
                })
            }
        }
    }

    private fun initStaffObserver() = with(binding) {
        viewModel.staffMembers.observe(viewLifecycleOwner) { staffMembers ->
            progressBar.visibleIf(staffMembers is Status.Loading)
            if (staffMembers is Status.Success) {
                // As with dates, each staff emission selects the first member and reports it with
                // the service id. An empty list selects no one.
                staffAdapter.updateAsync(staffMembers.data.mapIndexed { index, member ->
                    val isFirstItem = index == 0
                    if (isFirstItem) {
                        pickedStaffPosition = index
                        viewModel.pickStaff(member, serviceId)
                    }
                    VioletStaffItem(member, isFirstItem)
                })
            }
        }
    }

    private fun initRecyclerView() = with(binding) {

        recyclerViewStaff.adapter = staffAdapter
        recyclerViewDate.adapter = dateAdapter
        // The spacing values are converted from dp, so the gaps scale with screen density.
        recyclerViewDate.addItemDecoration(HorizontalDecorator(getDp(2), getDp(4), getDp(2)))
        recyclerViewTime.adapter = timeAdapter
        recyclerViewTime.addItemDecoration(VerticalDecorator(bottom = 225))

        // Each click follows the same order in all three lists: mark the clicked item, tell the
        // view model, clear the item at the old position, then store the clicked position. For
        // example, picking staff at index 3 after index 0 selects 3, clears 0 and stores 3.
        staffAdapter.setOnItemClickListener { item, view ->
            (item as VioletStaffItem).isSelected = true
            viewModel.pickStaff(staffMember = item.staff, serviceId)
            if (pickedStaffPosition >= 0) {
                (staffAdapter.getItem(pickedStaffPosition) as VioletStaffItem).isSelected = false
            }
            // getChildAdapterPosition returns -1 when the view has no adapter position, and the
            // next click then skips the clearing step.
            pickedStaffPosition = recyclerViewStaff.getChildAdapterPosition(view)
        }
        dateAdapter.setOnItemClickListener { item, view ->
            (item as VioletDateItem).isSelected = true
            viewModel.pickDate(item.date)
            if (pickedDatePosition >= 0) {
                (dateAdapter.getItem(pickedDatePosition) as VioletDateItem).isSelected = false
            }
            pickedDatePosition = recyclerViewDate.getChildAdapterPosition(view)
        }
        timeAdapter.setOnItemClickListener { item, view ->
            (item as VioletTimeItem).state = VioletTimeItem.State.SELECTED
            viewModel.pickTime(item.bookingTime)
            if (pickedTimePosition >= 0) {
                (timeAdapter.getItem(pickedTimePosition) as VioletTimeItem).state =
                    VioletTimeItem.State.FREE
            }
            pickedTimePosition = recyclerViewTime.getChildAdapterPosition(view)
        }
    }

    private fun initBrandColor() = with(binding) {
        progressBar.setProgressColor(menuActivity.brandColor)
        appBarLayout.setBackgroundGradientAndCorner(menuActivity.brandGradient.colors(), 4f)
        // Alpha 25 out of 255 gives the brand color at about a tenth of its opacity, used as a
        // faint background.
        val lightColor = ColorUtils.setAlphaComponent(menuActivity.brandColor, 25)
        // Passing the same color twice makes the gradient helper draw a flat fill with rounded
        // corners.
        dateLayout.setBackgroundGradientAndCorner(intArrayOf(lightColor, lightColor), 4f)
        textViewMonthName.setTextColor(menuActivity.brandColor)
        buttonBook.setBackgroundGradient(menuActivity.brandGradient.colors())
    }

    companion object {

        /**
         * Stores the id under the same key that serviceId reads, so fragments made here always
         * have their arguments set.
         */
        fun newInstance(id: Int) = VioletDreamsBookingCalendarFragment().apply {
            arguments = bundleOf("SERVICE_ID_KEY" to id)
        }
    }
}
