/*
 * Feedback target kinds; Gson reads "0"/"1", and value holds the same number.
 */
package com.ralvevex.barbershop.model.feedback.feedbackmodel

import com.google.gson.annotations.SerializedName

enum class FeedbackTarget(val value: Int) {

    @SerializedName("0")
    BOOKING(0),
    @SerializedName("1")
    PURCHASE(1);
}
