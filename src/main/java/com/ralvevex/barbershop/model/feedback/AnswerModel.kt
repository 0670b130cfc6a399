/*
 * Gson body that sends the collected question answers as a list under data.
 */
package com.ralvevex.barbershop.model.feedback

import com.google.gson.annotations.SerializedName

data class AnswerModel (@SerializedName("data") val questionAnswerBodies: List<QuestionAnswerBody>)
