/*
 * A chat list entry holding an optional date, tagged TYPE_DATE for list code.
 */
package com.ralvevex.barbershop.model.chat

import java.util.Date

data class DateItem(
        var date: Date? = null,
) : ListItem() {

    override val type = TYPE_DATE
}
