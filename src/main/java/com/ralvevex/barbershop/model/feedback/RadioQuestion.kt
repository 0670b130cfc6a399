/*
 * Single-choice feedback question that Gson parses with its id, text and option list; Parcelize
 * generates its parcel code.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RadioQuestion(
        @SerializedName("radioQuestionId") val radioQuestionId: Int,
        @SerializedName("radioButtons") val radioButtons: List<RadioButtonModel>,
        @SerializedName("text") val text: String?
) : BaseQuestion()
