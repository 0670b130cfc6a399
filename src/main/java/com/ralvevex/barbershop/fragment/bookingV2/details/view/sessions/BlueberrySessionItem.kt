/*
 * Shows one session of a booking as a Groupie row with its name, a one-based session number and
 * its duration, and tints the duration text with a color given at construction. Groupie builds the
 * view from getLayout, wraps it via initializeViewBinding and then calls bind.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions

import android.view.View

import androidx.annotation.ColorInt

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSessionBlueberryBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.xwray.groupie.viewbinding.BindableItem

class BlueberrySessionItem(
    private val session: NewBookingService.Session,
    @ColorInt private val color: Int
) : BindableItem<ItemSessionBlueberryBinding>() {

    override fun bind(viewBinding: ItemSessionBlueberryBinding, position: Int) {
        viewBinding.textViewName.text = session.name
        // The number is the bind position plus one, so position 0 reads as session 1.
        viewBinding.textViewSession.text = viewBinding.root.context.getString(R.string.session, position + 1)
        val duration = session.duration
        // 1 h 15 uses the hour-and-minute format; 0 h 40 shows only 40 minutes.
        viewBinding.textViewDuration.text = if (duration.hourOfDay > 0) {
            viewBinding.root.context.getString(R.string.duration_h_min, duration.hourOfDay, duration.minuteOfHour)
        } else {
            viewBinding.root.context.getString(R.string.duration_min, duration.minuteOfHour)
        }
        // The color is set on every bind, so a reused view does not keep the color of an earlier
        // item.
        viewBinding.textViewDuration.setTextColor(color)
    }

    override fun initializeViewBinding(view: View): ItemSessionBlueberryBinding = ItemSessionBlueberryBinding.bind(view)

    override fun getLayout() = R.layout.item_session_blueberry
}
