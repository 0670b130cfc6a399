/*
 * Time holder that extends the base bind with two selection cues: a book label hidden while the
 * slot is selected, and a selector icon that switches between the selected and unselected
 * drawables.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletBookingTimeViewHolder(root: View, timeFormat: TimeFormat) : BaseBookingTimeViewHolder(root, timeFormat) {

    /**
     * The dividers are public and never changed here, so their visibility is left to outside code.
     */
    val dividerTop = root.findViewById<View>(R.id.dividerTop)
    val dividerBottom = root.findViewById<View>(R.id.dividerBottom)

    private val selectorView = root.findViewById<ImageView>(R.id.selector_view)
    private val bookLabel = root.findViewById<TextView>(R.id.label_book)

    override fun bind(baseCalendarItem: CalendarItem, isSelected: Boolean) {
        // The super call sets the time text and overlay first; the lines after it add this
        // holder's own cues.
        super.bind(baseCalendarItem, isSelected)
        bookLabel.visibleIf(!isSelected)
        // For example, isSelected true hides the book label and shows the selected icon; false
        // shows the label and the unselected icon.
        selectorView.setImageResource(
            if (isSelected) R.drawable.ic_payment_method_selected_violet
            else R.drawable.ic_payment_method_unselected_violet
        )
    }
}
