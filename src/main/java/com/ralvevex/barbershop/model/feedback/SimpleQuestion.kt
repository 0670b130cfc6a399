package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

/**
 * A plain text question with only an id and nullable text.
 */
data class SimpleQuestion(
        @SerializedName("simpleQuestionId") val simpleQuestionId: Int,
        @SerializedName("text") val text: String?
) : BaseQuestion()
