/*
 * Binds one purchase to a history list row. bind writes the order date in dot form and maps the
 * numeric status to a label and a color. Subclasses supply the four colors and fill the id and
 * price views, which they reach through protected fields.
 */
package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.util.getDotDate

abstract class BaseMyPurchaseListViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private var purchaseDateView: TextView = root.findViewById(R.id.purchase_date)
    protected var purchaseIdTv: TextView = root.findViewById(R.id.purchase_id)
    protected var priceView: TextView = root.findViewById(R.id.purchase_total_price)
    private var statusView: TextView = root.findViewById(R.id.purchase_status)

    /**
     * Only status codes 0 to 3 change the status view; any other value keeps the text and color
     * from this holder's previous bind. The colors are read here rather than in the constructor
     * because subclass values are assigned after the base constructor runs.
     */
    open fun bind(model: PurchaseModel) {
        purchaseDateView.text = getDotDate(model.orderedDate)
        // 0 = new, 1 = in progress, 2 = delivered, 3 = returned
        when (model.status) {
            0 -> {
                statusView.setTextColor(statusNewColor)
                statusView.setText(R.string.NEW)
            }
            1 -> {
                statusView.setTextColor(statusInProgressColor)
                statusView.setText(R.string.IN_PROGRESS)
            }
            2 -> {
                statusView.setTextColor(statusDeliveredColor)
                statusView.setText(R.string.DELIVERED)
            }
            3 -> {
                statusView.setTextColor(statusReturnedColor)
                statusView.setText(R.string.RETURNED)
            }
        }
    }

    protected abstract val statusNewColor: Int
    protected abstract val statusInProgressColor: Int
    protected abstract val statusDeliveredColor: Int
    protected abstract val statusReturnedColor: Int
}
