/*
 * Shows a color option as a filled circle card inside an outer card that is raised only while the
 * option is selected. The adapter must call setOnClickListener before any tap reaches the row,
 * because the lateinit listener is read when a click arrives. For non-color options, bind only
 * installs the click handler.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage

import android.graphics.Color
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.rd.utils.DensityUtils

class FoodBeverageColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * lateinit: a tap that arrives before setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: (Option) -> Unit

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState) {
        // The state is captured when the row is bound, so a DISABLED row ignores taps until it is
        // bound again with another state.
        itemView.setOnClickListener {
            if (state != OptionsTable.OptionState.DISABLED) clickListener.invoke(option)
        }
        when (option.type) {
            OptionType.COLOR -> {
                val colorView = itemView.findViewById<CardView>(R.id.colorCircle)
                // Color.parseColor throws IllegalArgumentException unless value is a color string
                // such as "#FF0000"; if the view is missing, the safe call skips it.
                colorView?.setCardBackgroundColor(Color.parseColor(option.value))
                // Set on every bind, 4 dp when selected and 0 otherwise, so a recycled row never
                // keeps an earlier row's raised look.
                itemView.findViewById<CardView>(R.id.colorOptionRoot)?.elevation =
                        if (state == OptionsTable.OptionState.SELECTED) DensityUtils.dpToPx(4).toFloat() else 0F
            }
            else -> {}
        }
    }
}
