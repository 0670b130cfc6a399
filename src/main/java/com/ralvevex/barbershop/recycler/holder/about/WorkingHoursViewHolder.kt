/*
 * Renders a TimePeriod as "start - end", formatting each millisecond value with a formatter
 * supplied from outside. setTimeFormat must be called before bind, because timeFormatterExplicit
 * is lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package com.ralvevex.barbershop.recycler.holder.about

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.TimePeriod

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class WorkingHoursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val workHourView: TextView = itemView.findViewById(R.id.work_hour)
    private val timeFormatUtc = DateTimeFormat.forPattern("KK:mm a").withZoneUTC()
    private lateinit var timeFormatterExplicit: DateTimeFormatter

    fun bind(timePeriod: TimePeriod) {
        val formattedStart = formatHour(timePeriod.start)
        val formattedEnd = formatHour(timePeriod.end)
        workHourView.text = "$formattedStart - $formattedEnd"
    }

    private fun formatHour(timeMillis: Long): String {
        // withZoneUTC makes the millis print as UTC wall-clock time whatever the device zone is.
        // For example, 32400000 prints as 09:00 with an "HH:mm" pattern.
        return timeFormatterExplicit.withZoneUTC().print(timeMillis)
    }

    fun setTimeFormat(formatter: DateTimeFormatter) {
        timeFormatterExplicit = formatter
    }
}
