/*
 * Lists the keys for values carried as intent extras, with one constant per kind of payload, such
 * as comments, messages, appointments or wishes.
 */
package com.ralvevex.barbershop.model.broadcast

enum class IntentExtraKey {
    FEED_KEY,
    COMMENT_KEY,
    PRODUCT_KEY,
    COMPONENT_KEY,
    POSITION_KEY,
    MESSAGE_KEY,
    CONVERSATION_ID_KEY,
    COORDINATES_KEY,
    SEEN_KEY,
    IS_TYPING_KEY,
    FEEDBACK_KEY,
    BITMAP_KEY,
    SHARE_IS_CHECKED_KEY,
    SHARE_SECTION_ID,
    PURCHASE_ID_KEY,
    APPOINTMENT_KEY,
    APPOINTMENT_POSITION_KEY,
    USER_PROFILE_KEY,
    WISH_KEY,
}
