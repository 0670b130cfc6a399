package com.ralvevex.barbershop.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Puts a "nothing selected" entry in front of a spinner's items, so a spinner can start without a
 * choice. The entry sits at position 0, shown in the closed spinner with the given text in the
 * given layout, and is left out of the open list; the wrapped items follow from position 1
 * (NothingSelectedSpinnerValidator treats position 0 as no choice).
 */
class NothingSelectedSpinnerAdapter(
    private val adapter: SpinnerAdapter,
    @LayoutRes private val nothingSelectedLayout: Int,
    context: Context,
    private val nothingSelectedText: CharSequence
) : SpinnerAdapter, ListAdapter {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Views are not recycled: the entry and the wrapped items use different layouts.
        return if (position == NOTHING_SELECTED_POSITION) {
            getNothingSelectedView(parent)
        } else {
            // Position 1 maps to wrapped item 0. convertView is not passed on, since it may be the
            // entry's view.
            adapter.getView(position - EXTRA, null, parent)
        }
    }

    private fun getNothingSelectedView(parent: ViewGroup): View {
        val view = layoutInflater.inflate(nothingSelectedLayout, parent, false)
        // The layout may be a TextView itself or hold one with either id. With neither, the entry
        // shows the layout without the text.
        val textView = view as? TextView ?: view.findViewById(android.R.id.text1)
            ?: view.findViewById<TextView?>(com.ralvevex.barbershop.R.id.text1)
        textView?.text = nothingSelectedText
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The entry takes no room in the open list.
        return if (position == NOTHING_SELECTED_POSITION) {
            View(parent.context)
        } else {
            adapter.getDropDownView(position - EXTRA, null, parent)
        }
    }

    /**
     * An empty wrapped adapter still gives a count of 1, the entry alone.
     */
    override fun getCount(): Int = adapter.count + EXTRA

    override fun getItem(position: Int): Any? =
        if (position == NOTHING_SELECTED_POSITION) null else adapter.getItem(position - EXTRA)

    override fun getItemId(position: Int): Long =
        if (position == NOTHING_SELECTED_POSITION) NOTHING_SELECTED_ID else adapter.getItemId(position - EXTRA)

    override fun getItemViewType(position: Int): Int = 0

    /**
     * With a single type reported, either layout can come back as convertView, which is why
     * getView ignores it.
     */
    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    /**
     * Follows the wrapped adapter, so a spinner holding only the entry counts as empty.
     */
    override fun isEmpty(): Boolean = adapter.isEmpty

    /**
     * The entry never changes, so observers only need the wrapped adapter's changes.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * The entry cannot be picked from the open list.
     */
    override fun isEnabled(position: Int): Boolean = position != NOTHING_SELECTED_POSITION

    companion object {
        private const val NOTHING_SELECTED_POSITION = 0
        private const val EXTRA = 1
        private const val NOTHING_SELECTED_ID = -1L
    }
}
