package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedCheckboxBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Groupie list row for a filter checkbox whose root view is the checkbox itself; the checked state
 * is applied on every bind.
 */
class NewFeedFilterCheckBoxItem(
    private val id: Int,
    private val buttonText: String,
    private val onCheckedChanged: (Boolean) -> Unit,
    private val checked: Boolean
) : BindableItem<ItemNewFeedCheckboxBinding>() {
    /**
     * Text, checked state and listener are rebound, so a recycled view shows and reports this row's
     * state.
     */
    override fun bind(viewBinding: ItemNewFeedCheckboxBinding, position: Int) {
        viewBinding.root.text = buttonText
        viewBinding.root.setOnCheckedChangeListener(null)
        viewBinding.root.isChecked = checked
        viewBinding.root.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged.invoke(isChecked) }
    }

    /**
     * Identity is the id alone, so a relabelled or toggled row is updated in place rather than
     * replaced.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedFilterCheckBoxItem && other.id == id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedFilterCheckBoxItem && other.id == id && other.buttonText == buttonText &&
                other.checked == checked
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedCheckboxBinding> {
        val viewHolder = super.createViewHolder(itemView)
        viewHolder.binding.root.apply {
            isChecked = checked
            // Registered after isChecked is set, so the initial state does not fire the callback.
            setOnCheckedChangeListener { _, isChecked -> onCheckedChanged.invoke(isChecked) }
        }
        return viewHolder
    }

    override fun initializeViewBinding(view: View): ItemNewFeedCheckboxBinding {
        return ItemNewFeedCheckboxBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_new_feed_checkbox
}
