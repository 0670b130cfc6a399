/*
 * Fails when the trimmed text of a field is empty, so "   " fails. On failure errorMsgId is shown
 * on the layout or in an error toast and the field gets focus. A passing check clears the layout
 * error.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.EditText
import com.ralvevex.barbershop.util.extension.android.trimmedText
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.google.android.material.textfield.TextInputLayout

/**
 * editLayout has a default but comes first, so Kotlin callers who leave it out must name the later
 * arguments.
 */
class EmptyEditTextValidator(private val editLayout: TextInputLayout? = null,
                             private val editText: EditText,
                             private val errorMsgId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        if (editText.trimmedText().isEmpty()) {
            if (editLayout != null) {
                editLayout.error = editLayout.resources.getString(errorMsgId)
            } else {
                showErrorToast(editText.context, errorMsgId)
            }
            editText.requestFocus()
            return false
        }
        editLayout?.error = null
        return true
    }
}
