/*
 * Extension helpers for views: setting or recoloring backgrounds (gradients, shape fills, tints),
 * toggling visibility, finding the hosting Activity, creating view-lookup delegates, and picking a
 * text color that contrasts with a background. The button setColor functions tint the background,
 * then pass the same color to getContrastColor. That function turns it into a hex string, parses
 * it back to RGB, computes luma and returns a color resource id.
 */
package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.extension.ViewFinderDelegate
import com.google.android.material.button.MaterialButton

import kotlin.properties.ReadOnlyProperty

inline fun View.setBackgroundGradient(gradient: IntArray) {
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
}

@ColorRes
fun View.getBackgroundColorRes(): Int {
    throw IllegalAccessException("Can't get textColorRes")
}

@ColorRes
fun View.setBackgroundColorRes(colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorId))
}

/**
 * Runs the action once, on the next pre-draw pass, and then removes its own listener. If the
 * captured observer is no longer alive, the view's current observer is used to remove it.
 * Returning true lets that frame draw.
 */
inline fun <T : View> T.doOnPreDraw(crossinline action: (T) -> Unit) {
    val vto: ViewTreeObserver = viewTreeObserver
    vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            action(this@doOnPreDraw)
            if (vto.isAlive) {
                vto.removeOnPreDrawListener(this)
            } else {
                viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
    })
}

fun <T : View> view(@IdRes id: Int): ReadOnlyProperty<Any, T> = ViewFinderDelegate<T>(id)

/**
 * Both view functions compile to view(int) on the JVM, so this one needs its own JVM name to avoid
 * a signature clash.
 */
@JvmName("viewOf")
fun <T : View> @receiver:IdRes Int.view(): ReadOnlyProperty<Any, T> = ViewFinderDelegate<T>(this)

fun <T : View> View.optionalView(@IdRes id: Int): ReadOnlyProperty<View, T?> = OptionalViewFinderDelegate<T>(id)

fun View.colorizeBackgroundShape(color: Int) {
    // Throws ClassCastException unless the background is a GradientDrawable. mutate() gives the
    // drawable its own state, so the color change does not spread to other views sharing the same
    // resource state.
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.setColor(color)
}

@JvmName("colorizeBackgroundShapeOf")
fun colorizeBackgroundShape(view: View, color: Int) = view.colorizeBackgroundShape(color)

fun View.colorizeBackgroundStroke(color: Int) {
    // The background must be non-null, or this throws.
    colorizeBackgroundDrawableStroke(background!!, color)
}

fun View.colorizeGradientView(gradient: BrandGradient,
                              orientation: GradientDrawable.Orientation) {
    // Builds a new drawable and replaces the background instead of mutating the old one, so any
    // previous background shape is lost.
    val gradientDrawable = GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        this.orientation = orientation
        colors = gradient.colors()
        setStroke(0, Color.TRANSPARENT)
    }
    background = gradientDrawable
}

fun View.colorizeBackgroundGradientView(gradient: BrandGradient) {
    val drawable = background as GradientDrawable
    drawable.mutate()
    drawable.colors = gradient.colors()
}

fun View.isRtl() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

fun View.getActivity(): Activity {
    var context = this.context
    // Unwraps nested ContextWrappers until an Activity is found. If the chain ends on a
    // non-wrapper context first, such as an application context, the method throws.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("View isn't attached to the activity")
}

inline fun View.gone() {
    visibility = View.GONE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

inline val View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE

inline val View.isGone: Boolean
    get() = visibility == View.GONE

/**
 * otherwise is meant to be GONE or INVISIBLE. Each callback runs only after the visibility has
 * been set.
 */
inline fun View.visibleIf(
    expression: Boolean,
    otherwise: Int = View.GONE,
    invokeIfTrue: () -> Unit = {},
    invokeIfFalse: () -> Unit = {}
) {
    if (expression) {
        visible()
        invokeIfTrue()
    } else {
        visibility = otherwise
        invokeIfFalse()
    }
}

fun View.setBackgroundTint(color: Int) {
    // SRC_ATOP paints the color only over the drawable's existing pixels, so its shape and
    // transparency are kept.
    background!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

fun Button.setColor(color: Int) {
    background!!.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

    val textColorRes = getContrastColor(color)
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

fun MaterialButton.setColor(color: Int) {
    // The enabled and disabled states get the same color, so disabling the button does not change
    // its tint.
    backgroundTintList = ColorStateList(
            arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                    color,
                    color
            )
    )
    val textColorRes = getContrastColor(color)
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

@ColorRes
fun getContrastColor(@ColorInt color: Int): Int {
    // Masks off alpha, so the contrast ignores transparency; for example, 0x80FF0000 becomes
    // "#FF0000".
    val colorHex = String.format("#%06X", 0xFFFFFF and color)
    return getContrastColor(colorHex)
}

@ColorRes
fun getContrastColor(colorHex: String): Int {
    val rgb = getRgbFromHex(colorHex)
    // Weighted luma from 0 to 1. White gives 1.0, so color_text_primary_fashion_shop is returned.
    // Pure red gives 0.299, so white is returned. Exactly 0.5 also gives white.
    val luma = (0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2]) / 255
    return if (luma > 0.5) {
        R.color.color_text_primary_fashion_shop
    } else {
        android.R.color.white
    }
}

private fun getRgbFromHex(colorHex: String): IntArray {
    val color = Color.parseColor(colorHex)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return intArrayOf(red, green, blue)
}
