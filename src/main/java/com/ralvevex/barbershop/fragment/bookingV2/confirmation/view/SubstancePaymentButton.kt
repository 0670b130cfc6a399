/*
 * A toggle payment button with a single text read from XML. It tracks selection in its own State
 * value rather than View.isSelected. Selected draws the border and text with the public gradient
 * and a bold typeface. Unselected draws the border with unselectedGradient and plain black text.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ButtonSubstancePaymentBinding
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient

class SubstancePaymentButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private enum class State {
        SELECTED,
        UNSELECTED
    }

    var unselectedText = intArrayOf(Color.BLACK, Color.BLACK)
    var unselectedGradient = intArrayOf(Color.GRAY, Color.GRAY)
    /**
     * Empty by default, so callers assign it before setSelectedState is used.
     */
    var gradient = intArrayOf()

    private val binding = ButtonSubstancePaymentBinding.bind(inflate(context, R.layout.button_substance_payment, this))

    private var state = State.UNSELECTED

    init {
        // run returns the string read before recycle, so the TypedArray is released before the
        // text is applied.
        val text = context.obtainStyledAttributes(attrs, R.styleable.SubstancePaymentButton).run {
            val result = getString(R.styleable.SubstancePaymentButton_payment_btn_text)
            recycle()
            result
        }
        binding.textView.text = text

        // Applies the unselected look so it agrees with the initial state value.
        setUnselectedState()
    }

    fun toggle() {
        // Flips based on the tracked state, so calling setSelectedState or setUnselectedState
        // directly also changes what toggle does next.
        when (state) {
            State.SELECTED -> setUnselectedState()
            State.UNSELECTED -> setSelectedState()
        }
    }

    fun setSelectedState() {
        state = State.SELECTED

        setStrokeGradient(gradient, 1)
        binding.textView.run {
            setTextGradient(*gradient)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setUnselectedState() {
        state = State.UNSELECTED

        setStrokeGradient(unselectedGradient, 1)
        binding.textView.setTextColor(Color.BLACK)
    }

    fun setText(new: String) {
        binding.textView.text = new
    }
}
