/*
 * Shows the services of one booking as a list, one row per AppointmentService, with the row layout
 * taken from the menu controller's current template. Callers supply data through setModelList,
 * which replaces the whole list and redraws every row.
 */
package com.ralvevex.barbershop.recycler.adapter.profile

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.recycler.holder.profile.MyBookingServiceViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class MyBookingServiceAdapter(private val menuController: MenuController)
    : RecyclerView.Adapter<MyBookingServiceViewHolder>() {

    /**
     * The adapter keeps its own list: setModelList copies the caller's elements in, so later
     * changes to the caller's list are not seen here.
     */
    private val modelList = mutableListOf<AppointmentService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MyBookingServiceViewHolder(
        parent.inflate(menuController.mainTemplate.getMyAppointmentInfoServiceItemLayoutId()))

    override fun onBindViewHolder(holder: MyBookingServiceViewHolder, position: Int) {
        holder.bindModel(modelList[position])
    }

    override fun getItemCount() = modelList.size

    fun setModelList(modelList: List<AppointmentService>) {
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }
}
