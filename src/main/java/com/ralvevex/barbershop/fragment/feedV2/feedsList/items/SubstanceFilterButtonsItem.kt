/*
 * A Groupie row with Clear and Apply buttons colored from brandColor. Their listeners are wired
 * once per view holder and invoke the non-null callbacks. For diffing, any two instances are
 * treated as the same unchanged row, so a new brandColor or new callbacks do not rebind it.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterButtonsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The constructor takes clear before apply, which is the reverse of NewFeedFilterButtonsItem, so
 * positional arguments must follow this order.
 */
class SubstanceFilterButtonsItem(
    private val onClearClicked: () -> Unit,
    private val onApplyClicked: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceFilterButtonsBinding>() {

    override fun bind(viewBinding: ItemSubstanceFilterButtonsBinding, position: Int) {
        // This local shadows the Int property with a ColorStateList, and setTextColor below
        // reaches the Int through this@SubstanceFilterButtonsItem.
        val brandColor = ColorStateList.valueOf(brandColor)
        with(viewBinding.btnClear) {
            rippleColor = brandColor
            strokeColor = brandColor
            setTextColor(this@SubstanceFilterButtonsItem.brandColor)
        }
        with(viewBinding.btnApply) {
            backgroundTintList = brandColor
        }
    }

    override fun createViewHolder(itemView: View) =
        super.createViewHolder(itemView).also {
            with(it.binding) {
                btnClear.setOnClickListener {
                    onClearClicked.invoke()
                }
                btnApply.setOnClickListener {
                    onApplyClicked.invoke()
                }
            }
        }

    override fun isSameAs(other: Item<*>) = other is SubstanceFilterButtonsItem

    override fun hasSameContentAs(other: Item<*>) = other is SubstanceFilterButtonsItem

    override fun initializeViewBinding(view: View) = ItemSubstanceFilterButtonsBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_filter_buttons
}
