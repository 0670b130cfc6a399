/*
 * Builds a row of emoji images from a list of variants and tracks which one the user tapped.
 * setQuestion and setAnswers both clear the choice, and every change of choice goes through
 * updateSelection, which redraws the alpha and scale of each child. getAnswer maps the chosen
 * index back to the variant list, so the container's children and variants must stay in the same
 * order.
 */
package com.ralvevex.barbershop.view.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.ImageDownloader
import com.ralvevex.barbershop.databinding.ContentEmojiQuestionBinding
import com.ralvevex.barbershop.model.feedback.EmojiVariantsModel

/**
 * A question answered by tapping one of a row of emojis; the chosen one is shown full size and
 * opaque, the others smaller and faded. The answer sent is the chosen emoji's variant.
 */
class EmojiQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseQuestionView(context, attrs, defStyleAttr) {

    private val binding = ContentEmojiQuestionBinding.inflate(LayoutInflater.from(context), this, true)
    private var variants: List<EmojiVariantsModel> = emptyList()
    /**
     * Index into both variants and the container's children. NOTHING_SELECTED (-1) makes getOrNull
     * return null, so getAnswer gives null.
     */
    private var selectedIndex = NOTHING_SELECTED

    override fun setQuestion(question: String?) {
        binding.emojiQuestionsTv.text = question
        selectedIndex = NOTHING_SELECTED
        updateSelection()
    }

    fun setAnswers(variants: List<EmojiVariantsModel>, imageDownloader: ImageDownloader) {
        this.variants = variants
        selectedIndex = NOTHING_SELECTED
        val container = binding.emojiesContainer
        container.removeAllViews()
        // Height in pixels, for example 48 dp at density 2.0 gives 96. Width 0 with weight 1
        // splits the row evenly among the emojis.
        val size = (EMOJI_SIZE_DP * resources.displayMetrics.density).toInt()
        variants.forEachIndexed { index, variant ->
            val emojiView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, size, 1f)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener {
                    selectedIndex = index
                    updateSelection()
                }
            }
            container.addView(emojiView)
            // A null or empty url leaves that emoji blank but still tappable.
            variant.url?.takeIf { it.isNotEmpty() }?.let {
                imageDownloader.downloadSimpleImage(it, R.drawable.ic_image_placeholder, emojiView)
            }
        }
        updateSelection()
    }

    override fun getAnswer(): String? = variants.getOrNull(selectedIndex)?.variant?.toString()

    private fun updateSelection() {
        val container = binding.emojiesContainer
        for (i in 0 until container.childCount) {
            // With nothing chosen, every emoji stays opaque, yet all are drawn at SMALL_SCALE
            // because no index equals -1.
            val chosen = selectedIndex == NOTHING_SELECTED || i == selectedIndex
            container.getChildAt(i).apply {
                alpha = if (chosen) 1f else FADED_ALPHA
                val scale = if (i == selectedIndex) 1f else SMALL_SCALE
                scaleX = scale
                scaleY = scale
            }
        }
    }

    companion object {
        private const val NOTHING_SELECTED = -1
        private const val EMOJI_SIZE_DP = 48
        private const val FADED_ALPHA = 0.4f
        private const val SMALL_SCALE = 0.8f
    }
}
