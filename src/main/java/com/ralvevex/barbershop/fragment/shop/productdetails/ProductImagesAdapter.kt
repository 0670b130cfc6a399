/*
 * Shows a list of image URLs in a RecyclerView, loading each into its row with Picasso. A tap on a
 * row's image is forwarded to one optional listener, which gets the tapped view and the row
 * position. submitList replaces the backing list, and getItemCount and onBindViewHolder read from
 * that same list.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.squareup.picasso.Picasso

class ProductImagesAdapter : RecyclerView.Adapter<ProductImagesAdapter.ProductImageViewHolder>() {

    private var onImageClickListener: ((ImageView, Int) -> Unit)? = null
    /**
     * Entries may be null and are passed to Picasso as they are.
     */
    private val items = mutableListOf<String?>()

    fun setOnImageClickListener(onImageListener: ((ImageView, Int) -> Unit)) {
        onImageClickListener = onImageListener
    }

    /**
     * The list is cleared and refilled, and the adapter's own list is returned rather than the
     * argument.
     */
    fun submitList(images: List<String?>): List<String?> {
        with(items) {
            clear()
            addAll(images)
            return this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        return ProductImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_image_beverage, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        // The listener is captured at bind time, so setting it later only reaches rows bound
        // afterwards.
        holder.bind(items[position], onImageClickListener)
    }

    class ProductImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(imageUrl: String?, listener: ((ImageView, Int) -> Unit)?) {
            Picasso.get().load(imageUrl).into(itemView.findViewById<AppCompatImageView>(R.id.productImageView))

            itemView.findViewById<AppCompatImageView>(R.id.productImageView).setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects the row's
                // position at that moment.
                listener?.invoke(itemView.findViewById(R.id.productImageView), adapterPosition)
            }
        }
    }
}
