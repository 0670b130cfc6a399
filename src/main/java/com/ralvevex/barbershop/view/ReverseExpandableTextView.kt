/*
 * A collapsible comment box that starts at up to three lines and expands to its full length when
 * the text or the arrow is tapped. Both views share one click listener, which reads the text
 * view's current maxLines to decide which way to animate. It then swaps the arrow icon to match.
 * Optional XML attributes set the text color and font when the view is created. setText fills the
 * text, runs the hyperlink helper and shows or hides the whole view.
 */
package com.ralvevex.barbershop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class ReverseExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Property name that ObjectAnimator drives through TextView.setMaxLines.
         */
        private const val MAX_LINES = "maxLines"
        /**
         * Collapsed height in lines, and the threshold that decides the toggle direction.
         */
        private const val MAX_VISIBLE_LINE_COUNT = 3
        private const val DURATION: Int = 100
    }

    private val textView: NoScrollTextView by view(R.id.user_comment)
    private val showMoreArrow: ImageView by view(R.id.show_more_btn)

    private val onClickListener = OnClickListener {
        // At or below three lines counts as collapsed. For example, with 8 lines of text, the
        // first tap animates maxLines from 3 to 8 and the next tap animates it back to 3. If the
        // text has 3 lines or fewer, expanding never moves maxLines above 3, so every tap takes
        // this branch.
        if (textView.maxLines <= MAX_VISIBLE_LINE_COUNT) {
            animateTextView(textView, textView.lineCount)
            showMoreArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_up));
        } else {
            animateTextView(textView, MAX_VISIBLE_LINE_COUNT)
            showMoreArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_down));
        }
    }

    init {
        // The child views come from this layout, so it is inflated before the listeners are
        // attached.
        LinearLayout.inflate(context, R.layout.content_reverse_expandable_text, this)
        orientation = VERTICAL

        textView.setOnClickListener(onClickListener)
        showMoreArrow.setOnClickListener(onClickListener)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExpandableTextView)
            // Index 1 holds the text color, index 0 the font name
            typedArray.getColor(1, -1).let { color ->
                if (color != -1) {
                    // -1 is the default when the attribute is missing, so the layout's own color
                    // stays in that case.
                    textView.setTextColor(color)
                }
            }
            typedArray.getString(0)?.let { applyFontToTextView(textView, it) }
            typedArray.recycle()
        }
    }

    private fun animateTextView(tv: TextView, numLines: Int) {
        // Animates over 100 ms from the current maxLines to numLines.
        ObjectAnimator.ofInt(tv, MAX_LINES, numLines).setDuration(DURATION.toLong()).start()
    }

    fun setText(text: String?) {
        with(textView) {
            this.text = text
            makeTextViewWithHyperlink()
        }
        // A null text hides the view, but an empty string still counts as present.
        visibleIf(text != null)
    }
}
