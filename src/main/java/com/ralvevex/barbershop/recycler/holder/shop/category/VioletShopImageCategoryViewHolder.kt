/*
 * Only changes the base shop image category holder's placeholder drawable, which is the blueberry
 * placeholder resource.
 */
package com.ralvevex.barbershop.recycler.holder.shop.category

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class VioletShopImageCategoryViewHolder(itemView : View, menuController : MenuController) : BaseShopImageCategoryViewHolder(itemView, menuController) {
    /**
     * A getter, so the resource id is returned on each access.
     */
    override val placeholderDrawable: Int get() = R.drawable.ic_blueberry_placeholder
}
