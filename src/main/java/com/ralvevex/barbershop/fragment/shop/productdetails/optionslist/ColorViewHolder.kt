/*
 * Binds a color option: after the base binding sets checked, enabled and click state, it tints the
 * button image with the option's value parsed as a color string.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class ColorViewHolder(root: View, backGroundColorStateList: ColorStateList, onClick: (Option) -> Unit) : ItemViewHolder(root, backGroundColorStateList, onClick) {
    private val imageView: ImageView = root.findViewById(R.id.button)

    override fun bind(optionModel: Option, optionState: OptionsTable.OptionState) {
        super.bind(optionModel, optionState)
        // A spec holding a lone 0 matches every state, so one tint applies regardless of state;
        // parseColor throws on a value such as "red1" that it cannot parse.
        imageView.imageTintList = ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(Color.parseColor(optionModel.value)))
    }
}
