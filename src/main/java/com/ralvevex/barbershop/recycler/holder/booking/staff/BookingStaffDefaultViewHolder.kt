/*
 * Fills a staff row with the staff member's image and name on top of the inherited selection
 * marker, loading remote images through the menu controller's image downloader.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.util.extension.android.view

import de.hdodenhof.circleimageview.CircleImageView

class BookingStaffDefaultViewHolder(root: View, private val menuController: MenuController) : BaseBookingStaffViewHolder(root) {

    private val imageView by view<CircleImageView>(R.id.image)
    private val nameView by view<TextView>(R.id.name)

    fun bind(staff: Staff, isSelected: Boolean) {
        // The base bind runs first so the selection marker is refreshed for every staff item,
        // whatever its image.
        super.bind(isSelected)
        staff.image.let {
            // A null or empty image shows the local user placeholder; any other value is handed to
            // the downloader along with image_placeholder as its placeholder.
            if (it.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.placeholder_user_image)
            } else {
                menuController.imageDownloader.downloadArtyGeekImage(imageView, it, R.drawable.image_placeholder)
            }
        }
        nameView.text = staff.name
    }
}
