/*
 * Shows a dialog listing the strings and passes the tapped one to the listener.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog

fun showAlertDialog(context: Context, stringList: List<String>, listener: (String) -> Unit) {

    val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, stringList)

    val alertDialog = AlertDialog.Builder(context)
        .setAdapter(arrayAdapter) { _, pos -> listener(arrayAdapter.getItem(pos) ?: "") }

    alertDialog.show()
}
