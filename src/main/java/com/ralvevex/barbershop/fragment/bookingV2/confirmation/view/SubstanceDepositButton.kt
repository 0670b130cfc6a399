/*
 * A toggle-style deposit button that shows a label and a price, both first read from XML
 * attributes. It starts unselected. Selecting it paints the label text and the border with the
 * stored gradient; unselecting returns them to dark gray text and a gray border. setValue renders
 * the price with a large style for the whole-number part and a smaller style for the rest.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.BtnSubstanceDepositBinding
import com.ralvevex.barbershop.util.extension.android.setStrokeGradient
import com.ralvevex.barbershop.util.extension.android.setTextGradient

class SubstanceDepositButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this view and binds to it, so the children exist before init reads
     * attributes into them.
     */
    private val binding = BtnSubstanceDepositBinding.bind(inflate(context, R.layout.btn_substance_deposit, this))

    /**
     * Both spans are created once and reused on every setValue call.
     */
    private val bigTextSpan = TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price)
    private val smallTextSpan = TextAppearanceSpan(context, R.style.TextAppearance_AppTheme_Booking_Price_Small)

    private var labelText: String?

    private val defaultGradient = intArrayOf(Color.GRAY, Color.GRAY)
    /**
     * Starts as the gray default, so selecting before setGradient shows a gray highlight.
     */
    private var colorGradient = defaultGradient

    var valueText: String?

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SubstanceDepositButton).run {
            labelText = getString(R.styleable.SubstanceDepositButton_deposit_btn_subtitle)
            valueText = getString(R.styleable.SubstanceDepositButton_deposit_btn_value)
            // The TypedArray must be recycled after both strings are read.
            recycle()
        }
        binding.tvValue.text = valueText
        binding.tvLabel.text = labelText

        // Sets the initial look so it matches isSelected being false.
        setUnselected()
    }

    private fun setTextGradient(gradient: IntArray) {
        binding.tvLabel.setTextGradient(*gradient)
    }

    fun toggle() {
        // Relies on View.isSelected, which setSelected and setUnselected keep in step with the
        // drawn state.
        if (isSelected) setUnselected() else setSelected()
    }

    fun setSelected() {
        isSelected = true
        setTextGradient(colorGradient)
        // Selected uses stroke width 2, while unselected uses 1.
        setStrokeGradient(colorGradient, 2)
    }

    fun setUnselected() {
        isSelected = false
        setTextGradient(intArrayOf(Color.DKGRAY, Color.DKGRAY))
        setStrokeGradient(defaultGradient, 1)
    }

    fun setGradient(gradient: IntArray) {
        // Only stores the gradient. It shows on the next setSelected call, not on a button that is
        // already selected.
        colorGradient = gradient
    }

    fun setValue(value: Double) {
        val text = context.getString(R.string.dollar_price, value.toFloat())
        // If the formatted text were "$12.50", this gives 3, so "$12" gets the big span and ".50"
        // the small one. With no '.', the length is the whole text and the small span covers
        // nothing.
        val intPartLength = text.substringBefore('.').length

        binding.tvValue.text = SpannableString(text).also {
            it.setSpan(bigTextSpan, 0, intPartLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.setSpan(smallTextSpan, intPartLength, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
