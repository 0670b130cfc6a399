/*
 * Feedback question with only an id and optional text; Parcelize generates its parcel code.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleQuestion(
        @SerializedName("simpleQuestionId") val simpleQuestionId: Int,
        @SerializedName("text") val text: String?
) : BaseQuestion()
