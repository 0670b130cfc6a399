/*
 * Styles picker option views for the violet theme by turning each PickerValueState into a
 * background drawable, text color, clickability and strike-through. Text options go through
 * setupTextValueState, which hands off to one of two private helpers. Color swatches go through
 * setupColorValueState, which first lets setWhiteColorIfNeed handle the exact white value and uses
 * its own state switch only when that returns false. Drawables are fetched from the util getters
 * on every call, and the final swatch drawing is left to setupOptionColor and setupWhiteColor from
 * BaseSetupOptionsPerformer.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.util.getColorDisableWhiteDrawable
import com.ralvevex.barbershop.util.getColorNormalDrawable
import com.ralvevex.barbershop.util.getColorNormalWhiteDrawable
import com.ralvevex.barbershop.util.getColorSelectedColorDrawable
import com.ralvevex.barbershop.util.getColorSelectedWhiteDrawable
import com.ralvevex.barbershop.util.getNormalDrawable
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class VioletSetupOptionsPerformer: BaseSetupOptionsPerformer() {

    // Set drawable background and UI settings according to [pickerValueState]
    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState, brandColor: Int, rootView: View?) {
        val targetContext = textView.context
        // One drawable is fetched per call and shared by all branches, so the state alone decides
        // whether it gets tinted.
        val normalDrawable = getNormalDrawable(targetContext)

        when (pickerValueState) {
            PickerValueState.SELECTED -> {
                // Because isSelected is true, the drawable is not tinted and keeps its own look,
                // while the text turns black and stays clickable.
                setupBlueberryTextOption(textView, normalDrawable, Color.WHITE, true, true)
            }
            PickerValueState.DISABLE -> {
                // Disabled and unselected use the same violet resource color for the background;
                // only clickability and the strike-through tell them apart.
                val disableTextColor = ContextCompat.getColor(textView.context, R.color.violet_picker_text_background_color)
                setupDisableTextOption(textView, normalDrawable, disableTextColor, false)
            }
            PickerValueState.UNSELECTED -> {
                val normalTextColor = ContextCompat.getColor(textView.context, R.color.violet_picker_text_background_color)
                setupBlueberryTextOption(textView, normalDrawable, normalTextColor, true, false)
            }
        }
    }

    /**
     * Tints the background with drawableColor and strikes the text through; the caller passes
     * false for isClickable, so disabled options cannot be tapped.
     */
    private fun setupDisableTextOption(textView: TextView, drawable: Drawable, drawableColor: Int, isClickable: Boolean) {
        drawable.colorizeDrawable(drawableColor)

        textView.apply {
            background = drawable
            setTextColor(Color.BLACK)
            setClickable(isClickable)
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    // Setup blueberry text option; the drawable is colorized only when not selected
    private fun setupBlueberryTextOption(textView: TextView, drawable: Drawable, drawableColor: Int, isClickable: Boolean, isSelected: Boolean) {
        if (!isSelected) {
            drawable.colorizeDrawable(drawableColor)
        }
        textView.apply {
            background = drawable
            setTextColor(Color.BLACK)
            setClickable(isClickable)
            // Masking with the inverted flag clears a strike-through left from an earlier disabled
            // state and keeps every other paint flag as it was.
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    // Set drawable background and color to ImageView according to [pickerValueState]
    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView, color: String, brandColor: Int, rootView: View?) {
        val targetContext = imageView.context
        val normalCircularDrawable = getColorNormalDrawable(targetContext)
        val whiteCircularDrawable = getColorNormalWhiteDrawable(targetContext)
        val disableWhiteCircularDrawable = getColorDisableWhiteDrawable(targetContext)
        val selectedWhiteCircularDrawable = getColorSelectedWhiteDrawable(targetContext)
        val selectedCircularDrawable = getColorSelectedColorDrawable(targetContext)

        // Perform with white color if it really is
        // Since white color is special
        if (!setWhiteColorIfNeed(imageView, selectedWhiteCircularDrawable, whiteCircularDrawable, disableWhiteCircularDrawable,
                  pickerValueState, color)) {
            when (pickerValueState) {
                PickerValueState.SELECTED -> {
                    setupOptionColor(imageView, color, selectedCircularDrawable, true)
                }
                PickerValueState.DISABLE -> {
                    // Disabled swatches reuse the normal circle, made translucent with the base
                    // ALPHA converted to an int, and are set non-clickable.
                    normalCircularDrawable.alpha = BaseSetupOptionsPerformer.ALPHA.toInt()
                    setupOptionColor(imageView, color, normalCircularDrawable, false)
                }
                PickerValueState.UNSELECTED -> {
                    setupOptionColor(imageView, color, normalCircularDrawable, true)
                }
            }
        }
    }

    override fun setWhiteColorIfNeed(imageView: ImageView, selectedWhiteCircularDrawable: Drawable, normalWhiteCircularDrawable: Drawable,
                                     disableWhiteCircularDrawable: Drawable, pickerValueState: PickerValueState, color: String, brandColor: Int, rootView: View?): Boolean {
        // This is an exact, case-sensitive string match, so "#ffffff" takes the white path, while
        // "#FFFFFF" or "#fff" return false and are drawn by the normal branch.
        val isWhiteColor = color == "#ffffff"
        if (isWhiteColor) {
            when (pickerValueState) {
                PickerValueState.SELECTED -> {
                    setupWhiteColor(imageView, selectedWhiteCircularDrawable, true)
                }
                PickerValueState.UNSELECTED -> {
                    setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                }
                PickerValueState.DISABLE -> {
                    setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
                }
            }
        }
        // Returning true tells setupColorValueState that the view is already styled, so it skips
        // its own state switch.
        return isWhiteColor
    }
}
