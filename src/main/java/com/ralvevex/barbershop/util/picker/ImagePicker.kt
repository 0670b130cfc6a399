/*
 * Builds chooser intents for taking a photo or picking one from the gallery, then compresses
 * whichever image comes back into a JPEG file. Every public intent builder goes through
 * createChooser. After the activity result, getCompressedImageFromResult chooses between the
 * camera file and the returned data Uri and passes the image to compressImage.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.createIntentList

import java.io.File
import java.util.UUID

private const val MEDIA_STORE_RETURN_DATA = "return-data"

/**
 * Camera intents are collected first, so a gallery intent, if any is collected, becomes the
 * chooser's main target.
 */
fun getPickImageIntent(context: Context, filePath: Uri) : Intent? {
    return createChooser(context, takePhotoIntent(filePath), imageFromGalleryIntent())
}

private fun createChooser(context: Context, vararg pickerIntents: Intent): Intent? {
    val intents = mutableListOf<Intent>()
    for (pickerIntent in pickerIntents) {
        intents.addAll(createIntentList(context, pickerIntent))
    }
    // Returns null when no intent was collected, so callers must handle the case where there is no
    // chooser.
    if (intents.size <= 0) return null

    // The last collected intent becomes the chooser target and the others go in
    // EXTRA_INITIAL_INTENTS. With intents A, B and C, C is the target and A and B appear as extra
    // options.
    val intent = Intent.createChooser(intents.removeAt(intents.size - 1), context.getString(R.string.CHOOSE_OPTION))
    val array : Array<Parcelable> = intents.toTypedArray()
    intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, array)
    return intent
}

private fun takePhotoIntent(filePath: Uri) : Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.putExtra(MEDIA_STORE_RETURN_DATA, true)
    intent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
    return intent
}

fun getTakePhotoPickerIntent(context: Context, filePath: Uri) : Intent? {
    return createChooser(context, takePhotoIntent(filePath))
}

private fun imageFromGalleryIntent() : Intent {
    return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
}

fun getImageGalleryPickerIntent(context: Context) : Intent? {
    return createChooser(context, imageFromGalleryIntent())
}

fun getCompressedImageFromResult(context: Context, imageReturnedIntent: Intent?, filePath: Uri?,
                                 definedOutputPath: String?, requiredSize: Point?) : String {
    var selectedImage: String? = null
    // Treated as a camera result when an output Uri was given and the returned intent has no data.
    // A gallery pick returns a data Uri, which wins even when filePath is set.
    val isCamera = filePath != null && (imageReturnedIntent == null || imageReturnedIntent.data == null)
    if (!isCamera) {
        selectedImage = imageReturnedIntent?.data.toString()
    } else {
        filePath?.let {
            selectedImage = Uri.fromFile(File(it.path)).toString()
        }
    }

    // Without a given path, the output gets a random UUID name in the project directory, so each
    // call writes a new file.
    val outputPath = definedOutputPath ?: "${Configuration.PROJECT_DIR}/${UUID.randomUUID()}.jpeg"
    compressImage(context, selectedImage!!, outputPath, requiredSize)
    return outputPath
}

fun getCompressedImageFromResultEditProfile(context: Context, selectedImage: String,
                                 definedOutputPath: String?, requiredSize: Point?) : String {

    val outputPath = definedOutputPath ?: "${Configuration.PROJECT_DIR}/${UUID.randomUUID()}.jpeg"
    compressImage(context, selectedImage, outputPath, requiredSize)
    return outputPath
}
