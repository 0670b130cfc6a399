/*
 * Binds the checkout payment row. It is tagged insetType 22, so it gets a 12dp top inset and a
 * divider line from the checkout decorator. bind colors the count field by its enabled state,
 * gives it a fixed list of counts and shows the given total text.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.widget.ArrayAdapter
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCheckoutBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCheckoutPaymentItem(
    private val totalPaymentTypeText: Spanned,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemVioletCheckoutBinding>() {

    init {
        extras["insetType"] = 22
    }

    override fun bind(viewBinding: ItemVioletCheckoutBinding, position: Int) {
        viewBinding.tilCount.setBoxStrokeColorStateList(provideColorStateList())
        viewBinding.tilCount.setHintTextColor(provideColorStateList())

        // A new adapter holding the counts 1 to 9 is built on every bind, with each entry laid out
        // by item_violet_counter.
        val adapter = ArrayAdapter(viewBinding.root.context,
                                   R.layout.item_violet_counter,
                                   arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
        viewBinding.etCount.setAdapter(adapter)

        viewBinding.tvTotalPayment.text = totalPaymentTypeText
    }

    private fun provideColorStateList(): ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()),
        intArrayOf(brandColor, Color.BLACK))

    override fun initializeViewBinding(view: View): ItemVioletCheckoutBinding =
            ItemVioletCheckoutBinding.bind(view)

    /**
     * Any two payment items count as the same row, so a new total makes Groupie rebind the row in
     * place rather than remove it and insert another.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletCheckoutPaymentItem

    override fun hasSameContentAs(other: Item<*>) = other is VioletCheckoutPaymentItem
            && other.totalPaymentTypeText == totalPaymentTypeText

    override fun getLayout() = R.layout.item_violet_checkout
}
