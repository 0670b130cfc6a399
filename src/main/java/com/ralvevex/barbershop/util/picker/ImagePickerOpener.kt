/*
 * Drives image picking for a fragment. It asks for the camera or storage permission, starts the
 * matching picker once the permission is granted, and turns the result into a compressed image
 * file Uri. The caller must forward onRequestPermissionsResult and onActivityResult, and use
 * saveState and restoreState so the camera Uri survives recreation.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.Utils
import com.ralvevex.barbershop.util.getPhotoCameraFileUri
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener

import java.io.File

class ImagePickerOpener(private val requestCode: Int) {

    /**
     * Each open call replaces this helper with a new one.
     */
    private var permissionHelper: AbstractPermissionHelper? = null
    /**
     * The file the camera writes into; onActivityResult needs it to find a camera photo that comes
     * back without data.
     */
    private var photoPickerUri: Uri? = null

    fun openPhotoCamera(fragment: Fragment) {
        photoPickerUri = getPhotoCameraFileUri()
        // Nothing opens if no camera file Uri can be created.
        if (photoPickerUri == null) return

        fragment.context?.let { context ->
            val takePhotoPickerIntent = getTakePhotoPickerIntent(context, photoPickerUri!!)
            openCameraPicker(fragment, takePhotoPickerIntent)
        }
    }

    fun openGalleryPhotoPicker(fragment: Fragment) {
        fragment.context?.let {
            val imageGalleryPickerIntent = getImageGalleryPickerIntent(it)
            openGalleryPicker(fragment, imageGalleryPickerIntent)
        }
    }

    private fun openGalleryPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = WriteStoragePermissionHelper()
        permissionHelper!!.requestPermission(fragment, getPermissionGrantedListener(fragment, intent), R.string.PERMISSION_STORAGE_TO_IMAGE_PICK)
    }

    private fun openCameraPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = CameraPermissionHelper()
        permissionHelper!!.requestPermission(fragment, getPermissionGrantedListener(fragment, intent), R.string.PERMISSION_CAMERA_TO_TAKE_PHOTO)
    }

    /**
     * A null intent means no picker app was found, so granting the permission then starts nothing.
     */
    private fun getPermissionGrantedListener(fragment: Fragment, intent: Intent?): OnPermissionGrantedListener {
        return object : OnPermissionGrantedListener {
            override fun onPermissionGranted() {
                intent?.let {
                    fragment.startActivityForResult(intent, requestCode)
                }
            }
        }
    }

    fun onActivityResult(fragment: Fragment, data: Intent?, resourceUriListener: ResourceUriListener) {
        fragment.context?.let { context ->
            val compressedImageFromResult = getCompressedImageFromResult(context, data, photoPickerUri, null, null)
            val uri = Uri.fromFile(File(compressedImageFromResult))
            val imagePath = Utils.getRealImagePathFromURI(context, uri)
            resourceUriListener.onUriReceived(Uri.fromFile(File(imagePath)))

            // Cleared so the next result does not reuse this camera Uri.
            clearPhotoPickerUri()
        }
    }

    fun saveState(outState: Bundle) {
        outState.putParcelable(PHOTO_URI_EXTRA, photoPickerUri)
    }

    fun restoreState(savedInstanceState: Bundle) {
        photoPickerUri = savedInstanceState.getParcelable(PHOTO_URI_EXTRA)
    }

    fun clearPhotoPickerUri() {
        photoPickerUri = null
    }

    /**
     * Only the helper of the most recent request receives the result.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        private const val PHOTO_URI_EXTRA = "PHOTO_URI_EXTRA"
    }
}
