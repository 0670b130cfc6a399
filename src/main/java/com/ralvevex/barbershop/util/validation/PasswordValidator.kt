/*
 * Checks the password field's text against the password rule and reports a failure in one place,
 * chosen by which optional views were passed: the layout's error, else the error text view with a
 * recolored stroke, else a toast. On success it undoes that same display. The field is focused
 * only on failure.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class PasswordValidator @JvmOverloads constructor(private val passwordEdit: EditText,
                        private val passwordLayout: TextInputLayout? = null,
                        private val passwordErrorView: TextView? = null,
                        private val defaultStrokeColor: Int = 0,
                        private val errorStrokeColor: Int = 0) : BaseValidator {

    override fun isValid(): Boolean {
        if (!isValidPassword(passwordEdit.text.toString())) {
            // The layout takes priority when both the layout and the error view are passed; the
            // toast is only the fallback when neither is.
            if (null != passwordLayout) {
                passwordLayout.error = passwordLayout.resources.getString(R.string.WRONG_PASSWORD_VALIDATION)
            } else if (null != passwordErrorView) {
                passwordErrorView.visible()
                passwordErrorView.text = passwordErrorView.resources.getString(R.string.WRONG_PASSWORD_VALIDATION)
                // A stroke color of 0 counts as not set, so the stroke is recolored only when
                // there is a background and both colors are given.
                if (null != passwordEdit.background && 0 != defaultStrokeColor && 0 != errorStrokeColor) {
                    passwordEdit.colorizeBackgroundStroke(errorStrokeColor)
                }
            } else {
                showErrorToast(passwordEdit.context, R.string.WRONG_PASSWORD_VALIDATION)
            }
            passwordEdit.requestFocus()
            return false
        } else {
            if (null != passwordLayout) {
                passwordLayout.error = null
            } else if (null != passwordErrorView) {
                passwordErrorView.gone()
                if (null != passwordEdit.background && 0 != defaultStrokeColor && 0 != errorStrokeColor) {
                    passwordEdit.colorizeBackgroundStroke(defaultStrokeColor)
                }
            }
            return true
        }
    }
}
