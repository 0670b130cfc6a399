/*
 * Base for chat list entries, each of which reports an integer type; constants 0 and 1 are named
 * for dates and messages.
 */
package com.ralvevex.barbershop.model.chat

abstract class ListItem {

    abstract val type: Int

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_MESSAGE = 1
    }
}
