package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class FoodBeverageCartViewHolder(root: View,
                                 menuController: MenuController,
                                 lister: () -> Unit
) : BaseCartViewHolder(root, menuController, lister) {

    /**
     * Runs on every bind, so the divider below is only added when the list has no decoration yet,
     * leaving the one added in the base init or an earlier bind in place.
     */
    override fun onViewBind() {
        initBrandColor()

        itemView.findViewById<AppCompatImageButton>(R.id.deleteButton).setOnClickListener {
            onRemoveFromCartClicked()
        }
        itemView.findViewById<RecyclerView?>(R.id.sub_products_recycler)?.apply {
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(itemView.context, DividerItemDecoration.VERTICAL)
                )
            }
        }
    }

    /**
     * Colours both price labels with the brand colour; these views must exist in this layout or
     * the call fails.
     */
    private fun initBrandColor() {
        itemView.run {
            findViewById<AppCompatTextView>(R.id.cart_product_price).setTextColor(menuController.brandColor)
            findViewById<AppCompatTextView>(R.id.cart_product_old_price).setTextColor(menuController.brandColor)
        }
    }
}
