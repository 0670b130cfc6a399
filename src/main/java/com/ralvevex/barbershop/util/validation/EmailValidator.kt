/*
 * Checks an email field with isValidEmail and reports a failure through one channel, picked by
 * which optional arguments were passed. The order is a TextInputLayout error, then a separate
 * error TextView with a recoloured stroke, then a tint and hint on the field itself, and finally a
 * toast. A passing check resets the same channel. A stroke colour of 0 means "not given", so both
 * colours must be non-zero before any recolouring happens.
 */
package com.ralvevex.barbershop.util.validation

import android.content.res.Resources
import android.graphics.PorterDuff
import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class EmailValidator @JvmOverloads constructor(private val emailEdit: EditText,
                     private val emailLayout: TextInputLayout? = null,
                     private val emailErrorView: TextView? = null,
                     private val defaultStrokeColor: Int = 0,
                     private val errorStrokeColor: Int = 0) : BaseValidator {

    private val resources: Resources = emailEdit.resources

    override fun isValid(): Boolean {
        if (!isValidEmail(emailEdit.text.toString())) {
            if (emailLayout != null) {
                emailLayout.error = resources.getString(R.string.EMPTY_FIELD)
            } else
                if (emailErrorView != null) {
                    emailErrorView.visible()
                    emailErrorView.text = emailErrorView.resources.getString(R.string.EMPTY_FIELD)
                    // Recolouring needs a background and two non-zero colours; otherwise the error
                    // TextView is still shown but the stroke stays as it is.
                    if (emailEdit.background != null &&
                            defaultStrokeColor != 0 && errorStrokeColor != 0) {
                        emailEdit.colorizeBackgroundStroke(errorStrokeColor)
                    }
                } else {
                    if (emailEdit.background != null &&
                            defaultStrokeColor != 0 && errorStrokeColor != 0) {
                        // mutate() keeps the tint from reaching other views that share this
                        // drawable's state, and SRC_ATOP paints the colour over the whole
                        // background.
                        emailEdit.background.mutate().setColorFilter(
                                errorStrokeColor,
                                PorterDuff.Mode.SRC_ATOP)
                        // The replacement hint is only visible while the field is empty.
                        emailEdit.hint = emailEdit.resources.getString(R.string.EMPTY_FIELD)
                        emailEdit.setHintTextColor(errorStrokeColor)
                    } else {
                        // A toast is used only when there is no layout, no error view and no way
                        // to recolour the field.
                        showErrorToast(emailEdit.context, R.string.EMPTY_FIELD)
                    }
                }
            emailEdit.requestFocus()
            return false
        }
        // The success path checks the channels in the same order as the failure path, so it undoes
        // whichever one was used.
        if (emailLayout != null) {
            emailLayout.error = null
        } else {
            if (emailErrorView != null) {
                emailErrorView.gone()
                if (emailEdit.background != null &&
                        defaultStrokeColor != 0 && errorStrokeColor != 0) {
                    emailEdit.colorizeBackgroundStroke(defaultStrokeColor)
                }
            } else {
                if (emailEdit.background != null &&
                        defaultStrokeColor != 0 && errorStrokeColor != 0) {
                    // The field is tinted with the default colour again rather than having its
                    // filter removed.
                    emailEdit.background.mutate().setColorFilter(
                            defaultStrokeColor,
                            PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        return true
    }
}
