/*
 * Shows delivery providers with one row marked as selected, using view holders made by the menu
 * controller's shop template. Each bind passes the provider, the controller's currency and whether
 * its position equals the stored selection. A click redraws the old and new rows, reports the
 * provider to the listener and then stores the new position.
 */
package com.ralvevex.barbershop.recycler.adapter.shop.finalize.delivery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder

internal class DeliveryProviderRecyclerAdapter(
    private val menuController: MenuController,
    private val onSelectProviderListener: (DeliveryProvider) -> Unit
) : RecyclerView.Adapter<BaseDeliveryProviderViewHolder>() {

    private val deliveryProviders = ArrayList<DeliveryProvider>()
    /**
     * Starts at 0, so the first provider is drawn as selected before any click; addAll does not
     * reset it.
     */
    private var lastSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryProviderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return menuController.shopTemplate.getDeliveryProviderViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: BaseDeliveryProviderViewHolder, position: Int) {
        val deliveryProvider = deliveryProviders[position]
        holder.bind(deliveryProvider, menuController.currency, lastSelectedPosition == position)
        holder.itemView.setOnClickListener { onItemClicked(position) }
    }

    override fun getItemCount(): Int {
        return deliveryProviders.size
    }

    /**
     * A null list is ignored and the current items stay; otherwise the contents are replaced, not
     * appended.
     */
    fun addAll(providers: ArrayList<DeliveryProvider>?) {
        if (providers != null) {
            deliveryProviders.clear()
            deliveryProviders.addAll(providers)
            notifyDataSetChanged()
        }
    }

    private fun onItemClicked(position: Int) {
        selectItem(position)
        onSelectProviderListener(deliveryProviders[position])
        // Stored only after selectItem has used the old value, so the previous row is redrawn too;
        // both rows rebind later and then read the new value.
        lastSelectedPosition = position
    }

    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
    }
}
