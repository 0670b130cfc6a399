/*
 * Bitmap helpers for watermarking, saving as PNG, adding images to the media store, taking video
 * thumbnails, resizing with Picasso, and drawing drawables into bitmaps. addWaterMark loads a
 * custom watermark through getResizedBitmap, and getWallpaperBitmap converts the wallpaper through
 * drawableToBitmap.
 */
package com.ralvevex.barbershop.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

private const val TARGET_WIDTH = 100
private const val TARGET_HEIGHT = 100

fun addWaterMark(context: Context, src: Bitmap, watermarkImagePath: File?): Bitmap {
    val resources = context.resources
    val target = Bitmap.createBitmap(src.width, src.height, src.config)
    val canvas = Canvas(target)
    canvas.drawBitmap(src, 0f, 0f, null)
    // Integer division makes the watermark side one seventh of the larger dimension. For example,
    // a 1400x700 image gives max(200, 100) = 200.
    val scale = maxOf(target.width / 7, target.height / 7)
    // A custom watermark file is first fitted into 100x100 by Picasso; without a file the app logo
    // resource is used. Picasso's synchronous get() is not allowed on the main thread.
    var watermark: Bitmap? = watermarkImagePath?.let { getResizedBitmap(context, Uri.fromFile(watermarkImagePath), TARGET_HEIGHT, TARGET_WIDTH) }
            ?: BitmapFactory.decodeResource(resources, R.drawable.logo)
    // The watermark is forced to a square, whatever its aspect ratio, with filtering off.
    watermark?.also { watermark = Bitmap.createScaledBitmap(it, scale, scale, false) }
    // The watermark is drawn flush with the bottom-left corner of the copy.
    watermark?.also { canvas.drawBitmap(it, 0f, (target.height - it.height).toFloat(), null) }
    return target
}

fun saveBitmap(bitmap: Bitmap, fileName: String): File? {
    val file = File(fileName)
    val fileOutputStream = try {
        FileOutputStream(file)
    } catch (e: FileNotFoundException) {
        // Failures are reported as null rather than as exceptions.
        return null
    }

    // PNG is lossless, so the quality value of 100 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)

    try {
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: IOException) {
        return null
    }

    return file
}

/**
 * A null file is ignored. Otherwise the image is inserted into MediaStore images, using the file
 * name as both title and description.
 */
fun notifyMediaStorage(context: Context, file: File?) {
    if (file != null) {
        MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath,
                file.name,
                file.name
        )
    }
}

fun getThumbnailFromVideo(videoPath: String): Bitmap {
    val retriever = MediaMetadataRetriever()
    retriever.setDataSource(videoPath)
    // The frame is taken at time 0 microseconds, the start of the video.
    val thumbCaptureTimeStamp = 0L
    val thumb = retriever.getFrameAtTime(thumbCaptureTimeStamp)
    retriever.release()
    return thumb
}

fun getResizedBitmap(
        context: Context,
        uri: Uri,
        targetHeight: Int,
        targetWidth: Int
): Bitmap {
    // centerInside keeps the aspect ratio, so the result fits within the target box rather than
    // filling it. get() loads synchronously.
    return Picasso.get()
            .load(uri)
            .resize(targetWidth, targetHeight)
            .centerInside()
            .get()
}

private fun drawableToBitmap(drawable: Drawable): Bitmap {
    // An existing bitmap is returned as-is instead of being redrawn.
    if (drawable is BitmapDrawable && drawable.bitmap != null)
        return drawable.bitmap
    
    // Drawables without an intrinsic size report non-positive values, so they are drawn into a 1x1
    // bitmap instead.
    val bitmap =
            if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0)
                Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                )
            else
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

fun getWallpaperBitmap(context: Context): Bitmap {
    val wallpaperManager = WallpaperManager.getInstance(context)
    val wallpaperDrawable = wallpaperManager.drawable
    return drawableToBitmap(wallpaperDrawable)
}

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
    vectorDrawable?.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    // The vector is drawn at its intrinsic size. A resource that cannot be loaded fails here on
    // the non-null assertion.
    val bitmap = Bitmap.createBitmap(
            vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
