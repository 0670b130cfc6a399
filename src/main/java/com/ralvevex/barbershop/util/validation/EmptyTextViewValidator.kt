/*
 * Fails on an empty TextView: it sets the view's own error with the message and focuses it. The
 * text is not trimmed.
 */
package com.ralvevex.barbershop.util.validation

import android.widget.TextView

class EmptyTextViewValidator(private val tv: TextView, private val errorMsgId: Int) : BaseValidator {

    /**
     * The message is looked up on the first failure and then reused.
     */
    private val errorMsgString by lazy {
        tv.resources.getString(errorMsgId)
    }

    override fun isValid(): Boolean {
        if (tv.text.isEmpty()) {
            tv.error = errorMsgString
            tv.requestFocus()
            return false
        }
        return true
    }
}
