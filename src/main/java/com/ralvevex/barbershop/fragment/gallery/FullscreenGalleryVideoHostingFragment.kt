/*
 * Shows a video-hosting page full screen. newInstance packs the URL and the ServerAttachmentType
 * into the arguments. onViewCreated reads both back and passes them to the VideoHostingView in the
 * inflated layout.
 */
package com.ralvevex.barbershop.fragment.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.view.VideoHostingView

class FullscreenGalleryVideoHostingFragment : Fragment() {

    companion object {
        private const val VIDEO_HOSTING_URL_EXTRA: String = "VIDEO_HOSTING_LINK_EXTRA"
        private const val VIDEO_HOSTING_TYPE_EXTRA: String = "VIDEO_HOSTING_TYPE_EXTRA"

        @JvmStatic
        fun newInstance(youtubeLink: String, hostingType: ServerAttachmentType): FullscreenGalleryVideoHostingFragment = FullscreenGalleryVideoHostingFragment().apply {
            arguments = Bundle().apply {
                putString(VIDEO_HOSTING_URL_EXTRA, youtubeLink)
                // The type is stored with putSerializable, and onViewCreated reads it back with
                // getSerializable under the same key and casts it to ServerAttachmentType.
                putSerializable(VIDEO_HOSTING_TYPE_EXTRA, hostingType)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_fullscreen_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment was built without newInstance and has no arguments, the VideoHostingView
        // is left as inflated and setupWebView is never called.
        arguments?.let {
            val videoHostingView = view.findViewById<VideoHostingView>(R.id.videoHostingView)
            val videoHostingUrl = it.getString(VIDEO_HOSTING_URL_EXTRA)
            val videoHostingType = it.getSerializable(VIDEO_HOSTING_TYPE_EXTRA) as ServerAttachmentType
            videoHostingView.setupWebView(videoHostingUrl, videoHostingType)
        }
    }
}
