package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import com.ralvevex.barbershop.util.FileUtils

import java.io.File
import java.io.FileOutputStream

import timber.log.Timber

private const val MAX_HEIGHT = 600.0f
private const val MAX_WIDTH = 800.0f
private const val QUALITY = 80
private val COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG

/**
 * Decodes the image, scales it to requiredSize or to fit within 800x600, applies EXIF rotation and
 * writes a JPEG at quality 80 to outputImageUri.
 */
fun compressImage(context: Context, inputImageUri: String, outputImageUri: String, requiredSize: Point?) {
    Timber.d("compressImage, inputImageUri $inputImageUri")
    val filePath = getRealPathFromURI(context, inputImageUri)

    val options = BitmapFactory.Options()
    // Options carries the source dimensions into outWidth and outHeight, which the rest of the
    // sizing relies on.
    val bitmap = BitmapFactory.decodeFile(filePath, options)
    var actualHeight = options.outHeight
    var actualWidth = options.outWidth

    if (requiredSize != null) {
        actualWidth = requiredSize.x
        actualHeight = requiredSize.y
    } else {
        // The ratio is computed in floating point, so 1000x600 gives a ratio of 1.67,
        // not 1.0.
        var imgRatio = actualWidth.toFloat() / actualHeight
        val maxRatio = MAX_WIDTH / MAX_HEIGHT
        // width and height values are set maintaining the aspect ratio of the image.
        if (imgRatio == 0.0f) {
            imgRatio = 1.0f
        }
        // Images already within 800x600 keep their size.
        if (actualHeight > MAX_HEIGHT || actualWidth > MAX_WIDTH) {
            when {
                // Fits by height, e.g. 600x1200 becomes 300x600.
                imgRatio < maxRatio -> {
                    imgRatio = MAX_HEIGHT / actualHeight
                    actualWidth = (imgRatio * actualWidth).toInt()
                    actualHeight = MAX_HEIGHT.toInt()
                }
                // Fits by width, e.g. 2400x1000 (ratio 2) becomes 800x333.
                imgRatio > maxRatio -> {
                    imgRatio = MAX_WIDTH / actualWidth
                    actualHeight = (imgRatio * actualHeight).toInt()
                    actualWidth = MAX_WIDTH.toInt()
                }
                else -> {
                    actualHeight = MAX_HEIGHT.toInt()
                    actualWidth = MAX_WIDTH.toInt()
                }
            }
        }
    }

    // The sample size is stored on options but the bitmap was already decoded above, so it only
    // affects any later decode with these options.
    options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
    options.inJustDecodeBounds = false

    //this options allow android to claim the bitmap memory if it runs low on memory
    options.inPurgeable = true
    options.inInputShareable = true
    options.inTempStorage = ByteArray(16 * 1024)
    val scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)


    // Scale factors map the decoded size onto the target size, applied around the target's centre.
    val ratioX = actualWidth / options.outWidth.toFloat()
    val ratioY = actualHeight / options.outHeight.toFloat()
    val middleX = actualWidth / 2.0f
    val middleY = actualHeight / 2.0f

    val scaleMatrix = Matrix()
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

    val canvas = Canvas(scaledBitmap)
    canvas.matrix = scaleMatrix
    // The source is drawn centred on the target centre so the scale about that point fills the
    // canvas.
    canvas.drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

    // check the rotation of the image and display it properly
    val exif = ExifInterface(filePath)
    // Only EXIF orientations 3, 6 and 8 are handled; any other value leaves the image unrotated.
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val matrix = Matrix()
    when(orientation) {
        3 -> matrix.postRotate(180f)
        6 -> matrix.postRotate(90f)
        8 -> matrix.postRotate(270f)
    }
    // Rotation by 90 or 270 swaps width and height in the result.
    val rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0,
        scaledBitmap.width, scaledBitmap.height, matrix,
        true)

    // The output path is opened as a plain file path; an existing file is overwritten.
    File(outputImageUri).parentFile?.mkdirs()
    FileOutputStream(outputImageUri).use { out ->
        rotatedBitmap.compress(COMPRESS_FORMAT, QUALITY, out)
    }
}

private fun getRealPathFromURI(context: Context, contentURI: String): String {
    val fileUri = Uri.parse(contentURI)
    val realPath = FileUtils.getPath(context, fileUri)
    // Falls back to the URI's path, then to the raw string, so a plain file path is also accepted.
    return realPath ?: fileUri.path ?: contentURI
}

/**
 * Returns a downsampling factor of at least 1, e.g. 4000x3000 to 800x600 gives round(5)=5, then
 * the pixel cap check passes.
 */
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {


        // Calculate ratios of height and width to requested height and width
        val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
        val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

        // Choose the smallest ratio as inSampleSize value, this will guarantee
        // a final image with both dimensions larger than or equal to the
        // requested height and width.
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
    }

    // This offers some additional logic in case the image has a strange
    // aspect ratio. For example, a panorama may have a much larger
    // width than height. In these cases the total pixels might still
    // end up being too large to fit into the memory allocated to our
    // app so we'll increase the sample size a little more.
    val totalPixels = (width * height).toFloat()

    // Anything more than 2x the requested pixels we'll sample down further
    val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

    // Grows the factor until the sampled pixel count is at most twice the requested pixel count.
    while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
        inSampleSize++
    }
    return inSampleSize
}
