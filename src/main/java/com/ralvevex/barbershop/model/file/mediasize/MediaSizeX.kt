/*
 * Computes width over height, falling back to 16:9 when either side is zero or negative.
 */
package com.ralvevex.barbershop.model.file.mediasize

fun MediaSize.isValid() = width > 0 && height > 0

private const val DEFAULT_ASPECT_RATIO = 16f / 9f

fun MediaSize.aspectRatio() = if (isValid()) width / height.toFloat() else DEFAULT_ASPECT_RATIO
