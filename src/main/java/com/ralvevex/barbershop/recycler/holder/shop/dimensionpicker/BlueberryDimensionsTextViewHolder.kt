/*
 * Binds an option as two plain text fields, its name and its value, and toggles the row divider by
 * selection.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.util.extension.android.visibleIf

class BlueberryDimensionsTextViewHolder(itemView : View) : BaseDimensionViewHolder(itemView) {

    override fun bind(option : Option, isSelected : Boolean) {
        with(itemView) {
            findViewById<TextView>(R.id.dimensionTitleTv).text = option.name
            findViewById<TextView>(R.id.dimensionValueTv).text = option.value
            // Same divider rule as the color variant: it is requested visible only when the option
            // is not selected.
            findViewById<View>(R.id.itemDivider).visibleIf(isSelected.not())
        }
    }
}
