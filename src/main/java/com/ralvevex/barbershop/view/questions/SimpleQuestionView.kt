/*
 * Shows a question with a text field and returns what was typed, trimmed. setQuestion clears the
 * field, so each new question starts with an empty answer.
 */
package com.ralvevex.barbershop.view.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ralvevex.barbershop.databinding.ContentSimpleQuestionBinding

/**
 * A question answered with free text.
 */
class SimpleQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseQuestionView(context, attrs, defStyleAttr) {

    private val binding = ContentSimpleQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setQuestion(question: String?) {
        binding.simpleQuestionTv.text = question
        binding.simpleAnswerEt.setText("")
    }

    /**
     * Input of only whitespace gives an empty string, not null.
     */
    override fun getAnswer(): String? = binding.simpleAnswerEt.text?.toString()?.trim()
}
