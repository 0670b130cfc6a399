/*
 * Lets the user pick a file of any type through a system chooser and passes it on as a file Uri.
 * openPicker starts the chooser under the constructor's request code. The caller must forward the
 * result to onActivityResult, which resolves a path, checks the size limit, and then calls the
 * listener or shows a toast.
 */
package com.ralvevex.barbershop.util.picker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast

import java.io.File

import life.knowledge4.videotrimmer.utils.FileUtils

class FilePickerOpener(private val mRequestCode: Int) {

    fun openPicker(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val context = fragment.context

        try {
            fragment.startActivityForResult(Intent.createChooser(intent, context!!.getString(R.string.CHOOSE_OPTION)),
                    mRequestCode)
        } catch (ex: ActivityNotFoundException) {
            // Reached when no app can handle the chooser; this message is a literal string, not a
            // resource.
            showToast(context!!, "Please install a File Manager", ToastType.INFO)
        }

    }

    fun onActivityResult(context: Context, data: Intent?, resourceUriListener: ResourceUriListener) {
        try {
            val uri = data?.data
            val path = if (uri != null) FileUtils.getPath(context, uri) else null
            // Null data, a Uri that cannot be resolved to a path, and an empty path all end here.
            if (path.isNullOrEmpty()) {
                showToast(context, R.string.FILE_IS_NOT_SUPPORTED, ToastType.INFO)
                return
            }
            val file = File(path!!)

            // The limit uses decimal units, so a 50 MiB file (52,428,800 bytes) exceeds 50,000,000
            // and is rejected.
            if (file.length() > MAX_FILE_SIZE_BYTES) {
                val message = context.getString(R.string.FILE_IS_TOO_LARGE, MAX_FILE_SIZE_MB)
                showErrorToast(context, null, message)
                return
            }

            resourceUriListener.onUriReceived(Uri.fromFile(file))

        } catch (exception: SecurityException) {
            showToast(context, R.string.FILE_IS_NOT_SUPPORTED, ToastType.INFO)
        }
    }

    companion object {
        /**
         * Keep this in step with MAX_FILE_SIZE_MB, which is only the number shown in the message.
         */
        private const val MAX_FILE_SIZE_BYTES = 50_000_000L
        private const val MAX_FILE_SIZE_MB = 50L
    }
}
