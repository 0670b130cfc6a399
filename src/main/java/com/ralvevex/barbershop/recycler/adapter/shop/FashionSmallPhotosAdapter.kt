/*
 * Shows a horizontal or vertical strip of photo rows from a list of strings, each passed to its
 * view holder as is. The list is only replaced as a whole through update.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.shop.FashionSmallPhotoViewHolder

class FashionSmallPhotosAdapter : RecyclerView.Adapter<FashionSmallPhotoViewHolder>() {

    private val photosList = mutableListOf<String>()

    /**
     * Clears before adding, so the result holds only newPhotos; an empty collection empties the
     * list.
     */
    fun update(newPhotos: Collection<String>) {
        photosList.clear()
        photosList.addAll(newPhotos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionSmallPhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fashion_small_photo, parent, false)
        return FashionSmallPhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: FashionSmallPhotoViewHolder, position: Int) {
        // Each holder gets one string; this adapter does not check or change it.
        holder.bind(photosList[position])
    }

    override fun getItemCount(): Int = photosList.size
}
