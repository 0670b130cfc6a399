package com.ralvevex.barbershop.recycler.holder.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The line between the found conversations and the found users; its layout holds everything, so
 * there is nothing to bind.
 */
class ChatSearchDelimeterViewHolder(root: View) : RecyclerView.ViewHolder(root)
