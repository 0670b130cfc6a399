/*
 * Shows comment text clipped to MAX_VISIBLE_LINE_COUNT lines, with a show-more view that is
 * visible only while the laid-out text is longer than that and the user has not expanded it. A
 * pre-draw listener on the text recomputes that visibility before each draw. Tapping either the
 * text or the show-more view sets the expanded flag, enables link movement and animates maxLines
 * up to the line count. restoreExpand clears the flag and clips again, so a reused view starts
 * collapsed. Styled attributes can override the text color, font and size.
 */
package com.ralvevex.barbershop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.applyFontToTextView
import com.ralvevex.barbershop.util.extension.android.makeTextViewWithHyperlink
import com.ralvevex.barbershop.util.px2sp

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    private var textView: NoScrollTextView? = null
    private var expandView: TextView? = null
    /**
     * Once true, it keeps the show-more view hidden even for long text, until restoreExpand resets
     * it.
     */
    private var isExpandClicked = false

    private val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {

        // Always returns true so drawing goes ahead. With no text view, or before the first layout
        // exists, the visibility is left unchanged.
        override fun onPreDraw(): Boolean {
            textView.run {
                if (this == null) {
                    return true
                }
                if (this.layout == null) {
                    return true
                }
                val layout = this.layout
                // For example, 5 laid-out lines while collapsed show the button, and 2 lines hide
                // it.
                if (layout.lineCount > MAX_VISIBLE_LINE_COUNT && !isExpandClicked) {
                    expandView?.visibility = View.VISIBLE
                } else {
                    expandView?.visibility = View.GONE
                }
                return true
            }
        }
    }

    private val mOnClickListener = OnClickListener {
        // Expansion raises maxLines above 3, so after that this guard ignores further taps until
        // restoreExpand.
        if (textView != null && textView!!.maxLines <= MAX_VISIBLE_LINE_COUNT) {
            val expandClickIv = textView
            isExpandClicked = true
            // Link movement is installed only on expansion.
            expandClickIv!!.movementMethod = LinkMovementMethod.getInstance()
            animateTextView(expandClickIv, expandClickIv.lineCount)
        }
    }

    init {
        this.orientation = VERTICAL
        val view = inflate(context, R.layout.content_expandable_text, this)
        textView = view.findViewById(R.id.user_comment)
        expandView = view.findViewById(R.id.show_more_btn)
        textView?.setOnClickListener(mOnClickListener)
        expandView?.setOnClickListener(mOnClickListener)
        textView?.viewTreeObserver?.addOnPreDrawListener(onPreDrawListener)

        if (attrs != null) {
            // Styleable indices: 0 - font, 1 - text color, 2 - text size
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
            // The value -1 is read as "attribute not set".
            val textColor: Int = styledAttrs.getColor(1, -1)
            if (textColor != -1) {
                textView?.setTextColor(textColor)
            }
            val fontName = styledAttrs.getString(0)
            if (!fontName.isNullOrEmpty()) {
                textView?.let { applyFontToTextView(it, fontName) }
            }

            // The size is applied only when it differs from the default dimension; it is converted
            // from px to sp because setTextSize(Float) takes sp.
            val textSizeDefault = resources.getDimensionPixelSize(R.dimen.expandable_text_view_default_text_size)
            val textSize: Float = styledAttrs.getDimensionPixelSize(2, textSizeDefault).toFloat()
            if (textSize != textSizeDefault.toFloat()) {
                textView?.setTextSize(px2sp(context.resources, textSize))
            }
            // Recycling returns the typed array once all three attributes have been read.
            styledAttrs.recycle()
        }
    }

    private fun animateTextView(tv: TextView, numLines: Int) {
        // The animator drives setMaxLines through the "maxLines" property name over DURATION
        // milliseconds.
        val ofInt: ObjectAnimator = ObjectAnimator.ofInt(tv, MAX_LINES, numLines)
        ofInt.setDuration(DURATION.toLong()).start()
    }

    fun restoreExpand() {
        isExpandClicked = false
        textView?.maxLines = MAX_VISIBLE_LINE_COUNT
        expandView?.visibility = View.VISIBLE
    }

    fun setText(text: String?) {
        textView?.text = text
        textView?.makeTextViewWithHyperlink()
        // Null text hides the whole view; an empty string keeps it visible.
        val visibility = if (text == null) GONE else VISIBLE
        setVisibility(visibility)
    }

    companion object {
        private const val DURATION = 100
        private const val MAX_LINES = "maxLines"
        private const val MAX_VISIBLE_LINE_COUNT = 3
    }
}
