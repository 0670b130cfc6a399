/*
 * Shows only the option's value as text, and bind ignores both the option name and the selection
 * state.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class SubstanceDimensionTextViewHolder(itemView : View) : BaseDimensionViewHolder(itemView) {

    override fun bind(option : Option, isSelected : Boolean) {
        with(itemView) {
            findViewById<TextView>(R.id.dimensionValueTv).text = option.value
        }
    }
}
