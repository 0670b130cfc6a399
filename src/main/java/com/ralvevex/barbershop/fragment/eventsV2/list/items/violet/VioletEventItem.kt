/*
 * Renders one event card in a Groupie list. bind fills the image, texts, brand-colored gradient
 * and buttons from the constructor values. The click listeners are attached once in
 * createViewHolder and forward taps to whichever item is bound to that holder at tap time.
 * isSameAs keys the row by eventId, and hasSameContentAs compares the displayed fields so list
 * diffs can tell a moved row from a changed one.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.violet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View

import androidx.annotation.ColorInt

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventItem(val eventId: Int,
                      private val imageUrl: String?,
                      private val titleText: String,
                      private val descriptionText: String,
                      private val dateLocationText: Spanned,
                      private val priceText: Spanned,
                      private val onShareClick: () -> Unit,
                      private val onAttendBuyClick: () -> Unit,
                      private val buyAttendText: String,
                      private val buyAttendEnabled: Boolean,
                      @ColorInt private val brandColor: Int) : BindableItem<ItemVioletEventBinding>() {

    override fun bind(viewBinding: ItemVioletEventBinding, position: Int) {
        // Picasso shows the placeholder while the image loads and swaps in img_error if the load
        // fails.
        Picasso.get()
            .load(imageUrl)
            .error(R.drawable.img_error)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.ivPreview)
        viewBinding.tvEventTitle.text = titleText
        viewBinding.tvShortDescription.text = descriptionText
        viewBinding.tvPrice.text = priceText
        viewBinding.tvDateLocation.text = dateLocationText
        // A new drawable is built on every bind, so the gradient always uses this item's
        // brandColor.
        viewBinding.gradientView.background = provideGradient()
        viewBinding.btnAttendBuy.apply {
            isEnabled = buyAttendEnabled
            // The same brandColor tints the attend button text and ripple and fills the share
            // button, keeping both buttons in the card's color.
            setTextColor(brandColor)
            rippleColor = ColorStateList.valueOf(brandColor)
            text = buyAttendText
        }
        viewBinding.btnShare.setBackgroundColor(brandColor)
    }

    // Brand color at the bottom fading to transparent at the top
    private fun provideGradient(): GradientDrawable {
        // The four colors are spread evenly from bottom to top: brand at 0, 1/3 and 2/3, then
        // transparent at the top. The lower two thirds stay solid and only the top third fades.
        return GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            IntArray(4) { if (it == 3) Color.TRANSPARENT else brandColor }
        )
    }

    /**
     * Listeners are set once per holder and call the lambdas of the item currently bound to that
     * holder.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventBinding> {
        val holder = super.createViewHolder(itemView)
        // The as? cast gives null when the holder holds no VioletEventItem, and the click then
        // does nothing.
        holder.binding.btnShare.setOnClickListener { (holder.item as? VioletEventItem)?.onShareClick?.invoke() }
        holder.binding.btnAttendBuy.setOnClickListener { (holder.item as? VioletEventItem)?.onAttendBuyClick?.invoke() }

        return holder
    }

    override fun initializeViewBinding(view: View): ItemVioletEventBinding = ItemVioletEventBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_violet_event

    /**
     * Rows with the same eventId count as the same row, so the list can move or update them
     * instead of removing and re-adding them.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletEventItem && other.eventId == eventId

    /**
     * When this returns false for a row that isSameAs matched, the row is bound again with the new
     * values.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is VioletEventItem
                && other.eventId == eventId
                && other.imageUrl == imageUrl
                && other.titleText == titleText
                && other.descriptionText == descriptionText
                && other.dateLocationText == dateLocationText
                && other.priceText == priceText
                && other.buyAttendText == buyAttendText)
    }
}
