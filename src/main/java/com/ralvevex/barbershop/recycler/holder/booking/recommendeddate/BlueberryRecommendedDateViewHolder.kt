/*
 * Holder for one recommended date chip: it formats the date with getDefaultDayMonth, shows the
 * marker only when selected, tints the marker's background shape with the brand colour and
 * switches the text colour to match.
 */
package com.ralvevex.barbershop.recycler.holder.booking.recommendeddate

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.RecommendedDate
import com.ralvevex.barbershop.util.getDefaultDayMonth
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryRecommendedDateViewHolder(private val root: View, private val menuController: MenuController)
    : RecyclerView.ViewHolder(root) {

    private val date by view<TextView>(R.id.date)
    private val selectedView by view<ImageView>(R.id.selected_view)

    fun bind(recommendedDate: RecommendedDate, isSelected: Boolean) {
        selectedView.visibleIf(isSelected)
        date.text = getDefaultDayMonth(recommendedDate.date)

        // The tint is applied on every bind, even when the marker is hidden, so it is ready when a
        // later bind makes it visible.
        colorizeBackgroundShape(selectedView, menuController.brandColor)
        // White text is used when selected, since it sits on the brand-coloured marker, and the
        // grey resource is used otherwise.
        if (isSelected) {
            date.setTextColor(Color.WHITE)
        } else {
            date.setTextColor(ContextCompat.getColor(root.context, R.color.text_blue_grey_700))
        }
    }
}
