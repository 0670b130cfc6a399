/*
 * Full-width grid row with three buttons, for taking a photo, picking a photo and picking a video,
 * each calling its matching callback. The listeners are attached once in createViewHolder, so bind
 * has nothing to do. Every instance counts as the same item with the same content, so a diff
 * neither replaces nor rebinds the row.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAttachmentsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedAttachmentsItem(
    private val onPickPhoto: () -> Unit,
    private val onPickVideo: () -> Unit,
    private val onTakePhoto: () -> Unit
) : BindableItem<ItemNewFeedAttachmentsBinding>() {

    /**
     * The listeners live on the holder, so a recycled holder keeps calling the callbacks of the
     * item that created it rather than those of a later instance.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedAttachmentsBinding> {
        return initializeViewBinding(itemView).apply {
            btnTakePhoto.setOnClickListener { onTakePhoto() }
            btnPickPhoto.setOnClickListener { onPickPhoto() }
            btnPickVideo.setOnClickListener { onPickVideo() }
        }.let { GroupieViewHolder(it) }
    }

    override fun bind(viewBinding: ItemNewFeedAttachmentsBinding, position: Int) { }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Returning the full span count makes the row take the whole width of the grid.
        return spanCount
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_attachments
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAttachmentsBinding {
        return ItemNewFeedAttachmentsBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is NewFeedAttachmentsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedAttachmentsItem
    }
}
