/*
 * Fills a recycler row for the staff member on an appointment: each bindModel call loads the
 * avatar through the image downloader held by the shared MenuController, passing image_placeholder
 * as the fallback drawable, and copies the name and comment straight into their text views.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff

import de.hdodenhof.circleimageview.CircleImageView

class MyBookingStaffViewHolder(root: View, private val menuController: MenuController) :
    RecyclerView.ViewHolder(root) {

    private val staffImage = root.findViewById<CircleImageView>(R.id.staff_image)
    private val staffUserName = root.findViewById<TextView>(R.id.staff_user_name)
    private val staffComment = root.findViewById<TextView>(R.id.staff_comment)

    fun bindModel(model: AppointmentStaff) {
        menuController.imageDownloader.downloadArtyGeekImage(staffImage, model.imageName,
            R.drawable.image_placeholder)
        staffUserName.text = model.name
        staffComment.text = model.comment
    }
}
