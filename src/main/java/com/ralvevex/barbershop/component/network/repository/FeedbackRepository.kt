/*
 * Forwards feedback requests to FeedbackApi. Each returned call goes to a runAsync helper together
 * with the caller's coroutine context, the success and failure callbacks and the shared
 * TokenErrorHandler. Nothing is stored between calls, so the two methods can be called in any
 * order.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FeedbackApi
import com.ralvevex.barbershop.model.feedback.AnswerModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackModel
import com.ralvevex.barbershop.model.feedback.feedbackmodel.FeedbackTarget
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

class FeedbackRepository(
        private val feedbackApi: FeedbackApi,
        private val tokenErrorHandler: TokenErrorHandler
) {

    fun getQuestions(
            questionsType: FeedbackTarget,
            coroutineContext: CoroutineContext,
            onSuccess: (List<FeedbackModel>)->Unit,
            onFailed: (Int, String)->Unit
    ) {
        // The API receives the target's value property, not the FeedbackTarget object itself.
        feedbackApi.getQuestions(questionsType.value).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun sendAnswers(
            body: AnswerModel,
            coroutineContext: CoroutineContext,
            onSuccess: ()->Unit,
            onFailed: (Int, String)->Unit
    ) {
        feedbackApi.sendAnswer(body).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }
}
