/*
 * Binds an additional-service row with an image or placeholder, a title, an optional price, a
 * duration and a check mark for the selected row. The image goes through the controller's image
 * downloader only when the service has a non-empty image reference, and the rest of the row is
 * text written on each bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media.R as MediaR
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.android.isVisible

class SubstanceAdditionalServiceViewHolder(root: View, menuController: MenuController) :
    BaseAdditionalServiceViewHolder(root, menuController) {

    private val imageView = root.findViewById<ImageView>(R.id.additional_service_image)
    private val placeholderView = root.findViewById<ImageView>(com.ralvevex.app13166.R.id.placeholder)
    private val checkBox = root.findViewById<ImageView>(R.id.checked_img)
    private val titleView = root.findViewById<TextView>(MediaR.id.title)
    private val priceView = root.findViewById<TextView>(com.ralvevex.app13166.R.id.price)
    private val durationView = root.findViewById<TextView>(R.id.duration)

    /**
     * The check mark background is tinted once per holder, with the brand color read at
     * construction, not on every bind.
     */
    init {
        checkBox.background.colorizeDrawable(menuController.brandColor)
    }

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        // Null and empty image values both count as missing, and the placeholder and image view
        // are toggled as a pair.
        val isImageAvailable = !additionalService.image.isNullOrEmpty()
        placeholderView.visibleIf(!isImageAvailable)
        imageView.visibleIf(isImageAvailable)
        if (isImageAvailable) {
            menuController.imageDownloader.downloadArtyGeekImage(imageView, additionalService.image)
        }
        titleView.text = additionalService.name
        priceView.visibleIf(additionalService.prices.isNotEmpty())
        // Text is written only while the price view is visible, which is when prices is non-empty;
        // with no prices the view keeps its previous text but stays hidden.
        if (priceView.isVisible) {
            priceView.text = getFormattedPrice(additionalService.prices)
        }
        durationView.text = getFormattedDuration(additionalService.duration)
        checkBox.visibleIf(isSelected)
    }

}
