/*
 * Provides a full-width row of three buttons that forward clicks to the take-photo, pick-photo and
 * pick-video callbacks. The listeners are attached once, when the view holder is created, and bind
 * does nothing. Both diff checks treat any two instances as the same item with the same content.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedAttachmentsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletAttachmentsItem(
    private val onPickPhoto: () -> Unit,
    private val onPickVideo: () -> Unit,
    private val onTakePhoto: () -> Unit
) : BindableItem<ItemVioletFeedAttachmentsBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_attachments
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedAttachmentsBinding {
        return ItemVioletFeedAttachmentsBinding.bind(view)
    }

    /**
     * Returning spanCount makes this row span every column of the grid.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    /**
     * Because the listeners are set here rather than in bind, a view holder keeps calling the
     * lambdas of the item instance that created it.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFeedAttachmentsBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnTakePhoto.setOnClickListener {
            onTakePhoto()
        }
        binding.btnPickPhoto.setOnClickListener {
            onPickPhoto()
        }
        binding.btnPickVideo.setOnClickListener {
            onPickVideo()
        }
        return GroupieViewHolder(binding)
    }

    /**
     * Any new instance matches the old one, so swapping it in during a diff neither moves nor
     * rebinds the row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletAttachmentsItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletAttachmentsItem
    }

    override fun bind(viewBinding: ItemVioletFeedAttachmentsBinding, position: Int) {

    }

}
