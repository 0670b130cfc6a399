/*
 * Maps a nullable integer id to one of six destinations, and a null or unmatched id such as 9
 * yields UNKNOWN.
 */
package com.ralvevex.barbershop.component.notification

enum class NotificationDestination(val id: Int) {
    UNKNOWN(0),
    FEED(1),
    ONLINE_SHOP(2),
    BOOKING(3),
    EVENTS(4),
    ABOUT(5);

    companion object {

        fun fromId(id: Int?): NotificationDestination {
            return values().find { it.id == id } ?: UNKNOWN
        }
    }
}
