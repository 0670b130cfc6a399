/*
 * Shows a list of text rows in which one tapped row is drawn as selected, and reports each tapped
 * position to the caller. A click marks both the new and the previous selected row as changed, so
 * both are rebound with the right selection flag.
 */
package com.ralvevex.barbershop.recycler.adapter.profileedit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.holder.profileedit.SubstanceProfileEditBirthViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceProfileEditBirthAdapter(
    private val onProfileEditBirthClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<SubstanceProfileEditBirthViewHolder>() {

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }

    /**
     * Index of the row drawn as selected; starts at -1, so no row matches until the first click.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION
    private val items = mutableListOf<CharSequence>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProfileEditBirthViewHolder {
        return SubstanceProfileEditBirthViewHolder(parent.inflate(R.layout.item_profile_edit_birth_substance))
    }

    override fun onBindViewHolder(holder: SubstanceProfileEditBirthViewHolder, position: Int) {
        holder.bind(items[position], lastSelectedPosition == position)
        // The click handler keeps the position from this bind, so it reports that index to the
        // callback.
        holder.itemView.setOnClickListener {
            selectItem(position)
            onProfileEditBirthClickListener(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The selected index is not reset, so after a replacement the row at that same index is still
     * drawn as selected.
     */
    fun setItems(items: List<CharSequence>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * For example, tapping row 2 and then row 5 requests rebinds of rows 5 and 2 and sets the
     * index to 5, so row 5 binds as selected and row 2 as not selected.
     */
    private fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }
}
