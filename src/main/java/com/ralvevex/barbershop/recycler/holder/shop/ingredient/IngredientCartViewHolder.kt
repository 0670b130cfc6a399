/*
 * Binds one ingredient row in the cart and keeps that row in step with the cart manager. bind
 * stores the component and remove callback in fields, then fills the title and image. The popup
 * menu and number picker are wired only when prices are shown. Their listeners read those fields
 * when they fire, so they always act on the latest bind. A delete choice hands the holder's
 * product and current component to the callback. A picker change writes the new count into the
 * component and passes it to productCartManager.updateComponent.
 */
package com.ralvevex.barbershop.recycler.holder.shop.ingredient

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.productPicture
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.PositiveNumberPicker

class IngredientCartViewHolder(
    root: View,
    private val menuController: MenuController,
    private val product: ProductModel?
) : RecyclerView.ViewHolder(root) {

    private val photoView: ImageView by view(R.id.subproduct_photo)
    private val titleView: TextView by view(R.id.subproduct_title)
    private val priceView: TextView by view(R.id.subproduct_price)
    private val removeButton: View by view(R.id.remove_from_cart_button)
    private val picker: PositiveNumberPicker? by optionalView(R.id.picker)

    /**
     * Created on first use and anchored to the remove button, so one popup serves every rebind of
     * this holder.
     */
    private val popupMenu: PopupMenu by lazy {
        PopupMenu(itemView.context, removeButton)
    }
    /**
     * Built once and reused across binds. It reads component and removeCallback when clicked, not
     * when created. It returns true only for the delete item, which marks the click as handled.
     */
    private val onMenuItemClickListener: PopupMenu.OnMenuItemClickListener by lazy {
        PopupMenu.OnMenuItemClickListener {
            if (it.itemId == R.id.delete_product_item) {
                // If the holder was built with a null product, choosing delete still returns true
                // but calls nothing.
                product?.let { product -> removeCallback?.invoke(product, component) }
                return@OnMenuItemClickListener true
            }
            return@OnMenuItemClickListener false
        }
    }
    /**
     * Set by bind. Both listeners read it, so bind must run before any click or counter change
     * reaches them.
     */
    private lateinit var component: Component
    private var removeCallback: ((ProductModel, Component) -> Unit)? = null

    fun bind(model: Component, callback: (ProductModel, Component) -> Unit) {
        this.removeCallback = callback
        this.component = model

        titleView.text = model.productName
        menuController.imageDownloader.downloadArtyGeekImage(
            photoView, model.productPicture(), R.drawable.product_default
        )

        val currency = menuController.currency
        // When prices are hidden, only the price view is hidden. The remove button and picker get
        // no new listeners in this bind.
        if (menuController.appConfigStorage.appSettings.isPricesHidden) {
            priceView.gone()
        } else {
            priceView.text = priceView.context.getString(
                R.string.SUB_PRODUCT_PRICE, formatPrice(currency, model), model.totalQuantity()
            )

            with(popupMenu) {
                // the popup is reused when the holder is rebound
                menu.clear()
                menuInflater.inflate(R.menu.menu_delete_product, menu)
                setOnMenuItemClickListener(onMenuItemClickListener)
            }
            removeButton.setOnClickListener {
                popupMenu.show()
            }

            picker?.apply {
                // Each counter value replaces selectedNotFreeCount on the component currently
                // bound, not the one present when the listener was set.
                setOnCounterChange { value ->
                    with(menuController.productCartManager) {
                        this@IngredientCartViewHolder.component.selectedNotFreeCount = value
                        updateComponent(this@IngredientCartViewHolder.component, product)
                    }
                }
                // Starts the picker at the component's total quantity.
                setCounter(component.totalQuantity())
            }
        }
    }

}
