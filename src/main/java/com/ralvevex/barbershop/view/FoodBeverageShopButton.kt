/*
 * Shows a cart shortcut with the item count and total price, tinted in the brand color, that opens
 * the cart when tapped. All of its content comes from setMenuController, which reads the cart at
 * the moment of the call, so it must be called again to show later cart changes.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.formatPrice

class FoodBeverageShopButton @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
        
    init {
        inflate(context, R.layout.button_beverage_shop, this)
    }

    fun setMenuController(controller: MenuController) {
        val productCartManager = controller.productCartManager
        // Visibility follows whether the cart holds any items.
        visibleIf(productCartManager.cart().size > 0)
        val carsCountTextView = findViewById<AppCompatTextView>(R.id.itemsCount)
        carsCountTextView.text = context.getString(R.string.products_count, productCartManager.cart().size)

        // Each item's total is taken in the controller's currency before summing; for example,
        // items totalling 3.5 and 2.0 give 5.5, which is then formatted.
        val totalPrice = productCartManager.cart()
            .map { itemModel -> itemModel.totalPrice(controller.currency.id) }
            .sum()
        val priceTextView = findViewById<AppCompatTextView>(R.id.price)
        priceTextView.text = formatPrice(controller.currency, totalPrice)

        // Each call replaces the previous click listener, so repeated calls do not stack
        // navigations.
        findViewById<ConstraintLayout>(R.id.root).setOnClickListener{
            controller.navigationController.goMyCart()
        }
        // Tints the root's current background drawable with the brand color.
        findViewById<ConstraintLayout>(R.id.root).background.setTint(controller.brandColor)
    }
}
