package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import com.google.android.material.chip.Chip
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFeedChipsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Editor row for picking several values of one kind (tags, categories): a field whose typed text
 * is handed to [onQueryChanged], a drop-down of the values found for it, and one closable chip per
 * picked value.
 *
 * The owner answers through notifyChanged: a list payload replaces the found values, a single value
 * of [valueClass] becomes a chip. Both are kept in the item, so they survive rebinds and updates of
 * the list made while the row is off screen.
 */
abstract class FeedChipsItem<T : Any>(
    private val hint: String,
    private val onQueryChanged: (CharSequence?) -> Unit,
    private val onSelected: (T) -> Unit,
    private val onDeleted: (T) -> Unit,
    private val brandColor: Int,
    private val valueClass: Class<T>
) : BindableItem<ItemFeedChipsBinding>() {

    /**
     * Values found for the latest query; each list payload replaces them whole.
     */
    private val found = mutableListOf<T>()
    /**
     * Picked values in pick order, with no value held twice by equals.
     */
    private val selected = mutableListOf<T>()

    /**
     * Text shown for a value, in the drop-down and on its chip.
     */
    abstract fun nameOf(value: T): String

    /**
     * Wraps a value so the drop-down filters and shows it by its name.
     */
    private inner class Suggestion(val value: T) {
        /**
         * ArrayAdapter draws each row and filters by toString(), so both follow nameOf.
         */
        override fun toString(): String = nameOf(value)
    }

    override fun notifyChanged(payload: Any?) {
        when {
            payload is List<*> -> {
                found.clear()
                // Nulls and entries of another class are skipped; an empty list clears the
                // drop-down.
                payload.forEach { if (valueClass.isInstance(it)) found.add(valueClass.cast(it)!!) }
            }
            valueClass.isInstance(payload) -> {
                val value = valueClass.cast(payload)!!
                // A value already picked, by equals, is not added again.
                if (value !in selected) selected.add(value)
            }
        }
        // State is updated before observers hear of it, so the bind that follows this payload
        // reads the new values.
        super.notifyChanged(payload)
    }

    override fun bind(viewBinding: ItemFeedChipsBinding, position: Int) = with(viewBinding) {
        til.hint = hint
        til.boxStrokeColor = brandColor
        til.hintTextColor = ColorStateList.valueOf(brandColor)

        // The watcher of a previous bind, kept in the field's tag, is swapped out, so a recycled row
        // reports to this item.
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onQueryChanged(s)
        }
        et.addTextChangedListener(watcher)
        et.tag = watcher

        et.setOnItemClickListener { parent, _, index, _ ->
            @Suppress("UNCHECKED_CAST")
            val suggestion = parent.getItemAtPosition(index) as FeedChipsItem<T>.Suggestion
            // Clearing the field fires the watcher, so onQueryChanged gets an empty query before
            // onSelected runs.
            et.setText("")
            onSelected(suggestion.value)
        }

        bindSuggestions(this)
        bindChips(this)
    }

    override fun bind(viewBinding: ItemFeedChipsBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
            return
        }
        // State was already taken over in notifyChanged; only the views follow here.
        payloads.forEach { payload ->
            if (payload is List<*>) {
                bindSuggestions(viewBinding)
                // Opens the list only for a focused field that has results.
                if (viewBinding.et.hasFocus() && found.isNotEmpty()) viewBinding.et.showDropDown()
            } else {
                // Any payload that is not a list is taken to be a picked value.
                bindChips(viewBinding)
            }
        }
    }

    private fun bindSuggestions(viewBinding: ItemFeedChipsBinding) = with(viewBinding.et) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, found.map { Suggestion(it) }))
    }

    private fun bindChips(viewBinding: ItemFeedChipsBinding) = with(viewBinding.cg) {
        removeAllViews()
        selected.forEach { value ->
            addView(Chip(context).apply {
                text = nameOf(value)
                isCloseIconVisible = true
                closeIconTint = ColorStateList.valueOf(brandColor)
                chipStrokeColor = ColorStateList.valueOf(brandColor)
                // One dp in pixels, e.g. 3.0 px on a screen of density 3.
                chipStrokeWidth = resources.displayMetrics.density
                setOnCloseIconClickListener {
                    // selected shrinks before onDeleted, so a rebind started from the callback no
                    // longer shows the chip.
                    selected.remove(value)
                    removeView(this)
                    onDeleted(value)
                }
            })
        }
    }

    override fun initializeViewBinding(view: View): ItemFeedChipsBinding = ItemFeedChipsBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_feed_chips

    /**
     * The row keeps its own state, so only the same instance is the same row, and it never needs a
     * rebind from a list update.
     */
    override fun isSameAs(other: Item<*>): Boolean = other === this

    override fun hasSameContentAs(other: Item<*>): Boolean = other === this
}
