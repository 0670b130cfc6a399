package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTextFieldBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Text block of the New template's post editor. The text keeps its styling spans; every edit is
 * handed to [onTextEnter]. [id] is the block's id, which tells the rows apart.
 */
class NewFeedTextFieldItem(
    private val text: CharSequence?,
    private val onTextEnter: (Spannable) -> Unit,
    private val id: Int
) : BindableItem<ItemNewFeedTextFieldBinding>() {

    override fun bind(viewBinding: ItemNewFeedTextFieldBinding, position: Int) = with(viewBinding.et) {
        // Text blocks share one layout, so a recycled field may still carry the watcher of another
        // block; it is swapped before the text is set, so binding reports no edit.
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // Set on every bind; a null text leaves the field empty.
        setText(text)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The field's own Editable goes out with its spans; later edits change the same
            // object.
            override fun afterTextChanged(s: Editable) = onTextEnter(s)
        }
        addTextChangedListener(watcher)
        tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_new_feed_text_field

    override fun initializeViewBinding(view: View): ItemNewFeedTextFieldBinding =
        ItemNewFeedTextFieldBinding.bind(view)

    /**
     * Same block id means same row, so a block keeps its field when others are added or removed.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedTextFieldItem && other.id == id

    /**
     * Compared as plain strings: a change only in spans is not new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is NewFeedTextFieldItem && other.text?.toString() == text?.toString()
}
