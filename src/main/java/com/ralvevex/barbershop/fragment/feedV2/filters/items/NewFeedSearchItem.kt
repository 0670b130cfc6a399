package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedFilterSearchBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Search field heading a filter list; every edit of the query is handed to [onQueryEnter].
 */
class NewFeedSearchItem(
    private val onQueryEnter: (Editable) -> Unit
) : BindableItem<ItemNewFeedFilterSearchBinding>() {

    /**
     * The field is the root view, so its tag holds the watcher; without the swap, a recycled row
     * would call back once for every earlier bind.
     */
    override fun bind(viewBinding: ItemNewFeedFilterSearchBinding, position: Int) = with(viewBinding.root) {
        // The watcher of a previous bind, kept in the field's tag, is swapped for this item's.
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = onQueryEnter(s)
        }
        addTextChangedListener(watcher)
        // Stored after adding, so the next bind finds and removes exactly this watcher.
        tag = watcher
    }

    override fun getLayout(): Int = R.layout.item_new_feed_filter_search

    override fun initializeViewBinding(view: View): ItemNewFeedFilterSearchBinding =
        ItemNewFeedFilterSearchBinding.bind(view)

    /**
     * The filter list is rebuilt with a new search item for every query; treating them all as one
     * unchanged row keeps the field, its text and its focus while the user types.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedSearchItem

    /**
     * Never reports a change, so the row is not rebound while the user types.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is NewFeedSearchItem
}
