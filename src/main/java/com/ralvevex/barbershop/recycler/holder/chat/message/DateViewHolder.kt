/*
 * Shows a chat date separator row: bind converts the item's date to a Joda LocalDateTime and puts
 * the text from getDefaultDateWithDefaultLocale into the chat_date view.
 */
package com.ralvevex.barbershop.recycler.holder.chat.message

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.chat.DateItem
import com.ralvevex.barbershop.util.getDefaultDateWithDefaultLocale

import org.joda.time.LocalDateTime

class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val chatDate: TextView = itemView.findViewById(R.id.chat_date)

    fun bind(dateItem: DateItem) {
        // fromDateFields reads the Date's fields in the JVM default time zone.
        val time = LocalDateTime.fromDateFields(dateItem.date)
        chatDate.text = getDefaultDateWithDefaultLocale(time)
    }
}
