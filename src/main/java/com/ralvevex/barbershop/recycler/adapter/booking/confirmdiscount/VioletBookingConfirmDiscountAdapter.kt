/*
 * Lists booking services in rows built from the fixed violet confirm-discount layout, and each
 * holder gets the menu controller and one service to bind. setData replaces the adapter's own list
 * wholesale and then refreshes every row.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.confirmdiscount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.confirmdiscount.VioletBookingConfirmDiscountViewHolder

class VioletBookingConfirmDiscountAdapter(private val menuController: MenuController) : RecyclerView.Adapter<VioletBookingConfirmDiscountViewHolder>() {

    /**
     * setData copies entries in here, so adding to or removing from the caller's list does not
     * change the rows until setData runs again.
     */
    private val bookingServices = mutableListOf<BookingService>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = VioletBookingConfirmDiscountViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_confirm_discount_violet, parent, false), menuController)

    override fun onBindViewHolder(holder: VioletBookingConfirmDiscountViewHolder, position: Int) {
        holder.bind(bookingServices[position])
    }

    override fun getItemCount(): Int = bookingServices.size

    fun setData(bookingServices: List<BookingService>) {
        this.bookingServices.clear()
        this.bookingServices.addAll(bookingServices)
        notifyDataSetChanged()
    }

}
