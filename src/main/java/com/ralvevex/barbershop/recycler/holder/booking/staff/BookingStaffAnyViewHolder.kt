/*
 * Staff holder that carries no staff data of its own; it tints its image background with the menu
 * controller's brand color and relies on the inherited bind for selection.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view

class BookingStaffAnyViewHolder(root: View, menuController: MenuController) : BaseBookingStaffViewHolder(root) {

    private val imageView by view<ImageView>(R.id.image)

    /**
     * Tinting runs once when the holder is built, not on each bind, so a recycled holder keeps its
     * color.
     */
    init {
        imageView.colorizeBackgroundShape(menuController.brandColor)
    }
}
