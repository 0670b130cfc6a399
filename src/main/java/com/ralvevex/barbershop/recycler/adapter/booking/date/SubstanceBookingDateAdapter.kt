/*
 * Date adapter on the substance layout whose rows report taps to the callback it is given. Dates
 * and the selection mark come from the base adapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.date.SubstanceBookingDateViewHolder

class SubstanceBookingDateAdapter(private val onBookingDateClickListener: (Int) -> Unit) : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SubstanceBookingDateViewHolder(inflater.inflate(R.layout.item_booking_date_substance,
                parent, false))
    }

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        // The base bind draws the date and selection state first. The listener then sends the
        // row's position, not its date, to the callback.
        super.onBindViewHolder(holder, position)

        holder.itemView.setOnClickListener { onBookingDateClickListener(position) }
    }

}
