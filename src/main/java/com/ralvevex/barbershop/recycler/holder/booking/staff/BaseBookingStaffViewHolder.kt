/*
 * Base holder for staff rows in booking lists; the only thing it owns is a selection marker, which
 * subclasses update through the shared bind.
 */
package com.ralvevex.barbershop.recycler.holder.booking.staff

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseBookingStaffViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val selectedView by view<ImageView>(R.id.selected_view)

    /**
     * The marker's visibility follows isSelected through visibleIf, so the same holder can be
     * rebound as selection changes.
     */
    fun bind(isSelected: Boolean) {
        selectedView.visibleIf(isSelected)
    }
}
