/*
 * Row holder that shows an option's name and its raw value as text, with no colour handling.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

class ItemSubstanceTextOptionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(option: Option) = with(itemView) {
        findViewById<TextView>(R.id.optionNameTv).text = option.name
        findViewById<TextView>(R.id.optionValueTv).text = option.value
    }
}
