/*
 * Builds file URIs under the project camera directory for new photos and videos, named IMG_ or
 * VID_ plus a yyyyMMdd_HHmmss timestamp. Two captures within the same second get the same name.
 */
package com.ralvevex.barbershop.util

import android.net.Uri

import com.ralvevex.barbershop.Configuration

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val MEDIA_TYPE_IMAGE = 0
private const val MEDIA_TYPE_VIDEO = 1

fun getPhotoCameraFileUri(): Uri {
    return Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_IMAGE))
}

fun getVideoCameraFileUri(): Uri {
    return Uri.fromFile(getOutputMediaFile(MEDIA_TYPE_VIDEO))
}

private fun getOutputMediaFile(type: Int): File? {
    val mediaStorageDir = Configuration.PROJECT_CAMERA_DIR

    // Create a media file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    return when (type) {
        // The directory string is joined with no separator, so it must already end with one.
        MEDIA_TYPE_IMAGE -> File("$mediaStorageDir" + "IMG_" + timeStamp + ".png")
        MEDIA_TYPE_VIDEO -> File("$mediaStorageDir" + "VID_" + timeStamp + ".mp4")
        else -> null
    }
}
