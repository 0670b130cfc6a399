/*
 * Shows a labelled filter checkbox whose root view is the checkbox, starting from the checked
 * state passed in and forwarding each toggle to onCheckedChange. Binding restores the label and
 * state with no listener attached, so restoring the state does not call back, then hooks the
 * current item's callback. Diffing keys rows by id and treats a row as changed when its checked
 * state or label differs.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFilterCheckboxBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletFilterCheckboxItem(
    private val id: Int,
    private val label: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean
) : BindableItem<ItemVioletFilterCheckboxBinding>() {

    override fun bind(viewBinding: ItemVioletFilterCheckboxBinding, position: Int) {
        viewBinding.root.apply {
            text = label
            // The listener is detached while restoring the state, then replaced with this item's
            // onCheckedChange.
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange.invoke(isChecked)
            }
        }
    }

    /**
     * Rows with equal id are matched as one row, whatever their label or checked state.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFilterCheckboxItem && other.id == id
    }

    /**
     * For example, a row with id 3 that goes from unchecked to checked is the same row with new
     * content, so it is bound again with the new state; onCheckedChange takes no part in the
     * comparison.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFilterCheckboxItem
                && other.id == id
                && other.checked == checked
                && other.label == label
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFilterCheckboxBinding> {
        val viewHolder = super.createViewHolder(itemView)
        // Initial listener for the view holder; bind replaces it with the callback of the item
        // currently bound.
        viewHolder.binding.root.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange.invoke(isChecked)
        }
        return viewHolder
    }

    override fun initializeViewBinding(view: View): ItemVioletFilterCheckboxBinding {
        return ItemVioletFilterCheckboxBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_filter_checkbox
    }
}
