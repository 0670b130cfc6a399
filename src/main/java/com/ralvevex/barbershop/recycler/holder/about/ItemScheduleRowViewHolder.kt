/*
 * Passes one day's schedule and the time formatter into the BaseScheduleRow found in the item
 * view. The row is looked up once per holder and reused, so bind must run for every position
 * shown.
 */
package com.ralvevex.barbershop.recycler.holder.about

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.view.schedule.BaseScheduleRow

import org.joda.time.format.DateTimeFormatter

class ItemScheduleRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val scheduleRow = itemView.findViewById<BaseScheduleRow>(R.id.schedule_row)

    fun bind(dailySchedule: DailySchedule, formatter: DateTimeFormatter) {
        scheduleRow.setDailySchedule(dailySchedule)
        scheduleRow.setTimeFormatter(formatter)
    }
}
