/*
 * Shows a non-color option, such as a size, as a text label and raises the whole row 4 dp while it
 * is selected. It follows the same listener contract as the color holder: setOnClickListener comes
 * first, and DISABLED rows drop taps.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.beverage

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.rd.utils.DensityUtils

class FoodBeverageDimensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * lateinit: a click before setOnClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: (Option) -> Unit

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState) {
        itemView.setOnClickListener {
            if (state != OptionsTable.OptionState.DISABLED) clickListener.invoke(option)
        }
        // For COLOR options the label and elevation are skipped, so a recycled row keeps its
        // previous text and elevation.
        if (option.type != OptionType.COLOR) {
            itemView.findViewById<AppCompatTextView>(R.id.optionNameTv)?.text = option.value
            itemView.elevation = if (state == OptionsTable.OptionState.SELECTED) DensityUtils.dpToPx(4).toFloat() else 0F
        }
    }
}
