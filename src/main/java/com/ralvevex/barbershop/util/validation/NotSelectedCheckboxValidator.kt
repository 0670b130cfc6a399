/*
 * Requires the checkbox to be checked. If it isn't, the separate TextView shows the message and
 * focus moves to the checkbox. Once the box is checked, the TextView is hidden again.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.CheckBox
import android.widget.TextView
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

class NotSelectedCheckboxValidator(private val cb: CheckBox,
                                   private val tvWithErrorMsg: TextView,
                                   private val errorMsgId: Int) : BaseValidator {

    override fun isValid(): Boolean {
        if (!cb.isChecked) {
            tvWithErrorMsg.visible()
            // The message is set each time the check fails, so the TextView never shows stale text
            // from elsewhere.
            tvWithErrorMsg.text = tvWithErrorMsg.resources.getString(errorMsgId)
            cb.requestFocus()
            return false
        }
        tvWithErrorMsg.gone()
        return true
    }
}
