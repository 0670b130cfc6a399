/*
 * Styles a fashion-shop color swatch card from the option's color string, which fills the card and
 * in most states also strokes it so the border blends in. A cross icon marks DISABLED options. How
 * a selected swatch looks depends on isShopAsCatalog. Taps on disabled swatches are still passed
 * to the listener, and with no listener set a tap is dropped.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist.fashion

import android.graphics.Color
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.databinding.ItemFashionShopColorOptionsBinding
import com.ralvevex.barbershop.model.shop.productdetails.OptionsTable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.ralvevex.barbershop.model.shop.productdetails.option.OptionType
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.parseColor

class FashionColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder and reused on every bind.
     */
    private val binding = ItemFashionShopColorOptionsBinding.bind(itemView)
    private var clickListener: ((Option) -> Unit)? = null

    fun setOnClickListener(listener: (Option) -> Unit) {
        this.clickListener = listener
    }

    fun bind(option: Option, state: OptionsTable.OptionState, isShopAsCatalog: Boolean) = with(binding) {
        if (option.type == OptionType.COLOR) {
            // Set on every bind so that a recycled swatch does not keep a stale cross.
            ivCross.isVisible = state == OptionsTable.OptionState.DISABLED
            root.setOnClickListener {
                clickListener?.invoke(option)
            }

            when (state) {
                OptionsTable.OptionState.SELECTED -> {
                    // In catalog mode a selected swatch looks the same as an ENABLED one;
                    // otherwise it gets a white stroke and 8 dp of elevation.
                    if (isShopAsCatalog) {
                        root.setStrokeColor(option.value.parseColor())
                        root.setCardElevation(0f)
                        root.setCardBackgroundColor(option.value.parseColor())
                    } else {
                        root.setStrokeColor(Color.WHITE)
                        root.setCardElevation(8.dp.toFloat())
                        root.setCardBackgroundColor(option.value.parseColor())
                    }
                }

                // These two states share the same card styling; only ivCross tells them apart.
                OptionsTable.OptionState.ENABLED,
                OptionsTable.OptionState.DISABLED -> {
                    root.setStrokeColor(option.value.parseColor())
                    root.setCardElevation(0f)
                    root.setCardBackgroundColor(option.value.parseColor())
                }
                else -> {}
            }
        }
    }
}
