/*
 * Shares a remote image. share() shows a progress dialog, then on an IO thread loads the image by
 * name with 1080 by 1080 targets, watermarks it with the logo, saves it in the external cache
 * directory and passes the file to notifyMediaStorage. Back on the main thread it closes the
 * dialog and opens a share intent with the text, or shows an error toast when no bitmap was
 * loaded. The subscription is stored in the base class, so cancelling the dialog stops the chain.
 */
package com.ralvevex.barbershop.executor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.addWaterMark
import com.ralvevex.barbershop.util.getResizedBitmap
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.notifyMediaStorage
import com.ralvevex.barbershop.util.saveBitmap
import com.ralvevex.barbershop.util.startShareImageIntent
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import java.io.IOException

class ShareImageExecutor(
        context: Context,
        text: String,
        imageName: String,
        logoFile: File?
) : BaseShareExecutor(context) {

    companion object {
        private const val TARGET_WIDTH = 1080
        private const val TARGET_HEIGHT = 1080
    }

    private val shareImage = ShareImage(imageName, text, logoFile)

    override fun share() {
        // An empty imageName is filtered out, so nothing happens at all: no dialog, no intent and
        // no toast.
        subscription = Observable.just(shareImage)
                .filter { it.imageName.isNotEmpty() }
                .doOnNext { showProgress() }
                .observeOn(Schedulers.io())
                .flatMap {
                    // Null here means downloadBitmap caught an OutOfMemoryError or IOException.
                    val bitmap = downloadBitmap()
                    bitmap?.let {
                        val imagePath = "${context.externalCacheDir?.path}${File.separatorChar}${shareImage.imageName}"
                        // The !! throws if addWaterMark returns null; that exception goes to the
                        // error handler in subscribe.
                        val imageFile = saveBitmap(addWaterMark(context, it, shareImage.logoFile)!!,
                                imagePath)
                        notifyMediaStorage(context, imageFile)
                        return@flatMap Observable.just<String?>(imagePath)
                    }
                    // a null path makes the subscriber show the "image too big" toast
                    return@flatMap Observable.just<String?>(null)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The dialog is closed first, so it is gone before the share chooser or the
                    // toast appears.
                    tryCloseProgress()
                    if (it != null) {
                        context.startShareImageIntent(it, shareImage.text)
                    } else {
                        showToast(context, R.string.IMAGE_TOO_BIG, ToastType.ERROR)
                    }
                }
                .subscribe({}, {
                    // Errors from any stage close the dialog and are only logged; the user sees no
                    // message.
                    tryCloseProgress()
                    Timber.e(it, "ERROR: share")
                })
    }

    private fun showProgress() {
        Timber.d("showProgress")
        with(progressDialog) {
            setMessage(context.resources.getString(R.string.PREPARING_IMAGE))
            show()
        }
    }

    private fun downloadBitmap(): Bitmap? {
        Timber.d("downloadBitmap")
        try {
            // The arguments are passed height first, then width; both are 1080, so the order makes
            // no difference.
            return getResizedBitmap(context, Uri.parse(imageUrl(shareImage.imageName)), TARGET_HEIGHT, TARGET_WIDTH)
        } catch (e: OutOfMemoryError) {
            Timber.e("ERROR: downloadBitmap, OutOfMemoryError")
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
}
