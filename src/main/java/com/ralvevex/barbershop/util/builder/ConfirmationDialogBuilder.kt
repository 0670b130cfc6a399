/*
 * Builds a confirmation dialog from an inflated layout that holds a title, a description and two
 * buttons, and styles the buttons through the menu controller's main template. Callers chain the
 * setters, each of which calls visible() on its view and fills it, and call show() last. show()
 * creates the Dialog that the button callbacks receive, so the buttons only hand a usable dialog
 * to the callbacks once show() has run.
 */
package com.ralvevex.barbershop.util.builder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.util.extension.android.visible

import timber.log.Timber

class ConfirmationDialogBuilder(private val context: Context, private val menuController: MenuController) {

    /**
     * Holds the inflated view from construction on; the dialog itself is created only in show().
     */
    private val builder = AlertDialog.Builder(context)

    /**
     * Assigned only in show(); the click listeners read it at click time, after the dialog is on
     * screen.
     */
    private lateinit var dialog: Dialog
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var confirmButton: Button
    private lateinit var declineButton: Button

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_confirmation, null)

        titleView = view.findViewById(androidx.media.R.id.title)
        descriptionView = view.findViewById(R.id.description)

        confirmButton = view.findViewById(R.id.confirm_button)
        declineButton = view.findViewById(R.id.decline_button)

        // The confirm button gets the template's normal button styling and the decline button its
        // stroke styling.
        with(menuController.mainTemplate) {
            initButton(confirmButton, menuController)
            initStrokeButton(declineButton, menuController)
        }

        builder.setView(view)
    }

    fun setTitle(@StringRes titleId: Int): ConfirmationDialogBuilder {
        titleView.visible()
        titleView.setText(titleId)
        return this
    }

    fun setDescription(@StringRes descriptionId: Int): ConfirmationDialogBuilder {
        descriptionView.visible()
        descriptionView.setText(descriptionId)
        return this
    }

    /**
     * The callback gets the live dialog and nothing dismisses it automatically, so the caller must
     * dismiss it; with a null callback a tap only logs.
     */
    fun setNegativeButton(@StringRes textId: Int, onClickListener: ((Dialog) -> Unit)?): ConfirmationDialogBuilder {
        declineButton.visible()
        declineButton.setText(textId)
        declineButton.setOnClickListener {
            Timber.d("onDeclineButtonClick")
            onClickListener?.invoke(dialog)
        }
        return this
    }

    fun setPositiveButton(@StringRes textId: Int, onClickListener: ((Dialog) -> Unit)?): ConfirmationDialogBuilder {
        confirmButton.visible()
        confirmButton.setText(textId)
        confirmButton.setOnClickListener {
            Timber.d("onConfirmButtonClick")
            onClickListener?.invoke(dialog)
        }
        return this
    }

    /**
     * Each call creates a new Dialog from the same builder and view, and replaces the stored one.
     */
    fun show() {
        dialog = builder.create()
        with(dialog) {
            // Requested before show(), because a window feature must be set before the dialog
            // installs its content.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            show()
        }
    }
}
