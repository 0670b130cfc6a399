/*
 * Styles option-picker values by PickerValueState, with colour swatches shown in an ImageView and
 * text options shown in a TextView. Subclasses choose a drawable for each state and then call the
 * protected helpers, which put the drawable on the view and set its clickability. Colour swatches
 * pass through a white check first: setWhiteColorIfNeed returns true when it has already styled
 * the view. setupOptionColor needs a LayerDrawable that has a GradientDrawable layer with the id
 * R.id.selected_background, and any other drawable fails its casts.
 */
package com.ralvevex.barbershop.util.optionpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.shop.productdetails.option.PickerValueState
import com.ralvevex.barbershop.util.parseColor

abstract class BaseSetupOptionsPerformer {

    abstract fun setupColorValueState(pickerValueState: PickerValueState,
                                      imageView: ImageView,
                                      color: String,
                                      brandColor: Int = 0,
                                      rootView: View? = null)
    /**
     * A true result means the view is already styled, so the caller must return without running
     * its normal colour path.
     */
    abstract fun setWhiteColorIfNeed(imageView: ImageView,
                                     selectedWhiteCircularDrawable: Drawable,
                                     normalWhiteCircularDrawable: Drawable,
                                     disableWhiteCircularDrawable: Drawable,
                                     pickerValueState: PickerValueState,
                                     color: String,
                                     brandColor: Int = 0,
                                     rootView: View? = null): Boolean
    abstract fun setupTextValueState(textView: TextView,
                                     pickerValueState: PickerValueState,
                                     brandColor: Int,
                                     rootView: View? = null)
    /**
     * Changes the passed drawable itself: the inner layer is filled with the parsed colour and
     * outlined in black, STROKE_WIDTH pixels wide. After that the drawable is shown and
     * clickability is set.
     */
    protected fun setupOptionColor(imageView: ImageView, color: String, drawable: Drawable, isClickable: Boolean) {
        val layerDrawable = drawable as LayerDrawable
        val innerBackground = layerDrawable.findDrawableByLayerId(R.id.selected_background) as GradientDrawable
        innerBackground.setColor(parseColor(color))
        innerBackground.setStroke(STROKE_WIDTH, Color.BLACK)

        imageView.setImageDrawable(drawable)
        imageView.isClickable = isClickable
    }

    /**
     * White swatches use their prepared drawables unchanged, with no fill colour and no stroke.
     */
    protected fun setupWhiteColor(imageView: ImageView, drawable: Drawable, isClickable: Boolean) {
        imageView.setImageDrawable(drawable)
        imageView.isClickable = isClickable
    }

    companion object {
        protected const val STROKE_WIDTH = 2
        /**
         * Used as ALPHA.toInt(), which gives 20 on the 0–255 drawable alpha scale, so disabled
         * swatches are drawn almost transparent.
         */
        const val ALPHA = 20f
        /**
         * Subclasses compare against this with exact string equality, so "#FFFFFF" or "#fff" do
         * not take the white path.
         */
        const val WHITE_COLOR = "#ffffff"
    }

}
