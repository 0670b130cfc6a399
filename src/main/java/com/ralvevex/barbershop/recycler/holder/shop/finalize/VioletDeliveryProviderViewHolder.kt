/*
 * Violet delivery row that marks selection with a start-side icon on the name field, swapping
 * between selected and unselected violet drawables.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View
import com.ralvevex.barbershop.R

class VioletDeliveryProviderViewHolder(rootView : View) : BaseDeliveryProviderViewHolder(rootView) {

    override fun selectItem() {
        deliveryNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_selected_violet, 0, 0, 0)
    }

    override fun unSelectItem() {
        deliveryNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_unselected_violet, 0, 0, 0)
    }
}
