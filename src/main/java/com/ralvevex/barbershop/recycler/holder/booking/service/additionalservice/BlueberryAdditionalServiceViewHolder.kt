/*
 * Draws an additional-service row as a container outlined in the brand color, whose fill and text
 * colors switch with selection. bind sets the outline, the name and one combined
 * price-and-duration line, then passes the colors to colorifyViews, which recolors the container
 * shape and both text views together.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke

class BlueberryAdditionalServiceViewHolder(root: View, menuController: MenuController) :
    BaseAdditionalServiceViewHolder(root, menuController) {

    private val contentContainer = root.findViewById<LinearLayout>(R.id.content_container)
    private val serviceName = root.findViewById<TextView>(R.id.service_name)
    private val serviceTimePrice = root.findViewById<TextView>(R.id.time_price)

    override fun bind(additionalService: AdditionalService, isSelected: Boolean) {
        contentContainer.colorizeBackgroundStroke(menuController.brandColor)
        serviceName.text = additionalService.name
        val duration = getFormattedDuration(additionalService.duration)
        // Formatting is skipped for an empty price list, and an empty formatted price falls
        // through to the duration-only branch below; price "12" and duration "30 min" give "12, 30
        // min".
        val price = if (additionalService.prices.isNotEmpty()) getFormattedPrice(additionalService.prices) else ""
        serviceTimePrice.text = if (price.isNotEmpty()) "$price, $duration" else duration
        if (isSelected) {
            colorifyViews(menuController.brandColor, Color.WHITE)
        } else {
            colorifyViews(Color.TRANSPARENT, ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }

    private fun colorifyViews(backgroundColor: Int, textColor: Int) {
        contentContainer.colorizeBackgroundShape(backgroundColor)
        serviceName.setTextColor(textColor)
        serviceTimePrice.setTextColor(textColor)
    }

}
