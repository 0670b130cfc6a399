/*
 * Shows a booking category's title and either its downloaded image or a placeholder. The
 * MenuController passed in provides the image downloader.
 */
package com.ralvevex.barbershop.recycler.holder.booking.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BookingCategoryViewHolder(root: View, private val menuController: MenuController) :
        RecyclerView.ViewHolder(root) {

    private val titleView: TextView by view(R.id.booking_category_title)
    private val imageView: ImageView by view(R.id.booking_category_image)
    /**
     * This id comes from the com.ralvevex.app13166 R class rather than the barbershop R used by
     * the other two views.
     */
    private val placeholderView: ImageView by view(com.ralvevex.app13166.R.id.placeholder)

    fun bind(bookingCategory: BookingCategory) {
        titleView.text = bookingCategory.title
        // Null and empty image strings both count as no image, so the placeholder shows and no
        // download starts.
        val withImage = !bookingCategory.image.isNullOrEmpty()
        // Exactly one of placeholder and image is visible after a bind. Both calls run every time
        // so recycled rows are reset.
        placeholderView.visibleIf(!withImage)
        imageView.visibleIf(withImage)
        if (withImage) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, bookingCategory.image)
        }
    }
}
