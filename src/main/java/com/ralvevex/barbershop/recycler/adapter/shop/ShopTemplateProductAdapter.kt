/*
 * Lists shop-template product rows from the filterable base adapter and wires each row's taps to
 * the menu controller. On every bind the holder's two callbacks are set again, and the item is
 * drawn with the controller's current currency, brand color and price-visibility setting. A tap on
 * the row opens product details. A tap on the wish button is logged and broadcast as an intent
 * that carries the product.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.recycler.holder.shop.productlist.ShopTemplateProductViewHolder
import timber.log.Timber

class ShopTemplateProductAdapter(private val menuController: MenuController)
    : FilterableProductsListAdapter<ShopTemplateProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopTemplateProductViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_shop_template, parent, false)

        return ShopTemplateProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShopTemplateProductViewHolder, position: Int) {
        // The callbacks receive the product from the holder, so one lambda per bind serves
        // whichever item the holder shows.
        holder.onClick = { product ->
            menuController.navigationController.goProductDetails(product)
        }
        // The product extra is keyed by the enum constant's name, so a receiver must read it with
        // the same key.
        holder.onWishClicked = { product ->
            Timber.tag("Wish clicked").d("$product")
            val intent = Intent("com.ralvevex.app13166.EVENTS_WISH_BUTTON_CLICKED")
            intent.putExtra(IntentExtraKey.PRODUCT_KEY.name, product)
            menuController.activity.sendBroadcast(intent)
        }

        // These values are read again on each bind, so a settings change appears once rows are
        // rebound.
        holder.bind(getItem(position), menuController.currency, menuController.brandColor,
            menuController.appConfigStorage.appSettings.isPricesHidden)
    }

}
