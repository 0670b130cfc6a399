/*
 * Binds one option to a checkable button in an options list. Construction recolors the button's
 * state-list background from the given colors. bind maps the option state to checked and enabled
 * flags and routes clicks to onClick with the bound option.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

open class ItemViewHolder(root: View, backgroundColorStateList: ColorStateList, private val onClick: (Option) -> Unit) : RecyclerView.ViewHolder(root) {
    private val button: View = root.findViewById(R.id.button)
    /**
     * The button view must implement Checkable, or construction fails here.
     */
    private val checkable = button as Checkable

    init {
        applyBackgroundColorToButton(backgroundColorStateList)
    }

    private fun applyBackgroundColorToButton(backgroundColorStateList: ColorStateList) {
        // The background must be a StateListDrawable whose children are shapes, or these casts
        // throw.
        val stateListDrawable = button.background as StateListDrawable
        val dContainerState = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
        val child = dContainerState.children

        // Child indices follow the selector's item order: 0 normal, 1 disabled, 2 pressed.
        val normalDrawable = child[0] as GradientDrawable
        val pressedDrawable = child[2] as GradientDrawable
        val disabledDrawable = child[1] as GradientDrawable

        normalDrawable.setColor(backgroundColorStateList)
        // setStroke takes its width in pixels, so this border is 2 px on every screen density.
        pressedDrawable.setStroke(2, backgroundColorStateList)
        disabledDrawable.setStroke(2, backgroundColorStateList)
    }

    open fun bind(optionModel: Option, optionState: OptionsTable.OptionState) {
        // SELECTED gives checked and enabled, DISABLED gives unchecked and disabled, and any other
        // state gives unchecked and enabled.
        checkable.isChecked = (optionState == OptionsTable.OptionState.SELECTED)
        button.isEnabled = (optionState != OptionsTable.OptionState.DISABLED)    
        // The listener is reset on each bind, so a recycled holder reports the option it now
        // shows.
        button.setOnClickListener { onClick(optionModel) }
    }
}
