/*
 * Binds a product description's title and text into two text views of a recycler row, looking the
 * views up once when the holder is created.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.Description

class AboutProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val aboutProductTitleTv: TextView =
            itemView.findViewById(R.id.item_about_product_title_tv)
    private val aboutProductDescriptionTv: TextView =
            itemView.findViewById(R.id.item_about_product_description_tv)

    /**
     * Called for each row; it overwrites both texts, so a recycled row keeps nothing from its
     * previous item.
     */
    fun bind(model: Description) {
        aboutProductTitleTv.text = model.title
        aboutProductDescriptionTv.text = model.text
    }
}
