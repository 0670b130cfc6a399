/*
 * Substance payment row. The selected state builds a stroke background from the menu controller's
 * brand gradient and colours the text with the gradient's first colour. The unselected state
 * restores the default bordered drawable and the item-selected text colour.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg

class SubstancePaymentTypeViewHolder(itemView: View, menuController: MenuController)
    : BasePaymentTypeViewHolder(itemView, menuController) {

    override fun selectItem() = with(paymentTypeBtn) {
        val brandGradient = menuController.brandGradient
        setBackground(substanceButtonStrokeBg(resources, brandGradient))
        // The gradient is read on each select, so a changed brand gradient shows on the next bind.
        // Index 0 requires the gradient to have at least one colour.
        setTextColor(brandGradient.colors()[0])
    }

    override fun unSelectItem() = with(paymentTypeBtn) {
        setBackgroundResource(R.drawable.border_item_default_substance)
        setTextColor(ContextCompat.getColor(context, R.color.substance_text_item_selected))
    }
}
