package com.ralvevex.barbershop.view.questions

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * One question of the feedback dialog: shows the question and gives back what the user answered.
 */
abstract class BaseQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shows a new question and forgets the previous answer.
     */
    abstract fun setQuestion(question: String?)

    /**
     * The answer as sent to the server, or null (or empty) when the question was not answered.
     */
    abstract fun getAnswer(): String?
}
