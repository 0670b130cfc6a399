/*
 * Shows a list of photo URLs in a RecyclerView and loads each one into its row's root view with
 * Picasso, with a placeholder image while it loads. Callers fill the list through add, addAll or
 * update, and each of these sends the matching RecyclerView change notice. A caller may also
 * register a listener that is given the tapped row's position. The click handler reads the
 * listener only when a tap happens, so it may be set before or after rows are bound.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopPhotoBinding
import com.squareup.picasso.Picasso

class FashionShopPhotoAdapter : RecyclerView.Adapter<FashionShopPhotoAdapter.FashionShopPhotoViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null
    private val photosUrl = mutableListOf<String>()

    fun setPhotoClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun add(url: String) {
        photosUrl.add(url)
        notifyItemInserted(photosUrl.lastIndex)
    }

    fun addAll(newItems: Collection<String>) {
        val prevSize = photosUrl.size
        photosUrl.addAll(newItems)
        // The inserted range starts at the old size, so adding 3 URLs to a list of 2 reports rows
        // 2 to 4 as new.
        notifyItemRangeInserted(prevSize, newItems.size)
    }

    fun update(newList: Collection<String>) {
        photosUrl.also {
            it.clear()
            it.addAll(newList)
        }
        // The whole list was replaced, so a full refresh is sent instead of per-item notices.
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) = photosUrl[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionShopPhotoViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fashion_shop_photo, parent, false)
        return FashionShopPhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: FashionShopPhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.setOnClickListener { onItemClick?.invoke(position) }
    }

    override fun getItemCount() = photosUrl.size

    class FashionShopPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemFashionShopPhotoBinding.bind(itemView)

        fun bind(url: String) {
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.root)
        }
    }
}
