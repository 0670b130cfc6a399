package com.ralvevex.barbershop.model.account.acountmodel

import org.joda.time.DateTime

fun Account.isValidForPurchaseOrBooking() : Boolean {
    // All four contact fields must be non-null and non-empty.
    return firstName.isNullOrEmpty().not()
            && lastName.isNullOrEmpty().not()
            && email.isNullOrEmpty().not()
            && phoneNumber.isNullOrEmpty().not()

}

fun Account.userName(): String {
    if (this.firstName.isNullOrEmpty() && this.lastName.isNullOrEmpty()) {
        // Applies only when both names are missing; if just one is missing, the other still shows,
        // with "null" standing in for the missing one.
        return "Unknown"
    } else {
        return "${this.firstName} ${this.lastName}"
    }
}

/**
 * Expects birthday to hold epoch milliseconds, which is a different form from the ISO string
 * setBirthday writes, so reading back a set value throws NumberFormatException.
 */
fun Account.birthdayDate() = this.birthday?.let { DateTime(it.toLong()) }

fun Account.setBirthday(birthdayDate: DateTime) {
    this.birthday = birthdayDate.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
}
