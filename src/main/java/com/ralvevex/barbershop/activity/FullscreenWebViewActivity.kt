/*
 * Shows a hosted video in a web view that fills the screen. startMe() copies the attachment's URL
 * and type into the intent. onStart then hands them to VideoHostingView, which sets up the web
 * view.
 */
package com.ralvevex.barbershop.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment
import com.ralvevex.barbershop.view.VideoHostingView

class FullscreenWebViewActivity : BaseActivity() {

    companion object {

        private const val VIDEO_HOSTING_URL_EXTRA = "VIDEO_HOSTING_LINK_EXTRA"
        private const val VIDEO_HOSTING_TYPE_EXTRA = "VIDEO_HOSTING_TYPE_EXTRA"

        @JvmStatic
        fun startMe(context: Context, attachment: ServerAttachment) {
            val intent = Intent(context, FullscreenWebViewActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context, such as
                // the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(VIDEO_HOSTING_URL_EXTRA, attachment.url)
                putExtra(VIDEO_HOSTING_TYPE_EXTRA, attachment.type)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_web_view)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the web view is set up again each time the activity returns to
        // the foreground. It is skipped entirely when the intent has no extras.
        intent.extras?.let {
            findViewById<VideoHostingView>(R.id.videoHostingView).setupWebView(
                it.getString(VIDEO_HOSTING_URL_EXTRA, ""),
                it.getSerializable(VIDEO_HOSTING_TYPE_EXTRA) as ServerAttachmentType)
        }
    }
}
