/*
 * Lists the staff of one booking, one row per AppointmentStaff, with each row inflated from the
 * template's staff item layout and the menu controller handed to its holder. Data comes in only
 * through setModelList, which swaps the contents and refreshes all rows.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.recycler.holder.profile.MyBookingStaffViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyBookingStaffAdapter(private val menuController: MenuController)
    : RecyclerView.Adapter<MyBookingStaffViewHolder>() {

    private val modelList = mutableListOf<AppointmentStaff>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyBookingStaffViewHolder(
        parent.inflate(menuController.mainTemplate.getMyAppointmentInfoStaffItemLayoutId()),
        menuController
    )

    override fun onBindViewHolder(holder: MyBookingStaffViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount() = modelList.size

    /**
     * Clearing first means that passing an empty list leaves the adapter with zero rows rather
     * than stale ones.
     */
    fun setModelList(modelList: List<AppointmentStaff>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
