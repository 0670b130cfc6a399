/*
 * Fails validation when the spinner still sits at position 0, which counts as no choice: it shows
 * the given error toast and focuses the spinner.
 */
package com.ralvevex.barbershop.util.validation

import androidx.appcompat.widget.AppCompatSpinner
import com.ralvevex.barbershop.util.toast.showErrorToast

class NothingSelectedSpinnerValidator(
        private val spinner: AppCompatSpinner,
        private val errorMsgId: Int
) : BaseValidator {

    override fun isValid(): Boolean {
        if (spinner.selectedItemPosition == 0) {
            showErrorToast(spinner.context, errorMsgId)
            spinner.requestFocus()
            return false
        }
        return true
    }
}
