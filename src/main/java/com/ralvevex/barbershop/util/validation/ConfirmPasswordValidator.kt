/*
 * Checks that two password fields hold exactly the same text, with no trimming, so "abc" and "abc
 * " count as a mismatch. On a mismatch the error goes onto the password layout or into a toast. On
 * a match the layout error is cleared.
 */
package com.ralvevex.barbershop.util.validation

import android.content.res.Resources
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class ConfirmPasswordValidator(private val passwordLayout: TextInputLayout?,
                               private val passwordEdit: EditText,
                               private val confirmPasswordEdit: EditText) : BaseValidator {

    private val resources: Resources = passwordEdit.resources

    override fun isValid(): Boolean {
        if (passwordEdit.text.toString() != confirmPasswordEdit.text.toString()) {
            if (passwordLayout != null) {
                passwordLayout.error = resources.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
            } else {
                showErrorToast(passwordEdit.context, R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
            }
            // Focus goes to the confirmation field, even though any layout error appears on the
            // password layout.
            confirmPasswordEdit.requestFocus()
            return false
        }
        passwordLayout?.error = null
        return true
    }
}
