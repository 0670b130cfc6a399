/*
 * Substance-style styling, which shows selection by colouring the stroke of the enclosing rootView
 * rather than by swapping drawables. Colour swatches always use the normal drawables, and a
 * selected swatch changes only the rootView stroke to brandColor. Text options set the rootView
 * stroke to the brand colour or white and toggle clickability. A disabled text option gets the
 * disabled text colour, and its previous colours are saved per TextView until it returns to
 * SELECTED or UNSELECTED. That map of saved colours is the only state kept between calls.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.WeakHashMap

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.DISABLE
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.SELECTED
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.UNSELECTED
import com.ralvevex.barbershop.util.getColorDisableWhiteDrawable
import com.ralvevex.barbershop.util.getColorNormalDrawable
import com.ralvevex.barbershop.util.getColorNormalWhiteDrawable
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke

class SubstanceSetupOptionsPerformer : BaseSetupOptionsPerformer() {

    /**
     * Weak keys let a TextView be collected without any explicit removal. An entry exists only
     * while that view is showing the disabled colour.
     */
    private val enabledTextColors = WeakHashMap<TextView, ColorStateList>()


    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView, color: String, brandColor: Int, rootView: View?) {
        val context = imageView.context
        val colorNormalDrawable = getColorNormalDrawable(context)
        val colorNormalWhiteDrawable = getColorNormalWhiteDrawable(context)
        val colorDisableWhiteDrawable = getColorDisableWhiteDrawable(context)

        // The normal white drawable is also passed as the selected one, so a selected white swatch
        // differs only by the rootView stroke.
        if (setWhiteColorIfNeed(imageView, colorNormalWhiteDrawable, 
                                colorNormalWhiteDrawable, colorDisableWhiteDrawable, 
                                pickerValueState, color, brandColor, rootView)) return

        when (pickerValueState) {
            SELECTED -> {
                // With a null rootView no stroke is drawn, and the swatch is still coloured and
                // clickable.
                rootView?.colorizeBackgroundStroke(brandColor)
                setupOptionColor(imageView, color, colorNormalDrawable, true)
            }
            UNSELECTED -> setupOptionColor(imageView, color, colorNormalDrawable, true)
            DISABLE -> {
                // Setting the alpha to 20 before setupOptionColor makes the disabled swatch faint
                // as well as unclickable.
                colorNormalDrawable.alpha = BaseSetupOptionsPerformer.ALPHA.toInt()
                setupOptionColor(imageView, color, colorNormalDrawable, false)
            }
        }
    }

    /**
     * Example: after DISABLE saves a view's colours, a later SELECTED call restores them first and
     * then strokes rootView in brandColor.
     */
    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState, brandColor: Int, rootView: View?) {
        when (pickerValueState) {
            SELECTED -> {
                restoreEnabledTextColor(textView)
                setupSubstanceTextOption(rootView, textView, brandColor, true)
            }
            UNSELECTED -> {
                restoreEnabledTextColor(textView)
                setupSubstanceTextOption(rootView, textView, Color.WHITE, true)
            }
            DISABLE -> {
                // The disabled text colour is set only here; the previous colour is kept so the
                // SELECTED and UNSELECTED paths can put it back on the same or a recycled view.
                if (!enabledTextColors.containsKey(textView)) enabledTextColors[textView] = textView.textColors
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_dimension_item_disable))
                setupSubstanceTextOption(rootView, textView, Color.WHITE, false)
            }
        }
    }

    /**
     * remove returns null for views that were never disabled, so their current colours are left
     * alone.
     */
    private fun restoreEnabledTextColor(textView: TextView) {
        enabledTextColors.remove(textView)?.let { textView.setTextColor(it) }
    }

    /**
     * The colour applies only to the rootView stroke; the text view's own background is left
     * unchanged.
     */
    private fun setupSubstanceTextOption(rootView: View?, textOptionView: TextView, color: Int, isClickable: Boolean) {
        rootView?.colorizeBackgroundStroke(color)
        textOptionView.isClickable = isClickable
    }

    /**
     * White swatches use the normal or disabled white drawable, and a selected white swatch also
     * strokes rootView with brandColor.
     */
    override fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable, normalWhiteCircularDrawable: Drawable, disableWhiteCircularDrawable: Drawable, pickerValueState: PickerValueState, color: String, brandColor: Int, rootView: View?): Boolean {
        if (color == BaseSetupOptionsPerformer.WHITE_COLOR) {
            when (pickerValueState) {
                SELECTED -> { 
                    rootView?.colorizeBackgroundStroke(brandColor)
                    setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                }
                UNSELECTED -> setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                DISABLE -> setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
            }
            return true
        }

        return false
    }


}
