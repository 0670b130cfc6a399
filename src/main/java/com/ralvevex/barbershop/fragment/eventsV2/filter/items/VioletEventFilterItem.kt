/*
 * Shows one filter row with a title and two checkboxes, each with its own label, starting state
 * and change callback. Each box is tinted black when unchecked and in the brand color when
 * checked. createViewHolder attaches listeners once. bind then swaps in the current item's
 * callbacks before it applies the text, checked state and tint. provideButtonTintList builds the
 * tint that both boxes use.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventFilterBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventFilterItem(
    private val title: String,
    private val onFirstChecked: (Boolean) -> Unit,
    private val firstButtonText: String,
    private val isFirstChecked: Boolean,
    private val onSecondChecked: (Boolean) -> Unit,
    private val secondButtonText: String,
    private val isSecondChecked: Boolean,
    private val brandColor: Int
) : BindableItem<ItemVioletEventFilterBinding>() {

    /**
     * Setting isChecked here fires the checked-change listeners attached at the start of bind, so
     * each callback also runs when a row is bound, not only on user taps.
     */
    override fun bind(viewBinding: ItemVioletEventFilterBinding, position: Int) {
        with(viewBinding) {
            cbFirst.setOnCheckedChangeListener { _, checked -> onFirstChecked(checked) }
            cbSecond.setOnCheckedChangeListener { _, checked -> onSecondChecked(checked) }
            tvTitle.text = title
            with(cbFirst) {
                isChecked = isFirstChecked
                text = firstButtonText
                buttonTintList = provideButtonTintList()
            }
            with(cbSecond) {
                isChecked = isSecondChecked
                text = secondButtonText
                buttonTintList = provideButtonTintList()
            }
        }
    }

    /**
     * States are matched in order and the first match wins. A checked box fails the first entry,
     * which requires the box to be unchecked, so it takes brandColor; an unchecked box takes
     * Color.BLACK. Each call returns a new list.
     */
    private fun provideButtonTintList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // not checked
            intArrayOf(android.R.attr.state_checked)   // checked
        )

        val colors = intArrayOf(
            Color.BLACK,
            brandColor
        )
        return ColorStateList(states, colors)
    }

    /**
     * Listeners are attached once per view holder and are replaced in bind with the callbacks of
     * the item being bound.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventFilterBinding> {
        val binding = initializeViewBinding(itemView)
        with(binding) {
            cbFirst.setOnCheckedChangeListener { _, checked -> onFirstChecked(checked) }
            cbSecond.setOnCheckedChangeListener { _, checked -> onSecondChecked(checked) }
        }
        return GroupieViewHolder(binding)
    }

    /**
     * Only binds a view already inflated from getLayout's layout; it inflates nothing itself.
     */
    override fun initializeViewBinding(view: View): ItemVioletEventFilterBinding {
        return ItemVioletEventFilterBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_violet_event_filter
}
