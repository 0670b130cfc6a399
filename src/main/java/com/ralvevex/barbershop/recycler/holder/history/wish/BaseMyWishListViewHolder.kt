/*
 * Binds a wished product to a list row. initContent stores the model, passes the product picture
 * to the menu controller's image downloader, sets the title and shows the lowest price. Tapping
 * the row opens the product details for the stored model. Subclasses extend initContent and reuse
 * wishModel for their own actions.
 */
package com.ralvevex.barbershop.recycler.holder.history.wish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture

open class BaseMyWishListViewHolder(
        root: View, private val menuController: MenuController
) : RecyclerView.ViewHolder(root) {

    /**
     * Set on each bind; the click handlers read it, so a tap before the first bind would throw.
     */
    protected lateinit var wishModel: WishModel

    private val imageView: ImageView = root.findViewById(R.id.product_image)
    private val titleView: TextView = root.findViewById(R.id.product_title)
    private val priceView: TextView = root.findViewById(com.ralvevex.app13166.R.id.product_price)
    private val productContainer: ConstraintLayout = root.findViewById(R.id.product_container)

    init {
        productContainer.setOnClickListener { menuController.navigationController.goProductDetails(wishModel.productId) }
    }

    fun bind(model: WishModel) {
        initContent(model)
    }

    protected open fun initContent(model: WishModel) {
        wishModel = model
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(imageView, model.productPicture(), R.drawable.product_default)
        titleView.text = model.name
        initPriceView(model)
    }

    private fun initPriceView(model: WishModel) {
        val currency = menuController.currency
        // When prices are hidden, the currency is null or there are no prices, the text is
        // cleared, so a recycled holder does not show the previous item's price.
        if (!menuController.appConfigStorage.appSettings.isPricesHidden && currency != null && !model.prices.isEmpty()) {
            // Shows the lowest of the product's prices
            val iterator = model.prices.iterator()
            // The emptiness check above guarantees this first next() has an element. Only a
            // strictly smaller value replaces the current minimum, so ties keep the earlier price;
            // for values 5, 3, 3, 7 the first 3 is kept.
            var minPrice = iterator.next()
            if (iterator.hasNext()) {
                var minValue = minPrice.value
                do {
                    val price = iterator.next()
                    val priceValue = price.value
                    if (minValue.compareTo(priceValue) > 0) {
                        minPrice = price
                        minValue = priceValue
                    }
                } while (iterator.hasNext())
            }
            // The value is followed directly by the currency code with no space between them.
            priceView.text = minPrice.value.toString() + currency.code
        } else {
            priceView.text = ""
        }
    }
}
