/*
 * Violet-styled booking calendar: it reuses the shared date, time and staff selection flow, paints
 * the backdrop, dates strip, empty label and next button in the single brand color with white
 * arrows, and lists time slots vertically. The toolbar and status bar are styled through a shared
 * helper, and instances come from newInstance with the same argument keys as the Substance
 * variant.
 */
package com.ralvevex.barbershop.fragment.booking.calendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.booking.calendar.BookingCalendarContract
import com.ralvevex.barbershop.recycler.adapter.booking.date.VioletBookingDateAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.staff.VioletBookingStaffAdapter
import com.ralvevex.barbershop.recycler.adapter.booking.time.VioletBookingTimeAdapter
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.stylefactory.violetDreamsButton

class VioletBookingCalendarFragment : BaseTimeSelectableBookingCalendarFragment(),
        BookingCalendarContract.SubstanceView {

    private val backgroundView: View by view(R.id.background_view)
    private val emptyLabel: TextView by view(R.id.empty_label)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling is applied only after the base setup in super.onViewCreated has run.
        initVioletToolbarAndStatusBar(menuController, toolbar)
        initViews()
    }

    fun initViews() {
        // The arrows are tinted white whatever the brand, while the surfaces below take
        // menuController.brandColor.
        val arrowColor = Color.WHITE
        arrowLeft.drawable.colorizeDrawable(arrowColor)
        arrowRight.drawable.colorizeDrawable(arrowColor)

        val violetColor = menuController.brandColor
        backgroundView.setBackgroundColor(violetColor)
        datesRv.setBackgroundColor(violetColor)
        emptyLabel.setBackgroundColor(violetColor)
        // The button is built from the flat brand color, not the gradient the Substance variant
        // uses.
        nextBtn.background =
                violetDreamsButton(resources, menuController.brandColor)
    }

    override fun setToolbarTitle(title: String) {
        // Unlike the Substance variant, the title goes straight onto the base toolbar.
        toolbar.title = title
    }

    override fun getStaffAdapter(): VioletBookingStaffAdapter = VioletBookingStaffAdapter(menuController, onBookingStaffItemClick)

    override fun getDatesAdapter(): VioletBookingDateAdapter = VioletBookingDateAdapter(onBookingDateClick)

    override fun initTimesRecycler() {
        timesRv.run {
            // A vertical list, unlike the Substance horizontal row; no spacing decoration or
            // fixed-size flag is set here. The inherited lateinit bookingTimesAdapter is assigned
            // in this block.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            bookingTimesAdapter = VioletBookingTimeAdapter(menuController, onBookingTimeClick)
            adapter = bookingTimesAdapter
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_booking_calendar_violet

    companion object {

        val TAG: String = VioletBookingCalendarFragment::class.java.simpleName

        fun newInstance(serviceId: Int,
                        categoryName: String,
                        description: String?,
                        additionalServiceIds: List<Int>): VioletBookingCalendarFragment {
            return VioletBookingCalendarFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXTRA_SERVICE_ID", serviceId)
                    putString("EXTRA_SERVICE_CATEGORY_NAME", categoryName)
                    putString("EXTRA_DESCRIPTION", description)
                    // The List is copied into an ArrayList because putIntegerArrayList takes only
                    // that type.
                    putIntegerArrayList("EXTRA_ADDITIONAL_SERVICE_IDS", ArrayList(additionalServiceIds))
                }
            }
        }
    }
}
