/*
 * Turns a brand color, text and size into a QR bitmap through createQRCode, then reports the
 * bitmap to the view, or an error when createQRCode returns null.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import com.ralvevex.barbershop.util.createQRCode

class ShareAppPresenter(val view: ShareAppContract.View) : ShareAppContract.Presenter() {

    override fun generateQRCode(brandColor: Int, sharedStr: String, size: Int) {
        val qrCode = createQRCode(brandColor, sharedStr, size)
        qrCode?.let { view.onGenerateQRCodeSuccess(it) }
            ?: { view.onGenerateQRCodeError() }()
    }
}
