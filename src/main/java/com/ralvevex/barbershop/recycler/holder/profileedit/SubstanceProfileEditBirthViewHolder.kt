/*
 * Shows one value in the profile edit birth list: bind sets the text and toggles the selection
 * mark by isSelected through visibleIf, with both views resolved through the view property
 * delegate.
 */
package com.ralvevex.barbershop.recycler.holder.profileedit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceProfileEditBirthViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val dataView: TextView by view(R.id.data)
    private val selectedView: ImageView by view(R.id.selected_view)

    fun bind(value: CharSequence, isSelected: Boolean) {
        dataView.text = value
        selectedView.visibleIf(isSelected)
    }
}
