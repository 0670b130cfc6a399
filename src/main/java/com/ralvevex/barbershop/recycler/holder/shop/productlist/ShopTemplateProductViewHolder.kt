/*
 * Binds one shop-template product row: it styles the discount badge and price for out-of-stock or
 * in-stock items, loads the first image with Picasso, sets the like icon and hands price text to
 * showListProductPrices. Holders are recycled, so defaults captured at construction let each bind
 * undo styling left by an earlier out-of-stock product. The owner sets onClick and onWishClicked;
 * clicks pass the product id or the whole product to them.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemProductShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import java.util.Locale

class ShopTemplateProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var onClick: ((Int) -> Unit)? = null
    var onWishClicked: ((ProductModel) -> Unit)? = null

    private val binding = ItemProductShopTemplateBinding.bind(itemView)
    /**
     * Captured once from the inflated layout so the in-stock branch can restore the badge font
     * after an out-of-stock bind replaced it.
     */
    private val defaultDiscountTypeface = binding.tvDiscount.typeface
    private val defaultDiscountTint = binding.tvDiscount.backgroundTintList
    private val defaultOldPriceVisibility = binding.tvOldPrice.visibility

    fun bind(
        product: ProductModel,
        currency: Currency,
        color: Int,
        isPriceHidden: Boolean
    ) {

        // Any quantity of zero or below counts as out of stock, so a negative stock value also
        // gets the out-of-stock styling.
        val zeroQuantity: Boolean = product.quantity <= 0

        if (zeroQuantity) {
            val outOfStockColor = ContextCompat.getColor(binding.root.context, R.color.color_fashion_out_of_stock)
            with(binding.tvDiscount) {
                // In this branch the badge shows the out-of-stock text even when the product has
                // no discount; only hidden prices remove it.
                visibility = if (isPriceHidden) View.GONE else View.VISIBLE
                typeface = ResourcesCompat.getFont(binding.root.context, R.font.avenir_roman)
                backgroundTintList = ColorStateList.valueOf(outOfStockColor)
                text = binding.root.context.getString(R.string.OUT_OF_STOCK).lowercase(Locale.getDefault())
            }
            binding.tvPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_gray_fashion_shop))
            binding.tvOldPrice.visibility = View.GONE
        } else {
            with(binding.tvDiscount) {

                // Example: product discount 0 with dimension discounts 5 and 15 gives 15. A
                // product without dimensions gives null here.
                val discount: Float? =
                    if (product.discount == 0f) {
                        // Without a product discount, the largest dimension discount is shown
                        product.dimensions?.map { it.discount }?.maxOrNull()
                    } else {
                        product.discount
                    }

                text = binding.root.context.getString(R.string.minus_percents, discount)
                typeface = defaultDiscountTypeface
                backgroundTintList = defaultDiscountTint
                // Visibility is set last, so text and styling are already reset whether or not the
                // badge is shown.
                visibleIf(product.isDiscounted && !isPriceHidden)
            }

            binding.tvPrice.setTextColor(color)
            // Restores the layout's original old-price visibility, because an earlier out-of-stock
            // bind on this recycled holder set it to GONE.
            binding.tvOldPrice.visibility = defaultOldPriceVisibility
        }

        // The listener is set again on every bind so it captures the current product's id, not the
        // one the holder showed before.
        binding.root.setOnClickListener {
            onClick?.invoke(product.id)
        }



        binding.btnLike.apply {
            setImageResource(getWishIcon(product.isWished))
            setOnClickListener {
                onWishClicked?.invoke(product)
            }
        }

        Picasso.get()
            .load(imageUrl(product.files.firstOrNull()?.imageName))
            .into(binding.ivProduct)

        binding.tvName.text = product.name

        showListProductPrices(
            isPriceHidden = isPriceHidden,
            model = product,
            currency = currency,
            startFromLabel = null,
            priceView = binding.tvPrice,
            oldPriceView = if (!zeroQuantity) {
                binding.tvOldPrice
            } else {
                null
            }
        )
    }

    /**
     * Only the liked state picks the liked drawable; every other state shows the black unliked
     * icon.
     */
    @DrawableRes
    private fun getWishIcon(wished: Boolean): Int =
        if (wished) R.drawable.ic_shop_template_liked else R.drawable.ic_shop_template_unliked_black
}
