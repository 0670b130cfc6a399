/*
 * Lets the user crop an image and returns both the original and the cropped image URIs to the
 * calling Fragment. startForResult passes the source URI as a string. onCreate loads it into
 * CropImageView and wires the buttons. Tapping done starts an asynchronous crop, whose completion
 * listener saves the bitmap and finishes with RESULT_OK. The caller then unpacks the answer
 * through getResult.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

class ImageCropActivity : BaseActivity() {

    /**
     * Both values are URI strings, not file paths.
     */
    class Result(val originalImage: String, val croppedImage: String)

    companion object {
        private const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"
        private const val EXTRA_ORIGINAL_IMAGE = "EXTRA_ORIGINAL_IMAGE"
        private const val EXTRA_CROPPED_IMAGE = "EXTRA_CROPPED_IMAGE"

        fun startForResult(fragment: Fragment, imageUri: Uri, requestCode: Int) {
            val intent = Intent(fragment.activity, ImageCropActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri.toString())
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Missing extras become empty strings, so callers must check for "" rather than null.
         */
        fun getResult(intent: Intent): Result {
            val croppedImage = intent.getStringExtra(EXTRA_CROPPED_IMAGE)
            val originalImage = intent.getStringExtra(EXTRA_ORIGINAL_IMAGE)
            return Result(originalImage ?: "", croppedImage ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)

        findViewById<View>(R.id.done).setOnClickListener {
            findViewById<CropImageView>(R.id.cropImageView).getCroppedImageAsync()
        }
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        findViewById<View>(R.id.back).setOnClickListener { finish() }

        initCropImageView()
    }

    private fun initCropImageView() {
        val receivedImageUri = Uri.parse(intent.getStringExtra(EXTRA_IMAGE_URI))
        val cropImageView = findViewById<CropImageView>(R.id.cropImageView)
        cropImageView.setImageUriAsync(receivedImageUri)
        // The crop result only arrives through this listener, which is what the done button's
        // getCroppedImageAsync call completes into.
        cropImageView.setOnCropImageCompleteListener { _,
                                                       cropResult -> createResultIntentAndFinish(cropResult) }
    }

    private fun createResultIntentAndFinish(cropResult: CropImageView.CropResult) {
        val croppedImageUri = Uri.fromFile(getFile(cropResult.bitmap))
        val resultIntent = Intent().apply {
            putExtra(EXTRA_CROPPED_IMAGE, croppedImageUri.toString())
            putExtra(EXTRA_ORIGINAL_IMAGE, cropResult.originalUri.toString())
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    // Saves the cropped bitmap as a JPEG file in the cache directory
    private fun getFile(bitmap: Bitmap): File {
        // The name comes from the current time in milliseconds, so each crop gets its own file.
        val file = File(cacheDir, "${System.currentTimeMillis()}.jpeg")
        // Quality 100 is the highest JPEG setting, and use closes the stream even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
