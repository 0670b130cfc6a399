package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditTextBinding
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Text block of the Substance and Violet post editors. The text keeps its styling spans; every
 * edit is handed to [onTextChanged]. [id] is the block's id, which tells the rows apart.
 */
class SubstanceEditTextItem(
    private val id: Int,
    private val onTextChanged: (Spannable) -> Unit,
    private val text: CharSequence
) : BindableItem<ItemSubstanceEditTextBinding>() {

    override fun bind(viewBinding: ItemSubstanceEditTextBinding, position: Int) = with(viewBinding.root) {
        // Text blocks share one layout, so a recycled field may still carry the watcher of another
        // block; it is swapped before the text is set, so binding reports no edit.
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The CharSequence goes in as given, so spans in it are shown.
        setText(text)
        val watcher = object : SimpleTextWatcher() {
            // The field's own Editable goes out with its spans, not a copy.
            override fun afterTextChanged(s: Editable) = onTextChanged(s)
        }
        addTextChangedListener(watcher)
        tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_substance_edit_text

    override fun initializeViewBinding(view: View): ItemSubstanceEditTextBinding =
        ItemSubstanceEditTextBinding.bind(view)

    /**
     * Same block id means same row, whatever its text.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceEditTextItem && other.id == id

    /**
     * Compared as plain strings, so styling changes alone do not rebind the field.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SubstanceEditTextItem && other.text.toString() == text.toString()
}
