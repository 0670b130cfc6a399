/*
 * Holds the dates and the one selected index used by the date adapters, which only create their
 * own holders. A row is bound as selected when its position equals that index, which starts at the
 * first position; selectItem moves the mark.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder

import org.joda.time.LocalDateTime

abstract class BaseBookingDateAdapter : RecyclerView.Adapter<BaseBookingDateViewHolder>() {

    companion object {

        const val FIRST_SELECTED_POSITION = 0

    }

    private val dates: MutableList<LocalDateTime> = mutableListOf()
    /**
     * setDates and addDates leave this index unchanged, so it keeps pointing at the same position
     * in the new list.
     */
    private var lastSelectedPosition: Int = FIRST_SELECTED_POSITION

    protected fun getDates(): List<LocalDateTime> = dates

    override fun onBindViewHolder(holder: BaseBookingDateViewHolder, position: Int) {
        holder.bind(dates[position], lastSelectedPosition == position)
    }

    override fun getItemCount(): Int = dates.size

    fun setDates(dates: List<LocalDateTime>) {
        this.dates.clear()
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    fun addDates(dates: List<LocalDateTime>) {
        this.dates.addAll(dates)
        notifyDataSetChanged()
    }

    /**
     * Compares day of year only, so the same day in another year matches. Returns the first hit,
     * or -1 if there is none.
     */
    fun getItemPositionByValue(date: LocalDateTime): Int {
        for (i in 0 until dates.size) {
            if (dates[i].dayOfYear == date.dayOfYear) {
                return i
            }
        }
        return -1
    }

    fun getDateByPosition(position: Int): LocalDateTime = dates[position]

    /**
     * Both rows are queued for rebind before the index changes. Selecting 3 after 0 therefore
     * redraws row 3 as marked and row 0 as unmarked.
     */
    fun selectItem(position: Int) {
        this.notifyItemChanged(position)
        this.notifyItemChanged(lastSelectedPosition)

        this.lastSelectedPosition = position
    }

}
