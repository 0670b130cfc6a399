/*
 * Adds helpers on Account: a check that the four contact fields are filled in, a display name, and
 * conversion of the birthday string to and from a Joda DateTime.
 */
package com.ralvevex.barbershop.model.account.acountmodel

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun Account.isValidForPurchaseOrBooking() : Boolean {
    // Empty strings count as missing, just like null.
    return firstName.isNullOrEmpty().not()
            && lastName.isNullOrEmpty().not()
            && email.isNullOrEmpty().not()
            && phoneNumber.isNullOrEmpty().not()

}

fun Account.userName(): String {
    // Falls back only when both name parts are null or empty; otherwise both are joined with a
    // space.
    if (this.firstName.isNullOrEmpty() && this.lastName.isNullOrEmpty()) {
        return "Unknown"
    } else {
        return "${this.firstName} ${this.lastName}"
    }
}

/**
 * Reads birthday as the epoch milliseconds the server sends, or as the ISO string form that
 * setBirthday writes.
 */
fun Account.birthdayDate() = this.birthday?.let {
    // A digit string such as "946684800000" becomes a DateTime at that instant. Anything else goes
    // to the pattern parser, which throws on text that matches neither form.
    it.toLongOrNull()?.let { millis -> DateTime(millis) }
            ?: DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(it)
}

fun Account.setBirthday(birthdayDate: DateTime) {
    // Uses the same pattern that birthdayDate parses, so a stored value reads back as the same
    // instant, with its offset kept.
    this.birthday = birthdayDate.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
}
