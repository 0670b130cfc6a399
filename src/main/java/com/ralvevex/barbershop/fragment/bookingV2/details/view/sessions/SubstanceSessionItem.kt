/*
 * Renders one booking session as a Groupie row using the substance layout. bind fills in the name,
 * a session number and the duration, and sets no color, so the duration keeps whatever styling the
 * layout defines.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSessionSubstanceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceSessionItem(private val session: NewBookingService.Session) : BindableItem<ItemSessionSubstanceBinding>() {

    override fun bind(viewBinding: ItemSessionSubstanceBinding, position: Int) {
        // Numbering is one-based from the bind position, so the item bound at position 2 shows
        // session 3.
        viewBinding.textViewSession.text = viewBinding.root.context.getString(R.string.session, position + 1)
        viewBinding.textViewName.text = session.name
        val duration = session.duration
        // Only a nonzero hour part selects the hour-and-minute format; otherwise just the minutes
        // are shown.
        viewBinding.textViewDuration.text = if (duration.hourOfDay > 0) {
            viewBinding.root.context.getString(R.string.duration_h_min, duration.hourOfDay, duration.minuteOfHour)
        } else {
            viewBinding.root.context.getString(R.string.duration_min, duration.minuteOfHour)
        }
    }

    override fun initializeViewBinding(view: View): ItemSessionSubstanceBinding = ItemSessionSubstanceBinding.bind(view)

    override fun getLayout() = R.layout.item_session_substance
}
