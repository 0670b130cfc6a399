/*
 * Holds the group title row of the options list and sets its text on each bind.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails.optionslist

import android.view.View
import android.widget.TextView

import androidx.media.R
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Looked up once when the holder is created and reused on every bind.
     */
    val title: TextView = root.findViewById<TextView>(R.id.title)

    fun bind(name: String) {
        title.text = name
    }
}
