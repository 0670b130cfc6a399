/*
 * Binds a product row inside the substance layout, adding the wish icon, price, out-of-stock label
 * and photo before handing the model to the base holder. Click listeners are attached once in init
 * and read the model stored by the latest bind. A row click opens product details through the menu
 * controller's navigation controller. A wish click sends a broadcast carrying the product rather
 * than changing the icon here.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceProductViewHolder
(itemView: View, menuController: MenuController) :
    BaseProductListViewHolder(itemView, menuController) {

    companion object {
        private val LIKED_DRAWABLE = R.drawable.ic_wishlist_substance_pressed
        private val UNLIKED_DRAWABLE = R.drawable.ic_wishlist_substance
    }

    // Set by bind; the init listeners read it, so a click before the first bind would throw
    // because the property is uninitialized.
    private lateinit var model: ProductModel

    init {
        itemView.apply {
            findViewById<View>(R.id.productRoot).setOnClickListener {
                onProductClicked()
            }
            // This id is taken from the com.ralvevex.app13166 R class, while bind looks up
            // likeButton through the app's own R class.
            findViewById<View>(com.ralvevex.app13166.R.id.likeButton).setOnClickListener {
                onWishListClicked(it)
            }
        }
    }

    override fun bind(model: ProductModel) {
        // Stored before the views are filled, so clicks on this recycled holder target the product
        // shown now.
        this.model = model
        itemView.apply {
            findViewById<TextView>(R.id.productName).text = model.name
            findViewById<ImageView>(R.id.likeButton)
                .setImageResource(if (model.isWished) LIKED_DRAWABLE else UNLIKED_DRAWABLE)

            // Currency and the hidden-prices flag are read on every bind, so a settings change
            // shows up the next time a row binds.
            val currency = getValidCurrency(menuController)
            val isPriceHidden = menuController.appConfigStorage.appSettings.isPricesHidden

            showListProductPrices(
                isPriceHidden = isPriceHidden,
                model = model,
                currency = currency,
                startFromLabel = findViewById<TextView>(R.id.startFromLabel),
                priceView = findViewById<TextView>(R.id.productPrice),
                oldPriceView = findViewById<TextView>(R.id.oldPrice)
            )

            findViewById<TextView>(R.id.outOfStock).visibleIf(model.isOutOfStock())

            menuController
                .imageDownloader
                .downloadArtyGeekImage(
                    target = findViewById<AppCompatImageView>(R.id.productPhoto),
                    imageName = model.productPicture(),
                    placeholderId = R.drawable.ic_substance_placeholder
                )
        }
        // The base class runs after this holder's own view setup.
        super.bind(model)
    }

    private fun onProductClicked() {
        val navigationController = menuController.navigationController
        navigationController.goProductDetails(model.id)
    }

    private fun onWishListClicked(it: View) {
        // Called before building the intent so repeated taps do not send duplicate broadcasts.
        it.preventMultipleClick()
        // The action string is a fixed literal, so a receiver must register for exactly this
        // action to learn of the click.
        val broadcastIntent = Intent("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED").apply {
            putExtra(IntentExtraKey.PRODUCT_KEY.name, model)
        }
        menuController.activity.sendBroadcast(broadcastIntent)
    }
}
