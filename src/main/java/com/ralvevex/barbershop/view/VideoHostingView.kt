package com.ralvevex.barbershop.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.ralvevex.barbershop.databinding.ViewVideoHostingBinding
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.extension.android.youTubeVideoId

/**
 * Plays a video of a hosting site (YouTube, Youku) in a WebView. A YouTube watch or share link is
 * turned into the site's embed page, so only the player is shown; other links load as given.
 */
class VideoHostingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoHostingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loads the player for url; a null or empty url leaves the view blank.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String?, type: ServerAttachmentType?) {
        if (url.isNullOrEmpty()) {
            binding.webView.loadUrl(BLANK_PAGE)
            return
        }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            // Links open inside the view instead of handing the page to a browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            loadUrl(playerUrl(url, type))
        }
    }

    private fun playerUrl(url: String, type: ServerAttachmentType?): String {
        if (type == ServerAttachmentType.YOUTUBE) {
            url.youTubeVideoId?.let { return YOUTUBE_EMBED_URL + it }
        }
        return url
    }

    /**
     * A hidden or removed view stops its video.
     */
    override fun onDetachedFromWindow() {
        binding.webView.stopLoading()
        binding.webView.onPause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.webView.onResume()
    }

    companion object {
        private const val YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/"
        private const val BLANK_PAGE = "about:blank"
    }
}
