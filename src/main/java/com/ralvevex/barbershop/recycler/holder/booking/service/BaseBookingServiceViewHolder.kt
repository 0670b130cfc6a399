/*
 * Shared holder for a booking service card. bind stores the service, shows the title, loads the
 * image only when one is set, and shows a discount badge plus the original price when the service
 * is discounted. Subclasses call bind before using getFormattedPrice and getFormattedDuration,
 * which read the stored service and the menu controller's currency. The currency's id selects the
 * discount percentage, while the formatted prices take the currency object itself.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateDiscountPercent
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.extension.android.visibleIf
import java.math.RoundingMode
import java.text.DecimalFormat

abstract class BaseBookingServiceViewHolder(protected val root: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    companion object {
        /**
         * Whole-number percent with half-up rounding: for example, 12.5 is formatted as "13" and
         * 12.4 as "12".
         */
        private val PERCENT_FORMAT = DecimalFormat("0").apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    /**
     * Set at the start of bind, so getFormattedPrice and getFormattedDuration must not be called
     * before the first bind, or the lateinit access throws.
     */
    private lateinit var bookingService: BookingService

    protected val titleTv: TextView = root.findViewById(R.id.booking_service_title)
    protected val imageIv: ImageView = root.findViewById(R.id.booking_service_image)
    private val discountPercentTv: TextView = root.findViewById(R.id.discountPercentLabel)
    /**
     * Assigning paintFlags draws the original price struck through for as long as the view exists.
     */
    private val oldPriceTv: TextView = root.findViewById<TextView>(R.id.oldPriceTextView).apply { paintFlags = Paint.STRIKE_THRU_TEXT_FLAG }

    open fun bind(bookingService: BookingService, isSelected: Boolean) {
        this.bookingService = bookingService
        titleTv.text = bookingService.title

        // A null or empty image string hides the image view and skips the download, so a recycled
        // view cannot keep another service's request.
        val hasImage = !bookingService.image.isNullOrEmpty()
        imageIv.visibleIf(hasImage)
        if (hasImage) {
            val imageDownloader: ImageDownloader = menuController.imageDownloader
            imageDownloader.downloadArtyGeekImage(imageIv, bookingService.image)
        }

        // The badge and the old price are toggled together from the same isDiscounted check; their
        // text is only rewritten when the service is discounted.
        discountPercentTv.visibleIf(bookingService.isDiscounted())
        oldPriceTv.visibleIf(bookingService.isDiscounted())
        if (bookingService.isDiscounted()) {
            // The discount percentage is looked up with the current currency's id and shown with a
            // leading minus, for example "-13%".
            discountPercentTv.text =
                    "-${PERCENT_FORMAT.format(bookingService.calculateDiscountPercent().get(menuController.currency.id))}%"

            // The old price shows the service's undiscounted prices, while getFormattedPrice below
            // uses calculateFinalPrices.
            oldPriceTv.text = getBookingServiceFormattedPrice(menuController.currency, bookingService.prices)
        }
    }

    protected fun getFormattedPrice() =
            getBookingServiceFormattedPrice(menuController.currency, bookingService.calculateFinalPrices())

    protected fun getFormattedDuration() = getBookingServiceDuration(root.context, bookingService.duration)
}
