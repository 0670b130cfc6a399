/*
 * Checks a phone field with isValidCellPhone on the trimmed text. On failure the error goes onto
 * the layout if one was given, otherwise into an error toast, and focus moves to the field. A
 * passing check clears any error the layout shows.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

class CellPhoneValidator(private val phoneLayout: TextInputLayout?, private val phoneEdit: EditText) : BaseValidator {

    /**
     * The message is read once, at construction; the toast path uses the resource id instead.
     */
    private val errorMsg: String = phoneEdit.resources.getString(R.string.WRONG_PHONE_NUMBER_VALIDATION)

    override fun isValid(): Boolean {
        if (!isValidCellPhone(phoneEdit.trimmedText())) {
            if (phoneLayout != null) {
                phoneLayout.error = errorMsg
            } else {
                showErrorToast(
                        phoneEdit.context,
                        R.string.WRONG_PHONE_NUMBER_VALIDATION)
            }
            phoneEdit.requestFocus()
            return false
        }
        phoneLayout?.error = null
        return true
    }
}
