/*
 * A Groupie item that binds one ticket's QR bitmap and two pre-styled texts into
 * item_violet_event_ticket. isSameAs treats any two ticket items as the same row, so a new ticket
 * leads to a content check and rebind rather than a remove and insert.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.violet

import android.graphics.Bitmap
import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventTicketBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventTicketItem(
    private val qrBitmap: Bitmap,
    private val nameDateText: Spanned,
    private val codeLinkLocationText: Spanned
) : BindableItem<ItemVioletEventTicketBinding>() {

    override fun bind(viewBinding: ItemVioletEventTicketBinding, position: Int) {
        viewBinding.tvNameDates.text = nameDateText
        viewBinding.ivQrCode.setImageBitmap(qrBitmap)
        viewBinding.tvCodeLinkLocation.text = codeLinkLocationText
    }

    override fun initializeViewBinding(view: View): ItemVioletEventTicketBinding {
        return ItemVioletEventTicketBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletEventTicketItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is VioletEventTicketItem) {
            // Bitmap == compares references, so a freshly decoded QR bitmap always counts as
            // changed content and forces a rebind.
            other.nameDateText == nameDateText
                    && other.codeLinkLocationText == codeLinkLocationText
                    && other.qrBitmap == qrBitmap
        } else false
    }

    override fun getLayout(): Int = R.layout.item_violet_event_ticket
}
