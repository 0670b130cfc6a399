/*
 * Shows a status message with an icon drawn above its text. It sets no insetType, so the checkout
 * decorator gives it only 16dp side insets and draws no divider for it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCheckoutStatusBinding
import com.ralvevex.barbershop.util.extension.android.setTopDrawable
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCheckoutStatusItem(
    @DrawableRes private val iconId: Int,
    @StringRes private val stringId: Int
) : BindableItem<ItemVioletCheckoutStatusBinding>() {

    override fun bind(viewBinding: ItemVioletCheckoutStatusBinding, position: Int) {
        viewBinding.tv.setText(stringId)
        viewBinding.tv.setTopDrawable(iconId)
    }

    override fun initializeViewBinding(view: View): ItemVioletCheckoutStatusBinding =
            ItemVioletCheckoutStatusBinding.bind(view)

    /**
     * Any two status items are treated as the same row; hasSameContentAs then causes a rebind only
     * when the icon or text resource changes.
     */
    override fun isSameAs(other: Item<*>) = other is VioletCheckoutStatusItem

    override fun hasSameContentAs(other: Item<*>) = other is VioletCheckoutStatusItem
            && other.iconId == iconId && other.stringId == stringId

    override fun getLayout() = R.layout.item_violet_checkout_status
}
