/*
 * Launches VideoTrimmerActivity for a video URI under the given request code. It turns the URI
 * returned in that activity's result into a file URI for the listener.
 */
package com.ralvevex.barbershop.util.picker

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.activity.VideoTrimmerActivity

import java.io.File

class VideoTrimmerOpener(private val requestCode: Int) {

    fun openPicker(fragment: Fragment, videoUri: Uri) {
        VideoTrimmerActivity.startForResult(fragment, requestCode, videoUri)
    }

    fun onActivityResult(data: Intent?, resourceUriListener: ResourceUriListener) {
        val pickedImageUri: Uri? = data?.data
        // Only the path of the returned URI is kept and rebuilt as a file URI.
        val realUri = pickedImageUri?.path
        resourceUriListener.onUriReceived(Uri.fromFile(File(realUri)))
    }

}
