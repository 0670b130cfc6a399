/*
 * Fails when the spinner's selected position equals nothingSelectedId. It then shows an info toast
 * and focuses the spinner.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.Spinner
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast

class CountrySpinnerValidator(private val countrySpinner: Spinner, private val nothingSelectedId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        // nothingSelectedId is compared as a position, so for a placeholder row at index 0 the
        // caller passes 0.
        if (countrySpinner.selectedItemPosition == nothingSelectedId) {
            showToast(countrySpinner.context, R.string.SELECT_YOUR_COUNTRY, ToastType.INFO)
            countrySpinner.requestFocus()
            return false
        }
        return true
    }
}
