package com.ralvevex.barbershop.recycler.holder.drawer

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.DrawerItem

class SubstanceDrawerViewHolder(itemView: View, brandColor: Int) : BaseDrawerViewHolder(itemView, brandColor) {

    private val iconView: ImageView = itemView.findViewById(R.id.icon)

    /**
     * The colours are the reverse of Blueberry's: a white badge with brand-coloured text.
     */
    override val backgroundColor: Int
        get() = Color.WHITE
    override val textColor: Int
        get() = brandColor

    override fun bind(drawerItem: DrawerItem) {
        super.bind(drawerItem)
        // With no iconId the image is cleared, so a recycled view shows no previous item's image.
        drawerItem.iconId?.let { iconView.setImageResource(it) } ?: iconView.setImageDrawable(null)
    }
}
