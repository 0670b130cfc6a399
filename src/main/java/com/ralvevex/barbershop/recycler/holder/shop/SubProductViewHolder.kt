/*
 * Shows one component of a product as a row with photo, name, price and quantity picker, and
 * records how many of its units are chosen as free or paid. bind stores the component and loads
 * its name and photo; when prices are shown, it also sets up the picker and the price or free
 * display. Each picker step updates selectedFreeCount or selectedNotFreeCount on the component in
 * place, then sends a broadcast intent from the row's context. Which count moves depends on
 * whether the product's free allowance is still unused.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.productPicture
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.PositiveNumberPicker

class SubProductViewHolder(
        root: View,
        private val product: ProductModel,
        private val menuController: MenuController
        ) : RecyclerView.ViewHolder(root) {

    private val subProductFreeColor =
            ContextCompat.getColor(root.context, R.color.color_subproduct_free)
    private val subProductPriceColor =
            ContextCompat.getColor(root.context, R.color.text_dark_blue_grey)

    /**
     * Set by bind; the picker and price helpers read it, so they must run only after bind.
     */
    private lateinit var subProduct: Component

    private val photoView: ImageView = root.findViewById(R.id.subproduct_photo)
    private val titleView: TextView = root.findViewById(R.id.subproduct_title)
    private val priceView: TextView = root.findViewById(R.id.subproduct_price)
    private val quantityView: PositiveNumberPicker = root.findViewById(R.id.quantity_picker)
    /**
     * Nullable because some layouts lack this label; updateFreeItemsViews chooses how it shows the
     * free state from whether the label exists.
     */
    private val freeLabel: View? = root.findViewById(R.id.freeLabel)

    fun bind(model: Component) {
        subProduct = model

        titleView.text = model.productName
        menuController.imageDownloader.downloadArtyGeekImage(photoView, model.productPicture())

        // The picker and price setup is passed to visibleIf as invokeIfTrue, tied to prices not
        // being hidden.
        priceView.visibleIf(!menuController.appConfigStorage.appSettings.isPricesHidden, invokeIfTrue = {
            updateQuantityViews()
            updateFreeItemsViews()
        })
    }

    private fun updateQuantityViews() {
        quantityView.apply {
            // A null componentQuantity leaves the picker's previous maximum in place.
            subProduct.componentQuantity?.let {
                maxNumber = it
            }
            // The callback's value is passed on as a difference, and only +1 or -1 changes the
            // counts.
            setOnCounterChange { count ->
                setSelectedQuantity(count)
                val rootView = itemView.rootView
                rootView.context.sendBroadcast(Intent("com.ralvevex.app13166.EVENTS_UPDATE_FREE_COUNTER"))
            }
            counter = subProduct.totalQuantity()
        }
    }

    private fun updateFreeItemsViews() {
        // With a free label, the label marks a free slot and the normal price stays shown; without
        // one, the price view itself switches to the free colour and the FREE text.
        freeLabel?.let {
            it.visibleIf(isUpdateFreeCounter())
            priceView.text = makePrice()
            return
        }

        val currentPriceColor =
                if (isUpdateFreeCounter()) subProductFreeColor else subProductPriceColor
        val currentPriceText =
                if (isUpdateFreeCounter()) priceView.context.getString(R.string.FREE) else makePrice()

        priceView.apply {
            setTextColor(currentPriceColor)
            text = currentPriceText
        }
    }

    private fun makePrice(): String {
        return formatPrice(menuController.currency, subProduct)
    }

    private fun setSelectedQuantity(difference: Int) {
        when (difference) {
            1 -> incrementSelectedItemsCount()
            -1 -> decrementSelectedItemsCount()
        }
    }

    private fun incrementSelectedItemsCount() {
        if (isUpdateFreeCounter()) {
            subProduct.selectedFreeCount++
        } else {
            subProduct.selectedNotFreeCount++
        }
    }

    /**
     * Removes a unit from the count that an increment would fill right now, and falls back to the
     * other count when that one is already at zero.
     */
    private fun decrementSelectedItemsCount() {
        if (isUpdateFreeCounter()) {
            if (subProduct.selectedFreeCount > 0) {
                subProduct.selectedFreeCount--
            } else {
                subProduct.selectedNotFreeCount--
            }
        } else {
            if (subProduct.selectedNotFreeCount > 0) {
                subProduct.selectedNotFreeCount--
            } else {
                subProduct.selectedFreeCount--
            }
        }
    }

    /**
     * True while the product's free allowance exceeds the free units chosen across all its
     * components; for example, 2 allowed and 1 chosen gives true, so the next increment is counted
     * as free.
     */
    private fun isUpdateFreeCounter(): Boolean {
        return product.numberOfFreeComponents > product.components.sumOf { it.selectedFreeCount }
    }
}
