/*
 * Draws a text option row on top of the shared ItemViewHolder behaviour. The text color list is
 * applied once when the holder is built. On each bind the base class applies the option state
 * first, and then the option's value is written into the button.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class TextViewHolder(root: View,
                     backgroundColors: ColorStateList,
                     textColors: ColorStateList,
                     onClick: (Option) -> Unit
) : ItemViewHolder(root, backgroundColors, onClick) {

    private val button: TextView = root.findViewById<TextView>(R.id.button)
            .apply { setTextColor(textColors) }

    override fun bind(optionModel: Option, optionState: OptionsTable.OptionState) {
        super.bind(optionModel, optionState)
        button.text = optionModel.value
    }
}
