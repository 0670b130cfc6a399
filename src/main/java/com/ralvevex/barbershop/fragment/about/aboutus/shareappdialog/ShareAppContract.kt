/*
 * Contract between the share-app dialog and its presenter: the presenter builds a QR bitmap and
 * reports success or failure to the view.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import android.graphics.Bitmap

import com.ralvevex.barbershop.base.fragment.BasePresenter

interface ShareAppContract {

    interface View {
        fun onGenerateQRCodeSuccess(qrCode: Bitmap)
        fun onGenerateQRCodeError()
    }

    abstract class Presenter : BasePresenter() {
        abstract fun generateQRCode(brandColor: Int, sharedStr: String, size: Int)
    }
}
