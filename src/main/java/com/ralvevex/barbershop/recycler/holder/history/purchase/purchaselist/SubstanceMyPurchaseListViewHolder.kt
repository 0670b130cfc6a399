/*
 * Purchase row that uses one black text color for every status and shows the raw id and the
 * formatted price with no surrounding template.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.formatPrice

class SubstanceMyPurchaseListViewHolder(root: View) : BaseMyPurchaseListViewHolder(root) {

    override val statusNewColor = ContextCompat.getColor(root.context, R.color.substance_profile_black_text)
    /**
     * All three reuse the already-initialised new-status color, so every status label looks alike.
     */
    override val statusInProgressColor = statusNewColor
    override val statusDeliveredColor = statusNewColor
    override val statusReturnedColor = statusNewColor

    override fun bind(model: PurchaseModel) {
        super.bind(model)
        purchaseIdTv.text = model.id.toString()
        priceView.text = formatPrice(model.currency, model.price)
    }
}
