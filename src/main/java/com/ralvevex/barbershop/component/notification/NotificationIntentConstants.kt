/*
 * Holds the intent action and extra key used to hand a tapped chat message to MenuActivity.
 */
package com.ralvevex.barbershop.component.notification

object NotificationIntentConstants {
    const val ACTION_CHAT_NOTIFICATION_OPENED = "ACTION_CHAT_NOTIFICATION_OPENED"
    const val ACTION_CHAT_NOTIFICATION_DISMISSED = "ACTION_CHAT_NOTIFICATION_DISMISSED"
    const val CHAT_MESSAGE_EXTRA = "CHAT_MESSAGE_EXTRA"
}
