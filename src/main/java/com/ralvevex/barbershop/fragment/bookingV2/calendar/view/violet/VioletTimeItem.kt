/*
 * Shows one bookable time slot as a Groupie row in one of three states: free, selected or
 * reserved. The state sets the look in the binding overload, and it also decides in the
 * view-holder overload whether taps reach the adapter's click listener. Assigning state asks
 * Groupie to redraw the row, so both steps run again with the new value.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeVioletBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import org.joda.time.LocalTime

/**
 * Unlike the date and staff items, this is not a data class, so two items are equal only if they
 * are the same instance.
 */
class VioletTimeItem(
    val bookingTime: LocalTime
) : BindableItem<ItemBookingTimeVioletBinding>() {
    companion object {
        /**
         * Joda pattern for a 12-hour clock with an AM/PM marker; 14:30 becomes 02:30 followed by
         * the PM marker.
         */
        private const val TIME_FORMAT = "hh:mm a"
    }

    enum class State {
        SELECTED, RESERVED, FREE
    }

    var state: State = State.FREE
        set(value) {
            notifyChanged()
            field = value
        }

    /**
     * This goes through the state setter, so the starting state is stored the same way as later
     * changes.
     */
    constructor(time: LocalTime, state: State) : this(time) {
        this.state = state
    }

    override fun bind(viewHolder: GroupieViewHolder<ItemBookingTimeVioletBinding>, position: Int, payloads: MutableList<Any>, onItemClickListener: OnItemClickListener?, onItemLongClickListener: OnItemLongClickListener?) {
        // Reserved slots are not clickable
        if(state == State.RESERVED) {
            // The long-click listener is still passed on, so a reserved slot loses only plain
            // taps.
            super.bind(viewHolder, position, payloads, null, onItemLongClickListener)
        } else {
            super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        }
    }

    override fun bind(viewBinding: ItemBookingTimeVioletBinding, position: Int) {
        viewBinding.apply {
            time.text = bookingTime.toString(TIME_FORMAT)
            // Every branch sets the selector icon, the label and the overlay, so a recycled view
            // never keeps styling from another state.
            when (state) {
                State.SELECTED -> {
                    // A selected slot shows no label text, only the selected icon and its overlay.
                    labelBook.text = ""
                    selectorView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_payment_method_selected_violet
                        )
                    )
                    selectedOverlay.background = ContextCompat.getDrawable(root.context, R.drawable.background_booking_time_violet_selected)
                }
                State.RESERVED -> {
                    selectorView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_payment_method_unselected_violet
                        )
                    )
                    labelBook.setText(R.string.reserved)
                    selectedOverlay.background = ContextCompat.getDrawable(root.context, R.drawable.background_booking_time_violet_resrved)
                }
                State.FREE -> {
                    selectorView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_payment_method_unselected_violet
                        )
                    )
                    // Free slots use the same unselected icon as reserved slots, so only the label
                    // and the overlay tell the two states apart.
                    labelBook.setText(R.string.BOOK)
                    selectedOverlay.background = ContextCompat.getDrawable(root.context, R.drawable.background_booking_time_violet_unselected)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemBookingTimeVioletBinding {
        return ItemBookingTimeVioletBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_booking_time_violet
    }
}
