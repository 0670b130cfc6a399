@file:JvmName("WaveBackgroundViewKt")

package com.ralvevex.barbershop.view.animation

/**
 * Offsets below this value leave the shape fully bent.
 */
const val ALPHA_FUNCTION_THRESHOLD = 0.9f

/**
 * Maps the threshold to one linearly onto zero to one; e.g. offset 0.95 gives 0.5. Values above
 * one give results above one.
 */
fun cutoffFunction(offset: Float, threshold: Float = ALPHA_FUNCTION_THRESHOLD) =
        if (offset < threshold) 0f else (offset - threshold) / (1f - threshold)

// Fractions of the width by which the right edge is pulled in, from top to bottom
internal val RIGHT_BENT_COEFFICIENTS = arrayOf(0f, 0f, 0.19f, 0.33f)
/**
 * Same values as the right-hand set in reverse order, so the bend sits at the top instead.
 */
internal val LEFT_BENT_COEFFICIENTS = arrayOf(0.33f, 0.19f, 0f, 0f)
