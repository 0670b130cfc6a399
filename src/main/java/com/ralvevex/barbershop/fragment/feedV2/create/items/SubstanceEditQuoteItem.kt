package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEditQuoteBinding
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Quote block of the Substance and Violet post editors: a field on the brand gradient, as the quote
 * is shown in the post. Every edit is handed to [onTextChanged].
 */
class SubstanceEditQuoteItem(
    private val onTextChanged: (Spannable) -> Unit,
    private val text: String,
    private val gradient: IntArray
) : BindableItem<ItemSubstanceEditQuoteBinding>() {

    init {
        // Read by SubstanceCreateFeedDecorator, which pads items of inset type 9 on every side.
        extras["insetType"] = 9
    }

    /**
     * root is the text field itself, so the background and the watcher are both set on it.
     */
    override fun bind(viewBinding: ItemSubstanceEditQuoteBinding, position: Int) = with(viewBinding.root) {
        // The gradient array must hold at least two colours, as GradientDrawable expects.
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
        // The watcher of a previous bind, kept in the field's tag, is swapped before the text is
        // set, so binding reports no edit.
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The quote is a plain String, so it shows without styling spans.
        setText(text)
        val watcher = object : SimpleTextWatcher() {
            // The field's own Editable goes out, not a copy.
            override fun afterTextChanged(s: Editable) = onTextChanged(s)
        }
        addTextChangedListener(watcher)
        tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_substance_edit_quote

    override fun initializeViewBinding(view: View): ItemSubstanceEditQuoteBinding =
        ItemSubstanceEditQuoteBinding.bind(view)

    /**
     * Any two quote items count as the same row, so at most one quote field is expected in the
     * list at a time.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceEditQuoteItem

    /**
     * Only the text is compared; a new gradient alone is not counted as new content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is SubstanceEditQuoteItem && other.text == text
}
