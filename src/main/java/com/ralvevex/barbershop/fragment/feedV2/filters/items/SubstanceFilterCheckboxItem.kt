/*
 * Binds a filter checkbox row whose root view is the checkbox itself. Binding sets the label,
 * restores the checked state while no listener is attached so onCheckedChange does not fire, then
 * hooks this item's callback and tints the box by state. The view holder first gets a listener
 * when it is created, and every bind swaps in the bound item's callback, so a recycled view
 * reports to the row it shows.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFilterCheckboxBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceFilterCheckboxItem(
    private val checkboxText: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceFilterCheckboxBinding>() {

    override fun bind(viewBinding: ItemSubstanceFilterCheckboxBinding, position: Int) {
        viewBinding.root.apply {
            text = checkboxText
            // The listener is detached while the state is bound, then reattached for this item.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange.invoke(isChecked)
            }
            // A state list uses the first entry whose states match: a checked box gets brandColor,
            // and a box that is not checked (the minus sign negates state_checked) gets black.
            buttonTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
                intArrayOf(brandColor, Color.BLACK)
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFilterCheckboxBinding {
        return ItemSubstanceFilterCheckboxBinding.bind(view)
    }

    /**
     * The listener is attached once per view holder and replaced in bind with the bound item's lambda.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceFilterCheckboxBinding> {
        val viewHolder = super.createViewHolder(itemView)
        viewHolder.binding.root.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange.invoke(isChecked)
        }
        return viewHolder
    }

    /**
     * The root of this layout has to be a CompoundButton, since bind sets its text, checked state
     * and button tint.
     */
    override fun getLayout(): Int {
        return R.layout.item_substance_filter_checkbox
    }
}
