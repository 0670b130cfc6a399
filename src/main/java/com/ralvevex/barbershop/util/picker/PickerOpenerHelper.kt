/*
 * Builds a chainable facade for picking a photo, a video (with trimming) or a file from a
 * Fragment. Each add call stores a result listener and creates the matching opener, so the add
 * calls must come before any open call or result. The open methods start a pick through their
 * opener and do nothing if that opener was never added. The host Fragment must pass its permission
 * results, activity results and saved-state bundles here. The request codes in the companion
 * object send each result back to the opener that started it.
 */
package com.ralvevex.barbershop.util.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

class PickerOpenerHelper {

    /**
     * Video listener shared by the video picker and the trimmer, so both direct and trimmed videos
     * end up at one callback.
     */
    private var videoUriListener: ResourceUriListener? = null
    private var fileUriListener: ResourceUriListener? = null

    private var imagePickerOpener: ImagePickerOpener? = null
    private var videoPickerOpener: VideoPickerOpener? = null
    private var filePickerOpener: FilePickerOpener? = null
    private var videoTrimmerOpener: VideoTrimmerOpener? = null

    /**
     * Returns this so add calls can be chained, e.g. addImagePicker(a).addFilePicker(b).
     */
    fun addImagePicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        this.photoUriListener = resourceUriListener
        this.imagePickerOpener = ImagePickerOpener(REQUEST_IMAGE_PICKER)
        return this
    }

    fun addVideoPicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        this.videoUriListener = resourceUriListener
        // The trimmer is created before the picker because the picker holds it and passes long
        // videos to it.
        this.videoTrimmerOpener = VideoTrimmerOpener(REQUEST_VIDEO_TRIMMER)
        this.videoPickerOpener = VideoPickerOpener(REQUEST_VIDEO_PICKER, videoTrimmerOpener!!)
        return this
    }

    fun addFilePicker(resourceUriListener: ResourceUriListener): PickerOpenerHelper {
        this.fileUriListener = resourceUriListener
        this.filePickerOpener = FilePickerOpener(REQUEST_FILE_PICKER)
        return this
    }

    private var photoUriListener: ResourceUriListener? = null

    fun openPhotoCamera(fragment: Fragment) {
        imagePickerOpener?.openPhotoCamera(fragment)
    }

    fun openGalleryPhotoPicker(fragment: Fragment) {
        imagePickerOpener?.openGalleryPhotoPicker(fragment)
    }

    fun openVideoCamera(fragment: Fragment) {
        videoPickerOpener?.openVideoCamera(fragment)
    }

    fun openGalleryVideoPicker(fragment: Fragment) {
        videoPickerOpener?.openGalleryVideoPicker(fragment)
    }

    fun openFilePicker(fragment: Fragment) {
        filePickerOpener?.openPicker(fragment)
    }

    /**
     * Each opener forwards the result to the permission helper it created for its own last
     * request.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        imagePickerOpener?.onRequestPermissionsResult(requestCode, grantResults)
        videoPickerOpener?.onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onActivityResult(fragment: Fragment,
                         requestCode: Int,
                         resultCode: Int,
                         data: Intent?) {
        // Results are dispatched first by result code, then by request code. A cancelled image
        // pick clears the URI the image opener kept. Other cancels and any other result code are
        // ignored.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    REQUEST_IMAGE_PICKER -> imagePickerOpener?.clearPhotoPickerUri()
                }
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Because of ?., the listener argument with !! is only evaluated when the
                    // opener exists. Each opener is set in the same add call as its listener, so
                    // neither !! here is reached unset.
                    REQUEST_IMAGE_PICKER -> imagePickerOpener?.onActivityResult(
                        fragment,
                        data,
                        photoUriListener!!
                    )

                    REQUEST_VIDEO_PICKER -> videoPickerOpener?.onActivityResult(
                        fragment,
                        data,
                        videoUriListener!!
                    )

                    // A trimmed video comes back under its own request code, but it goes to the
                    // same video listener as a short one.
                    REQUEST_VIDEO_TRIMMER -> videoTrimmerOpener?.onActivityResult(
                        data,
                        videoUriListener!!
                    )

                    REQUEST_FILE_PICKER -> filePickerOpener?.onActivityResult(
                        fragment.context!!,
                        data,
                        fileUriListener!!
                    )
                }
            }
        }
    }

    /**
     * Only the image opener has state to keep across Fragment recreation.
     */
    fun saveState(outState: Bundle) {
        imagePickerOpener?.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle) {
        imagePickerOpener?.restoreState(savedInstanceState)
    }

    companion object {
        /**
         * The codes run 0 to 3 in sequence. They only need to be distinct so onActivityResult can
         * tell the four results apart.
         */
        private const val REQUEST_IMAGE_PICKER = 0
        private const val REQUEST_VIDEO_PICKER = REQUEST_IMAGE_PICKER + 1
        private const val REQUEST_VIDEO_TRIMMER = REQUEST_VIDEO_PICKER + 1
        private const val REQUEST_FILE_PICKER = REQUEST_VIDEO_TRIMMER + 1
    }
}
