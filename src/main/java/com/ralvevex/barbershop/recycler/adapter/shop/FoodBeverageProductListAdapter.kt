/*
 * Shows products as clickable rows. Each row loads an image, fills in prices through the shared
 * price helper, adds a wish toggle and a discount badge, and tints the price and badge with the
 * brand colour. Both listener setters must be called before the first row is bound, because
 * onBindViewHolder reads the two lateinit properties, and reading an unset one throws.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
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
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_product_propose_beverage.view.*

class FoodBeverageProductListAdapter(
    private val menuController: MenuController
) : FilterableProductsListAdapter<FoodBeverageProductListAdapter.ProductViewHolder>() {

    private lateinit var itemClickListener: (Int) -> Unit
    private lateinit var wishedClickListener: (ProductModel, Boolean) -> Unit

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    fun setWishedClickListener(listener: (ProductModel, Boolean) -> Unit) {
        wishedClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_propose_beverage, parent, false)
        return ProductViewHolder(menuController, view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The item comes from the superclass's getItem and may be null. Both listeners are passed
        // on every bind, so each tap uses the listener that is set at that moment.
        holder.bind(getItem(position), itemClickListener, wishedClickListener)
    }

    class ProductViewHolder(
        private val menuController: MenuController,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            product: ProductModel?,
            listener: (Int) -> Unit,
            wishListener: (ProductModel, Boolean) -> Unit
        ) {
            // This runs before the null check, so a null item still starts a new image load into
            // the image view.
            setImage(product?.files?.firstOrNull()?.imageName)
            // When the item is null, the row keeps whatever prices, texts and click listeners the
            // recycled view had before.
            if (product == null) {
                return
            }
            itemView.propositionOldPriceTv.visibleIf(product.isDiscounted)
            showListProductPrices(false, product,
                    getValidCurrency(menuController),
                    itemView.startFromLabelTv,
                    itemView.propositionPriceTv,
                    itemView.propositionOldPriceTv)
            itemView.setOnClickListener {
                listener.invoke(product.id)
            }
            itemView.wishButton.setOnClickListener {
                // The flag is flipped on the model object itself, so rebinding the same object
                // shows the new state. The listener gets the value after the flip.
                product.isWished = !product.isWished
                wishListener.invoke(product, product.isWished)
                toggleWishButton(product.isWished)
            }
            // The icon is set again on every bind because a recycled view may still show the icon
            // of another product.
            toggleWishButton(product.isWished)
            itemView.propositionNameTv.text = product.name
            itemView.propositionPriceTv.setTextColor(menuController.brandColor)
            itemView.discountBadgeView.visibleIf(product.isDiscounted)
            val drawable: Drawable = itemView.discountBadgeView.background
            drawable.colorFilter = PorterDuffColorFilter(menuController.brandColor, PorterDuff.Mode.SRC_ATOP)
            // Example: the product is discounted, its own discount is 0f, and its dimension
            // discounts are 10 and 25, so the badge shows 25. If there are no dimensions,
            // maxOrNull returns null and null is passed as the format argument.
            if (product.isDiscounted && product.discount == 0f) {
                // The discount is set per dimension: show the largest one
                itemView.discountTextView.text = itemView.context
                    .getString(R.string.discount_badge_beverage, product.dimensions.orEmpty()
                        .map { it.discount }.maxOrNull())
            } else {
                // This branch also runs for products that are not discounted. The text is filled
                // in anyway, but the badge stays hidden by the earlier visibleIf.
                itemView.discountTextView.text = itemView.context
                    .getString(R.string.discount_badge_beverage, product.discount)
            }
        }

        /**
         * This is called on every bind and after each tap, and it picks the pressed or plain icon
         * from the flag alone.
         */
        fun toggleWishButton(isWished: Boolean) {
            itemView.wishButton.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (isWished) R.drawable.ic_wishlist_substance_pressed else R.drawable.ic_wishlist
                )
            )
        }

        private fun setImage(imageName: String?) {
            Picasso.get()
                .load(imageUrl(imageName))
                .into(itemView.proposedIv)
        }
    }
}
