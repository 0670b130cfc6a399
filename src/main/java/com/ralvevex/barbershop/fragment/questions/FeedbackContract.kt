/*
 * Pairs a feedback view, told whether sending succeeded or failed, with a presenter that submits
 * an AnswerModel.
 */
package com.ralvevex.barbershop.fragment.questions

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.feedback.AnswerModel

interface FeedbackContract {

    interface View {

        fun onSendFeedbackSuccess()

        /**
         * Either argument may be null, so implementations must handle both.
         */
        fun showErrorMessage(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun sendFeedback(answerModel: AnswerModel)
    }
}
