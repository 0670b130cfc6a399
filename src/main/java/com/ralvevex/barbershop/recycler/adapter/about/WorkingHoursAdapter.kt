/*
 * Lists TimePeriod entries in a RecyclerView using a layout id supplied by the caller, and formats
 * the times with a Joda DateTimeFormatter. setWorkingHours replaces the list and redraws it.
 * setTimeFormatter has to be called before any row is bound, since the formatter is a lateinit
 * field that onBindViewHolder reads for every row.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.model.about.TimePeriod
import com.ralvevex.barbershop.recycler.holder.about.WorkingHoursViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

import org.joda.time.format.DateTimeFormatter

class WorkingHoursAdapter(
    private val itemLayoutId: Int
) : RecyclerView.Adapter<WorkingHoursViewHolder>() {

    private lateinit var formatter: DateTimeFormatter

    private val workingHours: MutableList<TimePeriod> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkingHoursViewHolder {
        return WorkingHoursViewHolder(parent.inflate(itemLayoutId))
    }

    override fun onBindViewHolder(holder: WorkingHoursViewHolder, position: Int) {
        holder.setTimeFormat(formatter)
        holder.bind(workingHours[position])
    }

    override fun getItemCount(): Int {
        return workingHours.size
    }

    fun setWorkingHours(workingHours: List<TimePeriod>) {
        this.workingHours.clear()
        this.workingHours.addAll(workingHours)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows already on screen keep the old format until they are
     * bound again.
     */
    fun setTimeFormatter(formatter: DateTimeFormatter) {
        this.formatter = formatter
    }
}
