/*
 * Holder for a small photo row: the binding is built once from the item view, and each bind loads
 * the given URL into its root with Picasso, without a placeholder or error image.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.databinding.ItemFashionSmallPhotoBinding
import com.squareup.picasso.Picasso

class FashionSmallPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemFashionSmallPhotoBinding.bind(itemView)

    fun bind(imageUrl: String?) {
        Picasso
            .get()
            .load(imageUrl)
            .into(binding.root)
    }
}
