/*
 * Lists DailySchedule rows in a RecyclerView, one ItemScheduleRowViewHolder each. addAll swaps in
 * a new list and redraws everything. The row layout comes from the menu controller's main
 * template. Each bind passes the formatter of the time format held in appConfigStorage, read at
 * bind time rather than cached, so a changed setting shows once rows are bound again.
 */
package com.ralvevex.barbershop.recycler.adapter.about

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.recycler.holder.about.ItemScheduleRowViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class ScheduleRecyclerAdapter(private val menuController: MenuController) :
    RecyclerView.Adapter<ItemScheduleRowViewHolder>() {

    private val dailyScheduleList: MutableList<DailySchedule> = mutableListOf()

    /**
     * Clears before adding, so passing an empty list empties the view.
     */
    fun addAll(dailyScheduleList: List<DailySchedule>) {
        this.dailyScheduleList.clear()
        this.dailyScheduleList.addAll(dailyScheduleList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemScheduleRowViewHolder {
        return ItemScheduleRowViewHolder(
            parent.inflate(menuController.mainTemplate.getScheduleLayoutId())
        )
    }

    override fun onBindViewHolder(holder: ItemScheduleRowViewHolder, position: Int) {
        val dailySchedule = dailyScheduleList[position]
        holder.bind(dailySchedule, menuController.appConfigStorage.timeFormat.formatter)
    }

    override fun getItemCount(): Int {
        return dailyScheduleList.size
    }
}
