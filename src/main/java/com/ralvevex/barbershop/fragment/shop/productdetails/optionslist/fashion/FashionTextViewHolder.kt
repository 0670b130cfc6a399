/*
 * Styles a fashion-shop text chip showing the option's value, with black fill for SELECTED and
 * ENABLED and a gray resource color for DISABLED. Outside catalog mode, a selected chip also gets
 * a white stroke and 8 dp of elevation. Color options are skipped entirely. The listener is
 * nullable and receives taps in every state, disabled included.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopTextOptionBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.dp

class FashionTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFashionShopTextOptionBinding.bind(itemView)
    private var clickListener: ((Option) -> Unit)? = null

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState, isShopAsCatalog: Boolean) {
        // The early return also skips text, listener and styling, so a recycled holder would keep
        // its earlier content and click handler.
        if (option.type == OptionType.COLOR) return

        binding.tv.text = option.value

        binding.root.setOnClickListener {
            clickListener?.invoke(option)
        }

        binding.root.apply {
            when (state) {
                OptionsTable.OptionState.SELECTED -> {
                    // In catalog mode, SELECTED renders exactly like ENABLED below.
                    if (isShopAsCatalog) {
                        setStrokeColor(Color.BLACK)
                        setCardElevation(0f)
                        setCardBackgroundColor(Color.BLACK)
                    } else {
                        setStrokeColor(Color.WHITE)
                        setCardElevation(8.dp.toFloat())
                        setCardBackgroundColor(Color.BLACK)
                    }
                }
                OptionsTable.OptionState.ENABLED -> {
                    setStrokeColor(Color.BLACK)
                    setCardElevation(0f)
                    setCardBackgroundColor(Color.BLACK)
                }
                OptionsTable.OptionState.DISABLED -> {
                    // The gray is resolved on each bind from the card's own context, which applies
                    // resource qualifiers such as night mode.
                    val disabledColorValue =
                        ContextCompat.getColor(context, R.color.color_gray_fashion_shop)
                    setStrokeColor(disabledColorValue)
                    setCardElevation(0f)
                    setCardBackgroundColor(disabledColorValue)
                }
                else -> {}
            }
        }
    }
}
