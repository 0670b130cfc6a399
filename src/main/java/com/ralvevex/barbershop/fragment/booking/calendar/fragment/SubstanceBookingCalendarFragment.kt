/*
 * Substance-styled booking calendar: it plugs the Substance staff, date and time adapters into the
 * shared selectable-calendar flow, styles the toolbar and next button from menuController's brand
 * gradient, and lays time slots out in a horizontal row. Instances are built through newInstance,
 * which packs the service id, category name, description and additional service ids into the
 * fragment arguments.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.recycler.adapter.booking.date.SubstanceBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.SubstanceBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.SubstanceBookingTimeAdapter
import com.ralvevex.barbershop.recycler.decoration.BookingSubstanceSpaceItemDecoration
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceBookingCalendarFragment : BaseTimeSelectableBookingCalendarFragment(),
        BookingCalendarContract.SubstanceView {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val labelStaff: TextView by view(R.id.label_staff)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // The next button background is rebuilt from the brand gradient each time the view is
        // created.
        nextBtn.background = substanceButtonBg(resources, menuController.brandGradient)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    /**
     * Staff taps go to onBookingStaffItemClick, which also clears any chosen time slot.
     */
    override fun getStaffAdapter(): SubstanceBookingStaffAdapter = SubstanceBookingStaffAdapter(menuController, onBookingStaffItemClick)

    /**
     * Date taps route through onBookingDateClick, so picking a date resets the time selection.
     */
    override fun getDatesAdapter(): SubstanceBookingDateAdapter = SubstanceBookingDateAdapter(onBookingDateClick)

    override fun initViewsByAdditionalServiceIds(serviceId: Int, additionalServiceIds: List<Int>) {
        super.initViewsByAdditionalServiceIds(serviceId, additionalServiceIds)
        // The staff label is shown only when no additional services were chosen; for example ids
        // [] show it, while [4, 7] hide it.
        labelStaff.visibleIf(additionalServiceIds.isEmpty())
    }

    override fun initTimesRecycler() {
        // Also assigns the inherited lateinit bookingTimesAdapter, which setFreeTimes and the
        // click handlers depend on.
        timesRv.run {
            setHasFixedSize(true)
            addItemDecoration(BookingSubstanceSpaceItemDecoration(timesRv.context))
            // Times scroll sideways in one row, with the same spacing decoration used for the
            // dates.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            bookingTimesAdapter = SubstanceBookingTimeAdapter(menuController, onBookingTimeClick)
            adapter = bookingTimesAdapter
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_calendar_substance

    companion object {

        val TAG: String = SubstanceBookingCalendarFragment::class.java.simpleName

        fun newInstance(serviceId: Int,
                        categoryName: String,
                        description: String?,
                        additionalServiceIds: List<Int>): SubstanceBookingCalendarFragment {
            return SubstanceBookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SERVICE_ID", serviceId)
                    putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
                    putString("EXTRA_DESCRIPTION", description)
                    // putIntegerArrayList accepts only an ArrayList, so the List is copied into
                    // one; these literal keys must match the ones used when the arguments are
                    // read.
                    putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
                }
            }
        }
    }
}
