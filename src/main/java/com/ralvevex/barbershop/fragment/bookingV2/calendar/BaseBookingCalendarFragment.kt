/*
 * Hilt-injected base for the calendar screens. It takes a layout id, holds a fragment-scoped view
 * model, and asks that view model for staff members as soon as the fragment is created.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBookingCalendarFragment(
    @LayoutRes layoutId: Int
) : Hilt_BaseBookingCalendarFragment(layoutId) {

    protected val viewModel: BookingCalendarViewModel by viewModels()

    /**
     * Throws if the fragment is detached or hosted by another activity.
     */
    protected val menuActivity: MenuActivity
        get() = activity as MenuActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when there are no arguments. A missing key makes getInt return
        // 0.
        viewModel.getStaffMembers(requireArguments().getInt(SERVICE_ID_KEY))
    }

    companion object {
        const val SERVICE_ID_KEY = "SERVICE_ID_KEY"
    }
}
