/*
 * Provides a toolbar row of seven buttons for quote, attachment, bold, italic, underline, list and
 * tag, each wired straight to its callback. The item holds no state and bind is empty. The only
 * work is attaching the click listeners when the view holder is built.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedTextStylingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletFeedTextStylingItem(
    private val onQuoteClick: () -> Unit,
    private val onAttachmentClick: () -> Unit,
    private val onBoldClick: () -> Unit,
    private val onItalicClick: () -> Unit,
    private val onUnderlineClick: () -> Unit,
    private val onListClick: () -> Unit,
    private val onTagClick: () -> Unit
) : BindableItem<ItemVioletFeedTextStylingBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_text_styling
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedTextStylingBinding {
        return ItemVioletFeedTextStylingBinding.bind(view)
    }

    /**
     * The listeners are bound once per view holder. A recycled holder therefore still invokes the
     * callbacks captured by the instance that created it, not those of a later instance.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletFeedTextStylingBinding> {
        val binding = initializeViewBinding(itemView)
        binding.btnQuote.setOnClickListener {
            onQuoteClick()
        }
        binding.btnAttachment.setOnClickListener {
            onAttachmentClick()
        }
        binding.btnBold.setOnClickListener {
            onBoldClick()
        }
        binding.btnItalic.setOnClickListener {
            onItalicClick()
        }
        binding.btnUnderline.setOnClickListener {
            onUnderlineClick()
        }
        binding.btnList.setOnClickListener {
            onListClick()
        }
        binding.btnTag.setOnClickListener {
            onTagClick()
        }
        return GroupieViewHolder(binding)
    }

    /**
     * Equal by type alone, so a diff keeps the existing row even when the new instance carries
     * different lambdas.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedTextStylingItem
    }

    /**
     * Content always matches as well, so the row is never rebound after an update.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFeedTextStylingItem
    }

    override fun bind(viewBinding: ItemVioletFeedTextStylingBinding, position: Int) {

    }

}
