/*
 * Shows plain LocalTime values, one row each. Rows use the blueberry item layout, and each holder
 * formats its time with the TimeFormat passed in. There is no selection state or click handling;
 * setTimes swaps the whole list and redraws every row.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.recycler.holder.booking.time.BlueberryBookingTimeViewHolder

import org.joda.time.LocalTime

class BlueberryBookingTimeAdapter(private val timeFormat: TimeFormat) :
    RecyclerView.Adapter<BlueberryBookingTimeViewHolder>() {

    /**
     * setTimes copies the given elements into this list. Later changes to the caller's list stay
     * hidden until setTimes is called again.
     */
    private val times: MutableList<LocalTime> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BlueberryBookingTimeViewHolder {
        return BlueberryBookingTimeViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_booking_time_blueberry, parent, false),
            timeFormat
        )
    }

    override fun onBindViewHolder(holder: BlueberryBookingTimeViewHolder, position: Int) {
        holder.bind(times[position])
    }

    override fun getItemCount() = times.size

    fun setTimes(times: List<LocalTime>) {
        this.times.clear()
        this.times.addAll(times)
        notifyDataSetChanged()
    }
}
