/*
 * Blueberry-style styling, where each state of a colour swatch has its own drawable and text
 * options sit on a tinted background. setupColorValueState loads its drawables from the view's
 * context on every call. It tries the white path through setWhiteColorIfNeed first and only then
 * colours the layered drawable. Text options use the brand colour as the selected background with
 * white text, and the other states use a white background with resource text colours. No state is
 * kept between calls.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.DISABLE
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.SELECTED
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState.UNSELECTED
import com.ralvevex.barbershop.util.getColorDisableWhiteDrawable
import com.ralvevex.barbershop.util.getColorNormalDrawable
import com.ralvevex.barbershop.util.getColorNormalWhiteDrawable
import com.ralvevex.barbershop.util.getColorSelectedColorDrawable
import com.ralvevex.barbershop.util.getColorSelectedWhiteDrawable
import com.ralvevex.barbershop.util.getNormalDrawable
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

class BlueberrySetupOptionsPerformer : BaseSetupOptionsPerformer() {
    
    /**
     * For white, the selected, normal and disabled white drawables map one-to-one to the three
     * states, and only DISABLE makes the view unclickable. brandColor and rootView are not read
     * here.
     */
    override fun setWhiteColorIfNeed(imageView: ImageView,
                            selectedWhiteCircularDrawable: Drawable,
                            normalWhiteCircularDrawable: Drawable,
                            disableWhiteCircularDrawable: Drawable,
                            pickerValueState: PickerValueState,
                            color: String,
                            brandColor: Int,
                            rootView: View?): Boolean {
        if (color == BaseSetupOptionsPerformer.WHITE_COLOR) {
            when (pickerValueState) {
                SELECTED -> setupWhiteColor(imageView, selectedWhiteCircularDrawable, true)
                UNSELECTED -> setupWhiteColor(imageView, normalWhiteCircularDrawable, true)
                DISABLE -> setupWhiteColor(imageView, disableWhiteCircularDrawable, false)
            }
            return true
        }

        return false
    }

    /**
     * Example: with color "#ff0000" and UNSELECTED, the white check returns false, so the normal
     * drawable's inner layer is filled red and shown on a clickable view.
     */
    override fun setupColorValueState(pickerValueState: PickerValueState, imageView: ImageView, color: String, brandColor: Int, rootView: View?) {
        val context = imageView.context
        val colorNormalDrawable = getColorNormalDrawable(context)
        val colorNormalWhiteDrawable = getColorNormalWhiteDrawable(context)
        val colorDisableWhiteDrawable = getColorDisableWhiteDrawable(context)
        val colorSelectedWhiteDrawable = getColorSelectedWhiteDrawable(context)
        val colorSelectedColorDrawable = getColorSelectedColorDrawable(context)
        // brandColor and rootView are not passed here, so the base declaration's defaults of 0 and
        // null are used.
        if (setWhiteColorIfNeed(imageView, colorSelectedWhiteDrawable, 
                                colorNormalWhiteDrawable, colorDisableWhiteDrawable, 
                                pickerValueState, color)) return

        when (pickerValueState) {
            // A selected swatch uses its own selected drawable, which is still filled with the
            // option colour.
            SELECTED -> setupOptionColor(imageView, color, colorSelectedColorDrawable, true)
            UNSELECTED -> setupOptionColor(imageView, color, colorNormalDrawable, true)
            DISABLE -> {
                // The alpha is set before setupOptionColor shows the drawable, so the disabled
                // swatch appears faded as well as unclickable.
                colorNormalDrawable.alpha = BaseSetupOptionsPerformer.ALPHA.toInt()
                setupOptionColor(imageView, color, colorNormalDrawable, false)
            }
        }
    }

    /**
     * A single normal drawable is tinted per call: the brand colour with white text when selected,
     * and white with a grey-blue or disabled text colour otherwise.
     */
    override fun setupTextValueState(textView: TextView, pickerValueState: PickerValueState, brandColor: Int, rootView: View?) {
        val drawable = getNormalDrawable(textView.context)
        when (pickerValueState) {
            SELECTED -> setupBlueberryTextOption(textView, drawable, brandColor, Color.WHITE, true)
            UNSELECTED -> setupBlueberryTextOption(textView, drawable, Color.WHITE,
                    ContextCompat.getColor(textView.context, R.color.text_blue_grey_2), true)
            DISABLE -> setupBlueberryTextOption(textView, drawable, Color.WHITE,
                    ContextCompat.getColor(textView.context, R.color.text_dimension_item_disable), false)
        }
    }

    /**
     * The drawable is tinted before it is assigned as the background, and clickability is applied
     * last.
     */
    private fun setupBlueberryTextOption(textView: TextView,
                                         drawable: Drawable,
                                         drawableColor: Int,
                                         textColor: Int,
                                         isClickable: Boolean) {
        drawable.colorizeDrawable(drawableColor)
        textView.background = drawable
        textView.setTextColor(textColor)
        textView.isClickable = isClickable
    }
}
