/*
 * Shows one event row: an image loaded through Picasso with a placeholder, the styled event text,
 * and an optional QR button whose ripple uses brandColor. The init block tags the item with inset
 * type 20, which VioletEventsDecorator reads to decide whether the row gets offsets. For list
 * diffing, isSameAs matches rows by eventId, and hasSameContentAs also compares image, text and QR
 * flag.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventCalendarBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletCalendarEventItem(
    val eventId: Int,
    private val hasQrCode: Boolean,
    private val eventText: Spanned,
    private val imageUrl: String?,
    private val onQrClick: () -> Unit,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemVioletEventCalendarBinding>() {

    init {
        // VioletEventsDecorator applies its spacing only to items whose "insetType" extra is 20.
        extras["insetType"] = 20
    }

    override fun bind(viewBinding: ItemVioletEventCalendarBinding, position: Int) = with(viewBinding) {
        // Picasso shows the placeholder while loading, and it also shows the placeholder when
        // imageUrl is null.
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(iv)
        tv.text = eventText
        // The button is hidden, not removed from layout handling, when the event has no QR code.
        btnQrCode.isVisible = hasQrCode
        btnQrCode.rippleColor = ColorStateList.valueOf(brandColor)
        btnQrCode.setOnClickListener { onQrClick.invoke() }
    }

    /**
     * The click listener set here is replaced on each bind, so it runs the onQrClick of the
     * item currently bound to the holder.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventCalendarBinding> {
        val viewBinding = initializeViewBinding(itemView)
        viewBinding.btnQrCode.setOnClickListener { onQrClick.invoke() }
        return super.createViewHolder(itemView)
    }

    override fun getLayout() = R.layout.item_violet_event_calendar

    override fun initializeViewBinding(view: View) = ItemVioletEventCalendarBinding.bind(view)

    /**
     * Two rows with the same eventId count as the same row, even when their other fields differ.
     */
    override fun isSameAs(other: Item<*>) = other is VioletCalendarEventItem &&
            other.eventId == eventId

    /**
     * onQrClick and brandColor are not compared, so a change in only those does not count as a
     * content change.
     */
    override fun hasSameContentAs(other: Item<*>) = other is VioletCalendarEventItem &&
            other.eventId == eventId &&
            other.imageUrl == imageUrl &&
            other.eventText == eventText &&
            other.hasQrCode == hasQrCode
}
