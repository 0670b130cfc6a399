package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemEditTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Title field of the post editor; every edit is handed to [onTitleChanged].
 */
class EditTitleItem(
    private val title: String,
    private val onTitleChanged: (Editable) -> Unit
) : BindableItem<ItemEditTitleBinding>() {

    override fun bind(viewBinding: ItemEditTitleBinding, position: Int) = with(viewBinding.et) {
        // The watcher of a previous bind, kept in the field's tag, is removed first, and the text
        // is set before the new one is added, so binding reports no edit.
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // Equal text is left as it is, so a rebind while the user types does not reset the field
        // under the cursor.
        if (text?.toString() != title) setText(title)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Hands over the field's own Editable, not a copy.
            override fun afterTextChanged(s: Editable) = onTitleChanged(s)
        }
        addTextChangedListener(watcher)
        tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_edit_title

    override fun initializeViewBinding(view: View): ItemEditTitleBinding = ItemEditTitleBinding.bind(view)

    /**
     * There is one title per post, so any two title items are the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is EditTitleItem

    /**
     * Compares the title the item was built with; typing does not change it, so only a new item
     * with another title rebinds the field.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is EditTitleItem && other.title == title
}
