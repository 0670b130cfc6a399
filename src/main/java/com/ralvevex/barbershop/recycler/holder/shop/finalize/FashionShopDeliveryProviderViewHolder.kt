/*
 * Uses the base delivery provider holder unchanged, with no-op selection hooks.
 */
package com.ralvevex.barbershop.recycler.holder.shop.finalize

import android.view.View

class FashionShopDeliveryProviderViewHolder(itemView : View) : BaseDeliveryProviderViewHolder(itemView)
