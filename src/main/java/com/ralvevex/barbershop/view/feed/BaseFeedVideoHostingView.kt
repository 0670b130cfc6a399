/*
 * Binds a hosted-video feed card: an optional title, a thumbnail from the first attachment, the
 * description, and a click that opens that attachment full screen. The view delegate resolves the
 * views lazily. The thumbnail download and the click handler both use the menu controller and the
 * attachment taken at bind time.
 */
package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView
import androidx.media.R as MediaR
import com.ralvevex.app13166.R as AppR

abstract class BaseFeedVideoHostingView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr) {

    private val titleView: TextView by view(MediaR.id.title)
    private val text: ExpandableTextView by view(AppR.id.comment)
    private val imageView: ImageView by view(R.id.imageView)

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)

        model.title?.let {
            titleView.text = it
            titleView.visible()
        } ?: titleView?.gone()
        initWebView(model)
    }

    private fun initWebView(model: FeedModel) {
        // Only the first attachment is used, for both the thumbnail and the click target.
        val attachment = model.attachments?.first()
        menuController.imageDownloader.downloadArtyGeekImage(imageView, attachment?.thumbnail, R.drawable.image_placeholder)
        text.setText(model.description)

        // The whole card is the click target, and nothing opens when the attachment's url is null.
        setOnClickListener {
            val attach = attachment!!
            attach.url?.let {
                FullscreenWebViewActivity.startMe(rootView.context, attach)
            }
        }
    }
}
