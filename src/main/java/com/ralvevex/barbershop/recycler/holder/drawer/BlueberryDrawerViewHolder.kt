/*
 * Drawer row with a brand-colored background and white text; the base bind reuses both colors for
 * the badge.
 */
package com.ralvevex.barbershop.recycler.holder.drawer

import android.graphics.Color
import android.view.View

class BlueberryDrawerViewHolder(itemView: View, brandColor: Int) : BaseDrawerViewHolder(itemView, brandColor) {

    override val backgroundColor: Int
        get() = brandColor
    override val textColor: Int
        get() = Color.WHITE
}
