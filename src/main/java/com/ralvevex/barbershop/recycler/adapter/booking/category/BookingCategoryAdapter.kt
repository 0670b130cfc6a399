/*
 * Shows a replaceable list of booking categories, inflating each row from the layout the menu
 * controller's booking template supplies. On bind, a row gets its category and a tap handler that
 * opens that category's booking services through the navigation controller.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.recycler.holder.booking.category.BookingCategoryViewHolder

class BookingCategoryAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BookingCategoryViewHolder>() {

    private val bookingCategories = mutableListOf<BookingCategory>()

    override fun onBindViewHolder(holder: BookingCategoryViewHolder, position: Int) {
        holder.bind(bookingCategories[position])
        // The tap passes the bound category's id and title, both read at the same position; each
        // rebind installs a fresh listener.
        holder.itemView.setOnClickListener { menuController.navigationController.goBookingServices(
                bookingCategories[position].id, bookingCategories[position].title) }
    }

    override fun getItemCount(): Int = bookingCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingCategoryViewHolder =
            BookingCategoryViewHolder(LayoutInflater.from(parent.context)
                    .inflate(menuController.bookingTemplate.getBookingCategoryLayoutRes(), parent, false), menuController)

    /**
     * Replaces the whole list and redraws every row; an empty list leaves the view blank.
     */
    fun setBookingCategories(bookingCategories: List<BookingCategory>) {
        this.bookingCategories.clear()
        this.bookingCategories.addAll(bookingCategories)
        notifyDataSetChanged()
    }

}
