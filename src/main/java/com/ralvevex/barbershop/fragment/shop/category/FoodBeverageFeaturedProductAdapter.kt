/*
 * Shows featured products as RecyclerView rows from a list the adapter owns, which submitList
 * replaces and addItems extends, each followed by a full redraw. Each bind loads the product's
 * first image and colors the price with the brand color. It also fills in the price and name and
 * wires the row and wish taps. A wish tap flips isWished on the product object held in that list,
 * reports the new state to the wish callback and redraws the icon, so a later rebind shows the
 * same state.
 */
package com.ralvevex.barbershop.fragment.shop.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import kotlinx.android.synthetic.main.item_featured_product_beverage.view.*

class FoodBeverageFeaturedProductAdapter(
    private val menuController: MenuController,
    private val itemClickListener: (productId: Int) -> Unit,
    private val wishedClickListener: (product: ProductModel, isWished: Boolean) -> Unit
) : RecyclerView.Adapter<FoodBeverageFeaturedProductAdapter.FeaturedProductViewHolder>() {

    // Holds references copied from the lists passed in, so later changes to a caller's list do not
    // change what is shown.
    private val items: MutableList<ProductModel> = mutableListOf()

    // Replaces all rows; notifyDataSetChanged makes every visible row rebind.
    fun submitList(list: List<ProductModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class FeaturedProductViewHolder(private val menuController: MenuController, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            product: ProductModel?,
            listener: (id: Int) -> Unit,
            wishListener: (product: ProductModel, isWished: Boolean) -> Unit
        ) {
            // With a null product only the image (with a null name) and the price color are set,
            // and the rest of the bind is skipped.
            val imageName = product?.files?.firstOrNull()?.imageName
            setImage(imageName)
            itemView.productPriceTextView.setTextColor(menuController.brandColor)
            product?.let { product ->
                val currency = getValidCurrency(menuController)
                showListProductPrices(
                    false,
                    product,
                    currency,
                    null,
                    itemView.productPriceTextView,
                    null
                )
                itemView.setOnClickListener { listener.invoke(product.id) }
                itemView.wishButton.setOnClickListener {
                    // The flag flips before the callback, so a product that was not wished makes
                    // the callback receive (product, true).
                    product.isWished = !product.isWished
                    wishListener.invoke(product, product.isWished)
                    toggleWishButton(product.isWished)
                }
                // Set on every bind because holders are reused for other products.
                toggleWishButton(product.isWished)
                itemView.productNameTextView.text = product.name
            }
        }

        /**
         * The pressed drawable marks a wished product and the plain drawable an unwished one.
         */
        fun toggleWishButton(isWished: Boolean) {
            itemView.wishButton.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context, if (isWished) R.drawable.ic_wishlist_substance_pressed
                    else R.drawable.ic_wishlist
                )
            )
        }

        private fun setImage(imageName: String?) {
            menuController.imageDownloader.downloadArtyGeekImage(itemView.productImageView, imageName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_featured_product_beverage, parent, false)
        return FeaturedProductViewHolder(menuController, view)
    }

    // Appends after the current rows, for example a further page, and still redraws every row.
    fun addItems(list: List<ProductModel>) {
        this.items.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FeaturedProductViewHolder, position: Int) {
        // items holds non-null models, so the null branch in bind is not reached from here.
        holder.bind(items[position], itemClickListener, wishedClickListener)
    }
}
