/*
 * Blueberry payment row. The selected state outlines the button in blueberry green and puts the
 * approved-coupon icon on its right. The unselected state switches the outline to the
 * item-selected text colour and clears every compound drawable.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke

class BlueberryPaymentTypeViewHolder(itemView: View, menuController: MenuController)
    : BasePaymentTypeViewHolder(itemView, menuController) {

    override fun selectItem() = with(paymentTypeBtn) {
        colorizeBackgroundStroke(ContextCompat.getColor(context, R.color.blueberry_green))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_booking_confirm_coupon_approved, 0)
    }

    override fun unSelectItem() = with(paymentTypeBtn) {
        colorizeBackgroundStroke(ContextCompat.getColor(context, R.color.blueberry_text_item_selected))
        // The zeros remove the icon that selectItem placed on the right, so a recycled row rebound
        // as unselected does not keep it.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
