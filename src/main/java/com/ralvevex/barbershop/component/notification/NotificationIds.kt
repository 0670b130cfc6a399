/*
 * Integer type codes matched against the push "type" key. The same values serve as notification
 * ids and PendingIntent request codes, so each code shows at most one notification at a time.
 */
package com.ralvevex.barbershop.component.notification

object NotificationIds {
    const val CHANGE_PURCHASE_STATUS_TO_RETURNED_ONLY_BY_CREDIT_CART = 0
    const val CHANGE_PURCHASE_STATUS_TO_IN_PROGRESS = 1
    const val CHANGE_PURCHASE_STATUS_TO_DELIVERED = 2
    const val CHANGE_PURCHASE_STATUS_TO_RETURNED = 3
    const val REMINDER_FOR_BOOKING = 4
    const val CANCEL_BOOKING = 5
    const val COMPLETED_BOOKING = 6
    const val NEW_FEED_BY_ADMIN_OR_SUPER = 7
    const val NEW_BOOKING_BY_ADMIN = 8
    const val GEEK_TRACKER_MESSAGE = 10
    const val NEW_CHAT_MESSAGE = 11

    /**
     * These codes are targets for custom-push destinations in getCustomNotificationIntent.
     */
    const val OPEN_SHOP_MAIN_SCREEN = 12
    const val OPEN_EVENTS_SCREEN = 13
    const val OPEN_ABOUT_SCREEN = 14
}
