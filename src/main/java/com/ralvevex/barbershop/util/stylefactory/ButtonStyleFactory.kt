/*
 * Builds state-aware backgrounds and text colors for buttons, tabs and icons, tinted with a brand
 * color or a BrandGradient. Most functions load or create a shape, recolor it, and register it in
 * a StateListDrawable or ColorStateList. Android picks the first entry whose state spec matches
 * the view's current states, so the order of addState calls decides which drawable wins. Outlined
 * variants stack a white rounded rectangle, inset by 2dp, over a gradient one, so the gradient
 * shows only as a border.
 */
package com.ralvevex.barbershop.util.stylefactory

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

/**
 * Fills the shape loaded from backgroundResId with a linear gradient of gradient.colors() along
 * gradientOrientation, top-left to bottom-right by default, and drops any stroke the shape
 * defines. The resource must inflate to a GradientDrawable, or the cast throws. The same drawable
 * is registered for disabled, pressed, focused and enabled, so the look does not change with
 * state.
 */
@JvmOverloads
fun substanceButtonBg(resources: Resources,
                      gradient: BrandGradient,
                      @DrawableRes backgroundResId: Int = R.drawable.substance_button,
                      gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val res = StateListDrawable()
    val normal = resources.getDrawable(backgroundResId) as GradientDrawable
    normal.gradientType = GradientDrawable.LINEAR_GRADIENT
    normal.orientation = gradientOrientation
    normal.colors = gradient.colors()
    normal.setStroke(0, Color.TRANSPARENT)

    // Disabled comes first because a StateListDrawable uses the first matching entry; a disabled
    // but focused button matches here.
    res.addState(intArrayOf(-android.R.attr.state_enabled), normal)
    res.addState(intArrayOf(android.R.attr.state_pressed), normal)
    res.addState(intArrayOf(android.R.attr.state_focused), normal)
    res.addState(intArrayOf(android.R.attr.state_enabled), normal)

    return res
}

/**
 * Draws a gradient outline: a gradient rectangle with 5dp corners, with a white rectangle with 4dp
 * corners on top, inset on every side by the pixel size of 2dp. Only a 2dp gradient ring stays
 * visible, and the smaller inner radius keeps the white corners inside the outer curve. One
 * LayerDrawable serves every state.
 */
@JvmOverloads
fun substanceButtonStrokeBg(resources: Resources,
                            gradient: BrandGradient,
                            gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val res = StateListDrawable()
    val normal = GradientDrawable()
    normal.gradientType = GradientDrawable.LINEAR_GRADIENT
    normal.orientation = gradientOrientation
    normal.colors = gradient.colors()
    normal.setStroke(0, Color.TRANSPARENT)
    normal.cornerRadius = dp2px(resources, 5f).toFloat()

    val inner = GradientDrawable()
    inner.setColor(Color.WHITE)
    inner.cornerRadius = dp2px(resources, 4f).toFloat()

    val INNER_STROKE_SIZE = dp2px(resources, 2f)
    val layerDrawable = LayerDrawable(arrayOf<Drawable>(normal, inner))
    // Layer index 1 is the white inner shape, and the insets shrink it from each edge. For
    // example, if dp2px gives 6 for 2dp, a 100x40 button gets an 88x28 white area.
    layerDrawable.setLayerInset(1, INNER_STROKE_SIZE, INNER_STROKE_SIZE, INNER_STROKE_SIZE, INNER_STROKE_SIZE)

    res.addState(intArrayOf(-android.R.attr.state_enabled), layerDrawable)
    res.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
    res.addState(intArrayOf(android.R.attr.state_focused), layerDrawable)
    res.addState(intArrayOf(android.R.attr.state_enabled), layerDrawable)

    return res
}

/**
 * Tab background: a selected tab shows the 2dp gradient outline with a white center, and any other
 * tab a solid gradient fill with the same 5dp corners.
 */
@JvmOverloads
fun substanceTabViewBg(resources: Resources,
                       gradient: BrandGradient,
                       gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TL_BR): StateListDrawable {
    val res = StateListDrawable()
    val selected = GradientDrawable()
    selected.gradientType = GradientDrawable.LINEAR_GRADIENT
    selected.orientation = gradientOrientation
    selected.colors = gradient.colors()
    selected.cornerRadius = dp2px(resources, 5f).toFloat()

    val inner = GradientDrawable()
    inner.setColor(Color.WHITE)
    inner.cornerRadius = dp2px(resources, 4f).toFloat()

    val unselected = GradientDrawable()
    unselected.gradientType = GradientDrawable.LINEAR_GRADIENT
    unselected.orientation = gradientOrientation
    unselected.colors = gradient.colors()
    unselected.cornerRadius = dp2px(resources, 5f).toFloat()

    val INNER_STROKE_SIZE = dp2px(resources, 2f)
    val layerDrawable = LayerDrawable(arrayOf<Drawable>(selected, inner))
    layerDrawable.setLayerInset(1, INNER_STROKE_SIZE, INNER_STROKE_SIZE, INNER_STROKE_SIZE, INNER_STROKE_SIZE)

    res.addState(intArrayOf(android.R.attr.state_selected), layerDrawable)
    // The negated state matches every tab that is not selected, so the two entries cover all
    // states.
    res.addState(intArrayOf(-android.R.attr.state_selected), unselected)

    return res
}

/**
 * Fills the shape from backgroundResId with the flat brandColor and applies strokeSize and
 * strokeColor; the defaults of 0 for both give no visible stroke. The same drawable is used for
 * every state.
 */
@JvmOverloads
fun violetDreamsButton(resources: Resources,
                       brandColor: Int,
                       strokeSize: Int = 0,
                       strokeColor: Int = 0,
                       @DrawableRes backgroundResId: Int = R.drawable.btn_violet_dreems): StateListDrawable {
    val res = StateListDrawable()
    val shapeDrawable = resources.getDrawable(backgroundResId) as GradientDrawable
    shapeDrawable.setColor(brandColor)
    shapeDrawable.setStroke(strokeSize, strokeColor)

    res.addState(intArrayOf(-android.R.attr.state_enabled), shapeDrawable)
    res.addState(intArrayOf(android.R.attr.state_pressed), shapeDrawable)
    res.addState(intArrayOf(android.R.attr.state_focused), shapeDrawable)
    res.addState(intArrayOf(android.R.attr.state_enabled), shapeDrawable)

    return res
}

/**
 * Same pattern as violetDreamsButton, using the filled_rounded_button shape and no stroke.
 */
fun filledRoundedButtonBg(resources: Resources, brandColor: Int): StateListDrawable {
    val res = StateListDrawable()
    val normal = resources.getDrawable(R.drawable.filled_rounded_button) as GradientDrawable
    normal.setColor(brandColor)
    normal.setStroke(0, Color.TRANSPARENT)

    res.addState(intArrayOf(-android.R.attr.state_enabled), normal)
    res.addState(intArrayOf(android.R.attr.state_pressed), normal)
    res.addState(intArrayOf(android.R.attr.state_focused), normal)
    res.addState(intArrayOf(android.R.attr.state_enabled), normal)
    return res
}

/**
 * Outlined button that fills when active: normal keeps the shape's own fill with a 3-pixel border
 * in color, and pressed also fills with color. Disabled, pressed and focused all map to the filled
 * drawable. Only an enabled button that is neither pressed nor focused shows the outline.
 * borderedButtonTextColor uses the same state order, giving white text exactly where this gives
 * the fill.
 */
fun blueberryBorderedButtonBg(resources: Resources, color: Int): StateListDrawable {
    val res = StateListDrawable()
    val DEFAULT_STROKE_SIZE = 3
    val normal = resources.getDrawable(R.drawable.bordered_button_normal) as GradientDrawable
    normal.setStroke(DEFAULT_STROKE_SIZE, color)

    val pressed = resources.getDrawable(R.drawable.bordered_button_pressed) as GradientDrawable
    pressed.setStroke(DEFAULT_STROKE_SIZE, color)
    pressed.setColor(color)

    res.addState(intArrayOf(-android.R.attr.state_enabled), pressed)
    res.addState(intArrayOf(android.R.attr.state_pressed), pressed)
    res.addState(intArrayOf(android.R.attr.state_focused), pressed)
    res.addState(intArrayOf(android.R.attr.state_enabled), normal)
    return res
}

/**
 * Entries match in order, like a StateListDrawable. A disabled button gets white, an enabled
 * pressed or focused one also gets white, and only an enabled idle one gets brandColor.
 */
fun borderedButtonTextColor(brandColor: Int): ColorStateList {
    val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_enabled)
    )

    val colors = intArrayOf(
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            brandColor
    )

    return ColorStateList(states, colors)
}

/**
 * The normal state shows ic_add_normal tinted by colorizeDrawable. The other states show the
 * add_button_icon_pressed layer list, whose add_icon_bg layer is filled with brandColor. The cast
 * throws if that resource is not a layer list with an add_icon_bg GradientDrawable layer.
 */
fun addButtonIcon(resources: Resources, brandColor: Int): StateListDrawable {
    val res = StateListDrawable()
    val normalDrawable = resources.getDrawable(R.drawable.ic_add_normal)
    normalDrawable.colorizeDrawable(brandColor)

    val pressedLayerDrawable = resources.getDrawable(R.drawable.add_button_icon_pressed) as LayerDrawable
    val bgDrawable = pressedLayerDrawable.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable
    bgDrawable.setColor(brandColor)

    res.addState(intArrayOf(-android.R.attr.state_enabled), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_pressed), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_focused), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
    return res
}

/**
 * Like addButtonIcon, but both drawables come from the caller's ids through ContextCompat. The !!
 * throws if either id yields no drawable, and the drawable for pressedDrawableId must still
 * contain an add_icon_bg GradientDrawable layer.
 */
fun addAboutIcon(context: Context, @DrawableRes normalDrawableId: Int,
                 @DrawableRes pressedDrawableId: Int,
                 brandColor: Int): StateListDrawable {
    val res = StateListDrawable()
    val normalDrawable = ContextCompat.getDrawable(context, normalDrawableId)!!
    normalDrawable.colorizeDrawable(brandColor)
    val pressedLayerDrawable = (ContextCompat.getDrawable(context, pressedDrawableId) as LayerDrawable?)!!
    val bgDrawable = pressedLayerDrawable.findDrawableByLayerId(R.id.add_icon_bg) as GradientDrawable
    bgDrawable.setColor(brandColor)

    res.addState(intArrayOf(-android.R.attr.state_enabled), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_pressed), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_focused), pressedLayerDrawable)
    res.addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
    return res
}

/**
 * Same outline and fill as blueberryBorderedButtonBg, but with no disabled entry. The empty state
 * spec matches anything, so it is the fallback after pressed and focused; a disabled button that
 * is neither pressed nor focused shows the outline.
 */
fun addButtonBackground(resources: Resources, brandColor: Int): StateListDrawable {
    val res = StateListDrawable()
    val DEFAULT_STROKE_SIZE = 3
    val normal = resources.getDrawable(R.drawable.bordered_button_normal) as GradientDrawable
    normal.setStroke(DEFAULT_STROKE_SIZE, brandColor)

    val pressed = resources.getDrawable(R.drawable.bordered_button_pressed) as GradientDrawable
    pressed.setStroke(DEFAULT_STROKE_SIZE, brandColor)
    pressed.setColor(brandColor)

    res.addState(intArrayOf(android.R.attr.state_pressed), pressed)
    res.addState(intArrayOf(android.R.attr.state_focused), pressed)
    res.addState(intArrayOf(), normal)
    return res
}

/**
 * Same states and colors as borderedButtonTextColor.
 */
fun addButtonTextColor(brandColor: Int): ColorStateList {
    val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_enabled)
    )

    val colors = intArrayOf(
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            brandColor
    )

    return ColorStateList(states, colors)
}

/**
 * Recolors a button in place through the colorize extensions: first the background shape fill,
 * then its stroke, then the text.
 */
fun colorizeButtonComponentsBg(button: Button, shapeColor: Int, strokeColor: Int, textColor: Int) {
    button.colorizeBackgroundShape(shapeColor)
    button.colorizeBackgroundStroke(strokeColor)
    button.setTextColor(textColor)
}
