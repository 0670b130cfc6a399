/*
 * Asks for confirmation before deleting a feed: Cancel only dismisses the dialog, while Delete
 * dismisses it and then runs onDeleteClicked.
 */
package com.ralvevex.barbershop.util.builder

import android.app.Dialog
import android.content.Context

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

fun showDeleteFeedConfirmationDialog(
    context: Context,
    menuController: MenuController,
    onDeleteClicked: () -> Unit
) {
    ConfirmationDialogBuilder(context, menuController)
        .setTitle(R.string.CONFIRMATION)
        .setDescription(R.string.WOULD_LIKE_TO_DELETE_FEED)
        .setNegativeButton(R.string.CANCEL, Dialog::dismiss)
        .setPositiveButton(R.string.DELETE) {
            // Dismissing first closes the dialog before the caller's deletion work runs.
            it.dismiss()
            onDeleteClicked.invoke()
        }
        .show()
}
