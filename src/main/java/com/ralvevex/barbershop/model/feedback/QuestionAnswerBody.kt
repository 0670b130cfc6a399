/*
 * One client's answer to one question, with the answer value always sent as a string.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

data class QuestionAnswerBody(
        @SerializedName("value") val value: String,
        @SerializedName("questionId") val questionId: Int,
        @SerializedName("clientId") val clientId: Int
)
