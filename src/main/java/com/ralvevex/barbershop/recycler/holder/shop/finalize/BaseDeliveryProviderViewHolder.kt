/*
 * Binds a delivery provider row: selection styling first, then the provider name and a shipping
 * price formatted for the given currency. Subclasses restyle selection by overriding the two empty
 * hooks, which bind calls before it sets any text.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.barbershop.model.settings.deliveryprovider.shippingPrice
import com.ralvevex.barbershop.util.formatPrice

open class BaseDeliveryProviderViewHolder(rootView : View) : RecyclerView.ViewHolder(rootView) {

    private var deliveryProvider : DeliveryProvider? = null

    protected val deliveryNameTv = rootView.findViewById<TextView>(R.id.delivery_name)
    /**
     * Looked up through the R class of another package, com.ralvevex.app13166, not this module's
     * R.
     */
    private val deliveryPriceTv = rootView.findViewById<TextView>(com.ralvevex.app13166.R.id.deliveryPriceTv)

    fun bind(provider : DeliveryProvider, currency : Currency, isSelected : Boolean) {
        with(itemView) {
            // The hooks run on every bind, so a recycled row always gets the styling for its
            // current selection state.
            if (isSelected)
                selectItem()
            else
                unSelectItem()

            deliveryProvider = provider

            deliveryNameTv.text = provider.name

            // The price is picked by currency id through shippingPrice, then formatted with the
            // same currency.
            deliveryPriceTv.text = formatPrice(currency, provider.shippingPrice(currency.id))
        }
    }

    /**
     * Empty by default, so the base row shows no selection styling unless a subclass overrides
     * these.
     */
    protected open fun selectItem() { }

    protected open fun unSelectItem() { }
}
