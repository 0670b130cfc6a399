/*
 * A dialog that shows a QR code for the text passed in its arguments and lets the user share
 * either that QR image or just the link. onCreateDialog reads the text and asks the presenter for
 * a bitmap as wide as the display. The presenter calls back at once with onGenerateQRCodeSuccess
 * or onGenerateQRCodeError. Sharing the QR code first goes through a storage-write permission
 * request. Once it is granted, the bitmap is inserted into the media store, its path is broadcast
 * and the dialog closes. Sharing the link only dismisses the dialog and sends a broadcast.
 */
package com.ralvevex.barbershop.fragment.about.aboutus.shareappdialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.util.extension.android.displayWidth
import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.view.AnimatedDialogFragment

import timber.log.Timber

class ShareAppDialogFragment: AnimatedDialogFragment(), ShareAppContract.View {

    companion object {
        val TAG: String = ShareAppDialogFragment::class.java.simpleName
        const val QR_FILE_NAME = "qr"
        const val SHARE_STRING_EXTRA = "SHARE_STRING_EXTRA"

        /**
         * The text goes into the arguments bundle so that a recreated fragment can read it again
         * in onCreateDialog.
         */
        fun newInstance(sharedTxt: String): ShareAppDialogFragment {
            val fragment = ShareAppDialogFragment()
            val bundle = Bundle()
            bundle.putString(SHARE_STRING_EXTRA, sharedTxt)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built with the fragment itself, so results from generateQRCode come straight back to the
     * View methods below.
     */
    private val presenter = ShareAppPresenter(this)
    private lateinit var baseContract: BaseContract
    private lateinit var shareQrButton: Button
    private lateinit var shareLinkButton: Button
    private lateinit var sharedQrImage: ImageView
    private lateinit var sharedText: String
    /**
     * The listener reads sharedQrCode, which is lateinit and set only in onGenerateQRCodeSuccess.
     * The QR button is disabled both when the text is empty and when generation fails.
     */
    private val permissionHelper = PermissionHelper(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : OnPermissionGrantedListener{
        override fun onPermissionGranted() {
            // insertImage returns the new image's content URI as a string, or null if the insert
            // fails. That nullable value is put into the extra as it is.
            val qrPath: String? = MediaStore.Images.Media.insertImage(context?.contentResolver, sharedQrCode, QR_FILE_NAME, null)
            context?.let {
                val intent = Intent("com.ralvevex.app13166.EVENT_SHARE_QR_CODE")
                intent.putExtra(IntentExtraKey.BITMAP_KEY.name, qrPath)
                it.sendBroadcast(intent)
            }
            dismiss()
        }
    },null)
    /**
     * This is declared after permissionHelper, but it is only read inside that helper's callback,
     * so the order of initialization does not matter.
     */
    private lateinit var sharedQrCode: Bitmap

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BaseContract, or this cast throws ClassCastException.
        baseContract = context as BaseContract
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The `!!` throws if the fragment has no activity when the dialog is created.
        val dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_fragment_share_app, null)!!
        sharedQrImage = dialogView.findViewById(R.id.shared_qr_iv)
        shareLinkButton = dialogView.findViewById(R.id.share_only_text_btn)
        shareQrButton = dialogView.findViewById(R.id.share_qr_code_btn)

        // A missing argument becomes an empty string, which takes the else branch and disables the
        // QR button instead of trying to generate a code.
        sharedText = arguments?.getString(SHARE_STRING_EXTRA) ?: ""
        if (sharedText.isNotEmpty()) {
            // The brand color comes from the host activity, and the bitmap size is the display
            // width.
            presenter.generateQRCode(baseContract.brandColor, sharedText, activity!!.displayWidth())
        } else {
            shareQrButton.isEnabled = false
        }

        shareLinkButton.setOnClickListener {
            // The dialog is dismissed before the broadcast is sent.
            dismiss()
            context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHARE_LINK"))
        }
        shareQrButton.setOnClickListener {
            permissionHelper.attemptRequestPermissions(this)
        }

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val dialog = builder.create()
        // The title feature must be requested before the dialog's content is shown, so this call
        // comes before returning the dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The result is forwarded to the helper, which invokes the listener above when the
        // permission is granted.
        permissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun getPresenter(): ShareAppPresenter {
        return presenter
    }

    override fun onGenerateQRCodeSuccess(qrCode: Bitmap) {
        Timber.d("onGenerateQRCodeSuccess $qrCode")
        // The bitmap is kept here for the media-store insert that runs after the permission is
        // granted.
        sharedQrCode = qrCode
        sharedQrImage.setImageBitmap(qrCode)
    }

    override fun onGenerateQRCodeError() {
        shareQrButton.isEnabled = false
    }
}
