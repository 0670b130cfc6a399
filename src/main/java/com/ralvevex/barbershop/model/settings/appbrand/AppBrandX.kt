/*
 * Passes the brand's image and watermark file names, either possibly null, with a Context to
 * getFileUri to get file URIs.
 */
package com.ralvevex.barbershop.model.settings.appbrand

import android.content.Context

import com.ralvevex.barbershop.util.getFileUri

fun AppBrand.localImagePath(context: Context): String = getFileUri(
    context = context,
    fileName = imageName
)

fun AppBrand.localWatermark(context: Context) = getFileUri(
    context = context,
    fileName = watermark
)
