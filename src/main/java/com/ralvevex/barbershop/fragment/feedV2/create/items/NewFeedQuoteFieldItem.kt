/*
 * Builds the list row where the user types a quote for a new feed post: a text input with a
 * coloured box and an end icon that removes the row. bind writes the stored text and colour on
 * every bind. The listeners are attached only once per view holder, in createViewHolder, and
 * report each edit through onQuoteEnter and each end-icon tap through onDeleteClick.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedQuoteFieldBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedQuoteFieldItem(
    private val text: String,
    private val onQuoteEnter: (Spannable) -> Unit,
    private val onDeleteClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemNewFeedQuoteFieldBinding>() {
    override fun getLayout(): Int = R.layout.item_new_feed_quote_field

    override fun initializeViewBinding(view: View): ItemNewFeedQuoteFieldBinding = ItemNewFeedQuoteFieldBinding.bind(view)

    override fun bind(viewBinding: ItemNewFeedQuoteFieldBinding, position: Int) {
        viewBinding.etQuote.setText(text)
        viewBinding.root.setBoxBackgroundColor(brandColor)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedQuoteFieldBinding> {
        val binding = initializeViewBinding(itemView)

        binding.root.setEndIconOnClickListener { onDeleteClick() }
        binding.etQuote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            // The Editable handed on is the field's live buffer, so it keeps changing as the user
            // types; setText in bind fires this watcher too.
            override fun afterTextChanged(s: Editable) = onQuoteEnter(s)
        })

        return GroupieViewHolder(binding)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedQuoteFieldItem

    /**
     * Any two quote rows count as the same row, and only a differing text makes the content
     * differ, so a change to brandColor alone does not cause a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NewFeedQuoteFieldItem && other.text == text
    }
}
