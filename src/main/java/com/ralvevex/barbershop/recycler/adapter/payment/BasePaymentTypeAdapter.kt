/*
 * Holds payment providers with one selected row. Binding marks the row whose index equals
 * lastSelectedPosition. A click, or selectFirstItem, moves the selection, refreshes the old and
 * new rows, then reports the chosen provider's type value to the listener. Subclasses only supply
 * onCreateViewHolder.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

abstract class BasePaymentTypeAdapter(
        protected val menuController: MenuController,
        protected val onPaymentTypeClickListener: (Int) -> Unit
) : RecyclerView.Adapter<BasePaymentTypeViewHolder>() {
    companion object {
        /**
         * Because the selection starts at index 0, the first provider is drawn as selected before
         * any click happens.
         */
        private const val NO_SELECTED_POSITION = 0
    }

    private val paymentProviders = mutableListOf<PaymentProvider>()
    private var lastSelectedPosition: Int = NO_SELECTED_POSITION

    override fun onBindViewHolder(holder: BasePaymentTypeViewHolder, position: Int) {
        holder.bind(paymentProviders[position], lastSelectedPosition == position)
        // The click listener is reattached on every bind, so a click reports the index this row
        // was last bound at.
        holder.itemView.setOnClickListener { onItemClicked(position) }
    }

    override fun getItemCount() = paymentProviders.size

    fun addAll(paymentProviders: List<PaymentProvider>) {
        this.paymentProviders.clear()
        this.paymentProviders.addAll(paymentProviders)
        notifyDataSetChanged()
    }

    fun selectFirstItem() {
        // This check is needed because onItemClicked indexes the list. With no providers, nothing
        // is selected or reported.
        if (paymentProviders.isNotEmpty()) {
            onItemClicked(0)
        }
    }

    private fun onItemClicked(position: Int) {
        selectItem(position)
        onPaymentTypeClickListener(paymentProviders[position].type.value())
    }

    private fun selectItem(position: Int) {
        // Both rows are rebound: the new one to show it as selected and the previous one to clear
        // its mark. For example, with the last selection at 0, clicking row 2 rebinds rows 2 and 0
        // and stores 2.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

}
