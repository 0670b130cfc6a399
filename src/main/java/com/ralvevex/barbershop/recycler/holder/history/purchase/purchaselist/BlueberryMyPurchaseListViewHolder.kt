/*
 * Purchase row with a distinct color for each status, each read from resources once per holder.
 * After the base bind sets the date and status, it shows the id and total price through formatted
 * string templates.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice

class BlueberryMyPurchaseListViewHolder(root: View) : BaseMyPurchaseListViewHolder(root) {

    override val statusNewColor = ContextCompat.getColor(root.context, R.color.purchase_status_new)
    override val statusInProgressColor = ContextCompat.getColor(root.context, R.color.purchase_status_in_progress)
    override val statusDeliveredColor = ContextCompat.getColor(root.context, R.color.purchase_status_delivered)
    override val statusReturnedColor = ContextCompat.getColor(root.context, R.color.purchase_status_returned)

    override fun bind(model: PurchaseModel) {
        super.bind(model)
        // The id goes into the ID template as a string, not as a number.
        purchaseIdTv.text = purchaseIdTv.context.getString(R.string.ID, model.id.toString())
        priceView.text = priceView.context.getString(R.string.PURCHASE_TOTAL_PRICE_BLUEBERRY, formatPrice(model.currency, model.price))
    }
}
