/*
 * Groupie grid cell that binds one ProductModel into the shop template layout: name, discount
 * badge, prices, wish heart and image. Price and discount hide when isPriceHidden is set, and like
 * taps reach a listener assigned after construction.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemProductShopTemplateBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionProductItem(val product: ProductModel, private val currency: Currency,
                         private val color: Int, private val isPriceHidden: Boolean):
    BindableItem<ItemProductShopTemplateBinding>() {

    /**
     * Read at click time, so it can be set or replaced after bind; while null, taps do nothing.
     */
    var likeClickListener: ((ProductModel) -> Unit)? = null

    override fun bind(viewBinding: ItemProductShopTemplateBinding, position: Int) {
        with(viewBinding) {
            tvName.text = product.name
            tvDiscount.apply {
                visibility = if (isPriceHidden) View.GONE else View.VISIBLE
                // The badge shows only if prices are visible and the product is discounted;
                // otherwise it ends GONE.
                if (product.isDiscounted)
                    text = root.context.getString(R.string.minus_percents, product.discount)
                else
                    visibility = View.GONE
            }
            showListProductPrices(false, product, currency, null, tvPrice, tvOldPrice)
            // Applied after showListProductPrices, so isPriceHidden has the final say over tvPrice
            // visibility.
            tvPrice.apply {
                visibility = if (!isPriceHidden) View.VISIBLE else View.GONE
                setTextColor(color)
            }
            btnLike.apply {
                setOnClickListener { likeClickListener?.invoke(product) }
                setImageResource(if (product.isWished) R.drawable.ic_shop_template_liked else R.drawable.ic_shop_template_unliked_black)
            }
            Picasso.get().load(product.imageUrl)
                .placeholder(R.drawable.img_placeholder).into(ivProduct)
        }
    }

    override fun initializeViewBinding(view: View) = ItemProductShopTemplateBinding.bind(view)

    override fun getLayout() = R.layout.item_product_shop_template

    /**
     * Occupies one column, unlike the full-width counter row.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 1

}
