/*
 * Common supertype for the dimension-picker holders, so any of them can be bound with one option
 * and its selection state.
 */
package com.ralvevex.barbershop.recycler.holder.shop.dimensionpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

abstract class BaseDimensionViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(option : Option, isSelected : Boolean)
}
