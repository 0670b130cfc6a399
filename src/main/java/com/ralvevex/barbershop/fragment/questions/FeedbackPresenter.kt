/*
 * Submits feedback answers through MenuController's repository and relays success or error to the
 * view.
 */
package com.ralvevex.barbershop.fragment.questions

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository
import com.ralvevex.barbershop.model.feedback.AnswerModel

class FeedbackPresenter(view: FeedbackDialogFragment,
                        menuController: MenuController) : FeedbackContract.Presenter() {
    private val view: FeedbackContract.View = view
    private val feedbackRepository: FeedbackRepository = menuController.feedbackRepository

    override fun sendFeedback(answerModel: AnswerModel) {
        // Runs in the inherited coroutineContext; the first lambda handles success and the second
        // passes the error id and message through unchanged.
        feedbackRepository.sendAnswers(answerModel, coroutineContext, {
            view.onSendFeedbackSuccess()
        }, { errorId, errorMsg -> view.showErrorMessage(errorId, errorMsg) })
    }
}
