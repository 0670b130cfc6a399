/*
 * Binds the checkout comment row. It tags itself with insetType 21, so the checkout decorator
 * gives it 56dp above and 128dp below. Binding only recolors the text field's box stroke and hint.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCheckoutCommentBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletCheckoutCommentItem(@ColorInt private val brandColor: Int) :
    BindableItem<ItemVioletCheckoutCommentBinding>() {

    init {
        extras["insetType"] = 21
    }

    override fun bind(viewBinding: ItemVioletCheckoutCommentBinding, position: Int) {
        viewBinding.til.setBoxStrokeColorStateList(provideColorStateList())
        viewBinding.til.setHintTextColor(provideColorStateList())
    }

    /**
     * The enabled state is matched first and gets the brand color. The empty state set matches any
     * other state, so a disabled field turns black.
     */
    private fun provideColorStateList(): ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()),
        intArrayOf(brandColor, Color.BLACK))

    override fun initializeViewBinding(view: View): ItemVioletCheckoutCommentBinding =
            ItemVioletCheckoutCommentBinding.bind(view)

    override fun getLayout() = R.layout.item_violet_checkout_comment
}
