/*
 * Toolbar row of six buttons (quote, attachment, bold, italic, underline, list), each forwarding
 * its click to the matching constructor callback. All wiring happens when the view holder is
 * created, so bind has nothing to set.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextStylingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedTextStylingItem(
    private val onQuoteClick: () -> Unit,
    private val onAttachmentClick: () -> Unit,
    private val onBoldClick: () -> Unit,
    private val onItalicClick: () -> Unit,
    private val onUnderlineClick: () -> Unit,
    private val onListClick: () -> Unit
) : BindableItem<ItemNewFeedTextStylingBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_text_styling

    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedTextStylingItem

    /**
     * Every toolbar item matches every other one in both identity and content, so when the list is
     * rebuilt with a new toolbar item, the diff keeps the existing row and does not rebind it.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NewFeedTextStylingItem

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedTextStylingBinding> {
        // The listeners are set once when the view holder is created, instead of on every bind.
        val binding = initializeViewBinding(itemView).apply {
            btnQuote.setOnClickListener { onQuoteClick() }
            btnAttachment.setOnClickListener { onAttachmentClick() }
            btnBold.setOnClickListener { onBoldClick() }
            btnItalic.setOnClickListener { onItalicClick() }
            btnUnderline.setOnClickListener { onUnderlineClick() }
            btnList.setOnClickListener { onListClick() }
        }
        return GroupieViewHolder(binding)
    }

    override fun initializeViewBinding(view: View): ItemNewFeedTextStylingBinding {
        return ItemNewFeedTextStylingBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewFeedTextStylingBinding, position: Int) = Unit
}
