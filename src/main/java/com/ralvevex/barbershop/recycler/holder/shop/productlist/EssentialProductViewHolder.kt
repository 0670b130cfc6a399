/*
 * Shows one product in a list and turns clicks into navigation or a wishlist broadcast. bind first
 * syncs the model with the cart and keeps it for the click handlers. It then fills the name, the
 * wish icon, the prices, the out-of-stock flag and the photo. Last, it calls the base bind to set
 * the discount badge. The click listeners are attached once in init and read the stored model when
 * pressed. So a click before the first bind would fail on the uninitialized model.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.model.shop.productdetails.product.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.product.productPicture
import com.ralvevex.barbershop.recycler.util.getValidCurrency
import com.ralvevex.barbershop.recycler.util.showListProductPrices
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf

class EssentialProductViewHolder(itemView: View, menuController: MenuController) :
    BaseProductListViewHolder(itemView, menuController) {

    private val productName = itemView.findViewById<TextView>(R.id.productName)
    private val productPrice = itemView.findViewById<TextView>(R.id.productPrice)
    private val startFromLabel = itemView.findViewById<TextView>(com.ralvevex.barbershop.R.id.startFromLabel)
    private val oldPrice = itemView.findViewById<TextView>(R.id.oldPrice)
    private val outOfStock = itemView.findViewById<TextView>(R.id.outOfStock)
    private val productPhoto = itemView.findViewById<ImageView>(R.id.productPhoto)

    /**
     * Both icons are loaded once per holder and swapped on each bind, not reloaded.
     */
    private val wishPressedDrawable: Drawable? =
        ContextCompat.getDrawable(itemView.context, com.ralvevex.barbershop.R.drawable.ic_wishlist_pressed)
    private var wishDrawable: Drawable? =
        ContextCompat.getDrawable(itemView.context, com.ralvevex.barbershop.R.drawable.ic_wishlist)

    private lateinit var model: ProductModel

    init {
        itemView.findViewById<View>(com.ralvevex.barbershop.R.id.productRoot)
            .setOnClickListener { onProductClicked() }
        // the wishlist icon is drawn on the price view
        itemView.findViewById<View>(R.id.productPrice).setOnClickListener { onWishListClicked(it) }
    }

    override fun bind(model: ProductModel) {
        // Runs before any field of model is read, so whatever it updates on the model shows in
        // this row.
        menuController.productCartManager.synchronizeProductWithCart(model)
        this.model = model
        productName.text = model.name
        // The pressed icon is tinted with the brand color on every bind. The !! throws if the
        // drawable failed to load.
        colorizeDrawable(wishPressedDrawable!!, menuController.brandColor)
        val drawable = if (model.isWished) wishPressedDrawable else wishDrawable
        // Uses the end slot, so the icon sits after the price text and flips side in right-to-left
        // layouts.
        productPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

        val currency = getValidCurrency(menuController)
        val isPricesHidden = menuController.appConfigStorage.appSettings.isPricesHidden
        // Passes the hidden-prices flag through, and showListProductPrices decides how the three
        // price views are filled or hidden.
        showListProductPrices(
            isPricesHidden, model, currency,
            startFromLabel,
            productPrice,
            oldPrice
        )

        outOfStock.visibleIf(model.isOutOfStock())
        menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(
            model.productPicture(),
            com.ralvevex.barbershop.R.drawable.ic_blueberry_placeholder,
            productPhoto
        )
        // Called last, so the base class sets the discount badge after this row's own views.
        super.bind(model)
    }

    private fun onProductClicked() {
        // Only the product id goes to navigation.
        menuController.navigationController.goProductDetails(model.id)
    }

    private fun onWishListClicked(it: View) {
        // Called before the broadcast to guard against repeated taps on the price view.
        it.preventMultipleClick()
        menuController.activity.sendBroadcast(Intent("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED").apply {
            // The extra key is the enum constant's name, and the receiver must read it with the
            // same name.
            putExtra(IntentExtraKey.PRODUCT_KEY.name, model)
        })
    }
}
