/*
 * Groupie item that shows a label with either a link or location text or, when that text is null,
 * a blur view in its place. A copy button can be shown or hidden. Its insetType of 18 makes
 * VioletSingleEventDecorator add the large bottom offset below it. Click listeners are attached
 * once in createViewHolder rather than on each bind. They call the two callbacks held by the item
 * that created the holder.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.view.View
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventLinkLocationBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventLinkLocationItem(
    private val isCopyVisible: Boolean,
    private val onCopyClick: () -> Unit,
    private val onLinkLocationClick: () -> Unit,
    private val linkLocationText: String?,
    private val labelText: String
): BindableItem<ItemVioletEventLinkLocationBinding>() {

    init {
        extras["insetType"] = 18
    }

    override fun bind(viewBinding: ItemVioletEventLinkLocationBinding, position: Int): Unit = with(viewBinding) {
        // Visibility comes from the constructor flag, independent of whether link text exists.
        btnCopy.isVisible = isCopyVisible
        tvLabel.text = labelText
        tvLinkLocation.isVisible = linkLocationText != null
        // The blur placeholder is shown only while there is no link/location to display
        ivBlur.isVisible = linkLocationText == null
        // When the text is null, the hidden text view keeps whatever text it had before.
        linkLocationText?.let {
            tvLinkLocation.text = it
        }
    }

    /**
     * Listeners set here capture this instance's callbacks; bind never replaces them.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventLinkLocationBinding> =
        super.createViewHolder(itemView).apply {
            binding.btnCopy.setOnClickListener {
                onCopyClick()
            }
            binding.tvLinkLocation.setOnClickListener {
                onLinkLocationClick()
            }
        }

    /**
     * Any two link-location items count as the same row, so updates are rebound in place.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventLinkLocationItem

    override fun hasSameContentAs(other: Item<*>) =
        (other as? VioletEventLinkLocationItem)?.let {
            // Only the three displayed values are compared; the click callbacks are ignored.
            it.linkLocationText == linkLocationText && it.isCopyVisible == isCopyVisible && it.labelText == labelText
        } ?: kotlin.run {
            false
        }

    override fun getLayout() = R.layout.item_violet_event_link_location

    override fun initializeViewBinding(view: View) = ItemVioletEventLinkLocationBinding.bind(view)
}
