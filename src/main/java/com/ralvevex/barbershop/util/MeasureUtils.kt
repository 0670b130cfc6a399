package com.ralvevex.barbershop.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Density-independent pixels to pixels, rounded to the nearest pixel.
 */
fun dp2px(resources: Resources, dp: Number): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()

/**
 * The top-level function and this extension compile to the same JVM signature, dp2px(Resources,
 * Number), so one of them needs another name.
 */
@JvmName("dp2pxOf")
fun Resources.dp2px(dp: Number): Int = dp2px(this, dp)

/**
 * Pixels to scale-independent pixels, for TextView.setTextSize.
 */
fun px2sp(resources: Resources, px: Float): Float = px / resources.displayMetrics.scaledDensity

/**
 * A random size between [minDp] and [maxDp] (both included), in pixels.
 */
fun randomPxSize(resources: Resources, minDp: Int, maxDp: Int): Int = dp2px(resources, Random.nextInt(minDp, maxDp + 1))

// The forms below use the system display metrics, so they work where no context is at hand
// (item decorations, view models).

private val systemMetrics get() = Resources.getSystem().displayMetrics

/**
 * Rounded to whole pixels. At density 1.5, 1 dp gives 2 px here, while the Float form gives 1.5.
 */
fun getDp(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), systemMetrics).roundToInt()

fun getDp(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, systemMetrics)

/**
 * This clashes with getDp(Int) on the JVM without a different name. The same holds for the Float
 * form below.
 */
@JvmName("dpOf")
fun Int.getDp(): Int = getDp(this)

@JvmName("dpOf")
fun Float.getDp(): Float = getDp(this)

val Int.getDp: Int
    get() = getDp(this)

/**
 * The getter would otherwise compile to getDp(int) and clash with the function above. The same
 * holds for sp below.
 */
@get:JvmName("dpValue")
val Int.dp: Int
    get() = getDp(this)

fun getSp(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), systemMetrics).roundToInt()

fun getSp(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, systemMetrics)

@get:JvmName("spValue")
val Int.sp: Int
    get() = getSp(this)
