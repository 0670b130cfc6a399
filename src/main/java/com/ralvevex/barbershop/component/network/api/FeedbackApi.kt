/*
 * Declares two Retrofit endpoints for feedback: one fetches the questions for a numeric type and
 * one posts an answer. Both return Deferred values, which need a matching call adapter.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.feedback.AnswerModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackApi {

    @GET("Feedback/App/{type}")
    fun getQuestions(@Path("type") questionsType: Int): Deferred<List<FeedbackModel>>

    @POST("Answer/Create")
    fun sendAnswer(@Body body: AnswerModel): Deferred<ResponseBody>
}
