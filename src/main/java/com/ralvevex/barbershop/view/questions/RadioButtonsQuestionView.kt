/*
 * Shows a question above a RecyclerView of answers and returns the id of the chosen answer. The
 * choice lives in each RadioButtonModel's isSelected flag, kept by AnswersAdapter. setAnswers
 * copies the list and leaves at most one flag set, a tap sets only the tapped answer's flag, and
 * getAnswer reads the first flagged answer.
 */
package com.ralvevex.barbershop.view.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.databinding.ContentRadioButtonsQuestionBinding
import com.ralvevex.barbershop.databinding.ItemRadioQuestionBinding
import com.ralvevex.barbershop.model.feedback.RadioButtonModel

/**
 * A question answered by choosing one of several answers; the answer sent is the id of the chosen
 * one.
 */
class RadioButtonsQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseQuestionView(context, attrs, defStyleAttr) {

    private val binding = ContentRadioButtonsQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = AnswersAdapter()

    init {
        with(binding.questionsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RadioButtonsQuestionView.adapter
        }
    }

    override fun setQuestion(question: String?) {
        binding.radioButtonQuestionTv.text = question
    }

    /**
     * The answers to choose from; the one marked selected, if any, starts chosen.
     */
    fun setAnswers(answers: List<RadioButtonModel>) {
        adapter.setAnswers(answers)
    }

    /**
     * Null when no answer is flagged, as with a fresh list where none is marked selected.
     */
    override fun getAnswer(): String? = adapter.selected()?.radioButtonId?.toString()

    private class AnswersAdapter : RecyclerView.Adapter<AnswerViewHolder>() {

        private val answers = mutableListOf<RadioButtonModel>()

        fun setAnswers(newAnswers: List<RadioButtonModel>) {
            // Only the list is new; the models are the same objects, so isSelected changes here
            // and on taps are written into the caller's models.
            answers.clear()
            answers.addAll(newAnswers)
            // At most one answer may be chosen; the first marked one wins.
            val firstSelected = answers.indexOfFirst { it.isSelected }
            // Flags true, false, true become true, false, false. With none flagged, firstSelected
            // is -1 and all end false.
            answers.forEachIndexed { index, answer -> answer.isSelected = index == firstSelected }
            notifyDataSetChanged()
        }

        fun selected(): RadioButtonModel? = answers.firstOrNull { it.isSelected }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerViewHolder(
            ItemRadioQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
            val answer = answers[position]
            holder.bind(answer) {
                // Compares by identity, so two equal answers still count as different. The whole
                // list is redrawn so that the previously chosen row loses its check.
                answers.forEach { it.isSelected = it === answer }
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = answers.size
    }

    private class AnswerViewHolder(private val binding: ItemRadioQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(answer: RadioButtonModel, onChosen: () -> Unit) {
            binding.questionTextTv.text = answer.value
            binding.selectedStatusIv.isChecked = answer.isSelected
            // Both the row and the check control call onChosen, so tapping either one chooses the
            // answer.
            binding.root.setOnClickListener { onChosen() }
            binding.selectedStatusIv.setOnClickListener { onChosen() }
        }
    }
}
