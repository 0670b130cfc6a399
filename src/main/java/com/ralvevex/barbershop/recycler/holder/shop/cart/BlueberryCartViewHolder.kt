/*
 * Cart row with a remove button in a swipe layout; each bind resets that layout, so a recycled row
 * that was swiped open returns to its initial state.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import ru.rambler.libs.swipe_layout.SwipeLayout

class BlueberryCartViewHolder(root: View,
                              menuController: MenuController,
                              onUpdateListener: () -> Unit)
        : BaseCartViewHolder(root, menuController, onUpdateListener) {

    init {
        root.findViewById<View>(R.id.removeFromCartButton).setOnClickListener {
            onRemoveFromCartClicked()
        }
    }

    override fun onViewBind() {
        itemView.findViewById<SwipeLayout>(R.id.cartProductSwipeLayout).reset()
    }
}
