/*
 * Date cell that shows the day of month and colours both text views, using the brand colour from
 * the menu controller for highlighted cells and a grey resource otherwise.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import org.joda.time.LocalDateTime

class BlueberryBookingDateViewHolder(
        private val root: View,
        private val menuController: MenuController)
    : BaseBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        dateView.text = date.getDayOfMonth().toString()

        // The cell at adapter position 0 is always drawn in the brand colour, selected or not; for
        // example, position 3 unselected gets grey, while position 0 unselected or position 3
        // selected gets the brand colour.
        if (adapterPosition != 0 && !isSelected) {
            val color = ContextCompat.getColor(root.context, R.color.text_blue_grey_700)
            colorifyViews(color)
        } else {
            val color = menuController.brandColor
            colorifyViews(color)
        }
    }

    /**
     * Both text views share one colour so the day name and the number always match.
     */
    private fun colorifyViews(color: Int) {
        dayOfWeekView.setTextColor(color)
        dateView.setTextColor(color)
    }
}
