/*
 * Shows additional services as toggleable rows and reports each toggle to the caller. Two parallel
 * lists are kept: the services and one selection flag per service. setAdditionalServices and
 * unSelectAll rebuild both lists together, so they always have the same length. A tap flips the
 * flag for its row, redraws that row and passes the service id with its new state to the click
 * callback.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice.BaseAdditionalServiceViewHolder

class AdditionalServiceAdapter(
    private val menuController: MenuController,
    private val onAdditionalServiceItemClickListener: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<BaseAdditionalServiceViewHolder>() {
    private val additionalServices = mutableListOf<AdditionalService>()
    /**
     * Index i holds the selection state of additionalServices[i], and onBindViewHolder reads both
     * lists with the same position.
     */
    private val selectedItems = mutableListOf<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdditionalServiceViewHolder {
        // The current booking template creates the holder. viewType is ignored because every row
        // uses one kind.
        return menuController.bookingTemplate.getAdditionalServiceViewHolder(parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseAdditionalServiceViewHolder, position: Int) {
        holder.bind(additionalServices[position], selectedItems[position])
        holder.itemView.setOnClickListener {
            selectedItems[position] = !selectedItems[position]
            notifyItemChanged(position)
            onAdditionalServiceItemClickListener.invoke(additionalServices[position].id, selectedItems[position])
        }
    }

    override fun getItemCount(): Int {
        return additionalServices.size
    }

    fun setAdditionalServices(additionalServices: List<AdditionalService>) {
        this.additionalServices.clear()
        this.additionalServices.addAll(additionalServices)
        selectedItems.clear()
        this.additionalServices.forEach {
            selectedItems.add(false)
        }
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        selectedItems.clear()
        this.additionalServices.forEach {
            selectedItems.add(false)
        }
        notifyDataSetChanged()
    }
}
