/*
 * Violet payment row that shows selection only through the icon on the left of the button,
 * swapping a selected icon for an unselected one and clearing the other drawable positions.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class VioletPaymentTypeViewHolder(itemView: View, menuController: MenuController)
    : BasePaymentTypeViewHolder(itemView, menuController) {

    override fun selectItem() {
        paymentTypeBtn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_payment_method_selected_violet, 0, 0, 0)
    }

    override fun unSelectItem() {
        paymentTypeBtn.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_payment_method_unselected_violet, 0, 0, 0)
    }
}
