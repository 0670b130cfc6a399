/*
 * Emoji-scale feedback question that Gson parses with its id, text and variants; Parcelize
 * generates its parcel code.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmojiQuestion(
        @SerializedName("variants") val variants: List<EmojiVariantsModel>,
        @SerializedName("emojiQuestionId") val emojiQuestionId: Int,
        @SerializedName("text") val text: String?
) : BaseQuestion()
