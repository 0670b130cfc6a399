/*
 * Asks for camera or storage permission before launching a video chooser. It then turns the
 * returned video into a file path and picks one of two routes. Videos over 15 seconds go to the
 * VideoTrimmerOpener, whose result arrives later through PickerOpenerHelper. Shorter videos go
 * straight to the listener. The permissionHelper field holds the helper for the latest request so
 * that permission results reach it.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.video.processing.VideoMetadataHelper

import java.io.File

import life.knowledge4.videotrimmer.utils.FileUtils

class VideoPickerOpener(
    private val requestCode: Int,
    private val videoTrimmerOpener: VideoTrimmerOpener
) {

    private var videoUri: Uri? = null

    private var permissionHelper: AbstractPermissionHelper? = null

    fun openVideoCamera(fragment: Fragment) {
        openPhotoCamera(fragment, getVideoCameraIntent(fragment.context!!))
    }

    fun openGalleryVideoPicker(fragment: Fragment) {
        openGalleryPicker(fragment, getVideoGalleryPickerIntent(fragment.context!!))
    }

    private fun openPhotoCamera(fragment: Fragment, intent: Intent?) {
        // Each open replaces the previous helper, so only the most recent request receives
        // permission results.
        permissionHelper = CameraPermissionHelper()
        permissionHelper!!.requestPermission(
            fragment,
            getPermissionGrantedListener(fragment, intent),
            R.string.PERMISSION_CAMERA_TO_TAKE_VIDEO
        )
    }

    private fun openGalleryPicker(fragment: Fragment, intent: Intent?) {
        permissionHelper = WriteStoragePermissionHelper()
        permissionHelper!!.requestPermission(
            fragment,
            getPermissionGrantedListener(fragment, intent),
            R.string.PERMISSION_STORAGE_TO_VIDEO_PICK
        )
    }

    private fun getPermissionGrantedListener(
        fragment: Fragment,
        launchIntent: Intent?
    ): OnPermissionGrantedListener =
        object : OnPermissionGrantedListener {

            override fun onPermissionGranted() {
                // The duration limit is also set on whatever intent is launched here, including
                // the gallery chooser.
                launchIntent?.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                fragment.activity?.let {
                    val packageManager = it.packageManager
                    // A null intent (no matching apps) or an intent with no resolving activity
                    // launches nothing and gives no feedback.
                    if (packageManager != null && launchIntent != null) {
                        if (launchIntent.resolveActivity(packageManager) != null) {
                            fragment.startActivityForResult(launchIntent, requestCode)
                        }
                    }
                }
            }
        }

    fun onActivityResult(
        fragment: Fragment,
        data: Intent?,
        resourceUriListener: ResourceUriListener
    ) {
        try {
            // If the result intent has no data URI, this falls back to the stored videoUri.
            val realUri = data?.data ?: videoUri
            val mVideoPath =
                realUri?.let {
                    FileUtils.getPath(
                        fragment.context!!,
                        realUri
                    )
                }

            // Videos longer than 15 seconds are sent to the trimmer first
            val length = VideoMetadataHelper.getDuration(mVideoPath!!) / 1000
            if (length > 15) {
                val uri: Uri = Uri.fromFile(File(mVideoPath))
                videoTrimmerOpener.openPicker(fragment, uri)
            } else {
                resourceUriListener.onUriReceived(Uri.fromFile(File(mVideoPath)))
            }

        } catch (e: Exception) {
            showErrorToast(
                fragment.context!!,
                R.string.SELECTED_TYPE_OF_FILE_IS_NOT_ALLOWED
            )
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }
}
