/*
 * Binds an additional-service row with an image or placeholder, a title, an optional price and a
 * duration, and marks selection by painting the whole root background. The image is downloaded
 * only for a non-empty reference, price text is set only when prices exist, and the duration is
 * written on every bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.isVisible

class VioletAdditionalServiceViewHolder(root: View, menuController: MenuController) :
    BaseAdditionalServiceViewHolder(root, menuController) {

    private val imageView = root.findViewById<ImageView>(R.id.additional_service_image)
    private val placeholderView = root.findViewById<ImageView>(com.ralvevex.app13166.R.id.placeholder)
    private val titleView = root.findViewById<TextView>(R.id.additional_service_title)
    private val priceView = root.findViewById<TextView>(R.id.additional_service_price)
    private val durationView = root.findViewById<TextView>(R.id.additional_service_duration)

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        val isImageAvailable = !additionalService.image.isNullOrEmpty()
        placeholderView.visibleIf(!isImageAvailable)
        imageView.visibleIf(isImageAvailable)
        // With no image the download is skipped, so the image view stays hidden rather than
        // loading an empty reference.
        if (isImageAvailable) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, additionalService.image)
        }
        titleView.text = additionalService.name
        priceView.visibleIf(additionalService.prices.isNotEmpty())
        // The visibility set just above decides this, so with no prices the hidden view keeps
        // whatever text it held before.
        if (priceView.isVisible) {
            priceView.text = getFormattedPrice(additionalService.prices)
        }
        durationView.text = getFormattedDuration(additionalService.duration)
        // Both states set a color, the violet_additional_service_selected resource when selected
        // and white otherwise, so a recycled row never keeps an old background.
        val backgroundColor = if (isSelected) {
            ContextCompat.getColor(root.context, R.color.violet_additional_service_selected)
        } else Color.WHITE
        root.setBackgroundColor(backgroundColor)
    }

}
