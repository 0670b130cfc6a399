package com.ralvevex.barbershop.view.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.AnimatedLikeViewProvider
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.ExpandableTextView
import androidx.media.R as MediaR

/**
 * Feed card of a post with one picture: an optional title, the expandable text and the picture,
 * which opens full screen on tap. The animated like heart of the layout is lent to the social
 * options bar.
 */
abstract class BaseFeedImageView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFeedView(context, attrs, defStyleAttr), AnimatedLikeViewProvider {

    private lateinit var titleView: TextView
    private lateinit var commentView: ExpandableTextView
    private lateinit var photoView: ImageView
    private lateinit var animatedLikeView: ImageView

    override fun init() {
        super.init()
        titleView = findViewById(MediaR.id.title)
        commentView = findViewById(R.id.comment)
        photoView = findViewById(com.ralvevex.barbershop.R.id.photo)
        animatedLikeView = findViewById(com.ralvevex.barbershop.R.id.animated_like)
    }

    // This is the same view that bindModel lends to the social options bar.
    override fun getAnimatedLikeView(): ImageView = animatedLikeView

    override fun bindModel(model: FeedModel) {
        super.bindModel(model)
        // Lent again on every bind; skipped when the card has no social options bar.
        socialOptionsView?.setAnimatedLikeView(animatedLikeView)
        // A null title hides the view, because recycled cards may still show an earlier title.
        model.title?.let {
            titleView.text = it
            titleView.visible()
        } ?: titleView.gone()
        commentView.setText(model.description)
        commentView.restoreExpand()

        // The picture is the post's own image, or else its first attachment.
        val imageName = model.imageName ?: model.attachments?.firstOrNull()?.fileName
        menuController.imageDownloader.downloadArtyGeekImage(
            photoView, imageName.orEmpty(), com.ralvevex.barbershop.R.drawable.image_placeholder
        )
        // The listener is cleared when there is no picture, so a reused card does not open an
        // earlier image. Each bind's listener captures that bind's imageName.
        if (imageName.isNullOrEmpty()) {
            photoView.setOnClickListener(null)
        } else {
            photoView.setOnClickListener {
                menuController.navigationController.goImageFullScreen(photoView, imageName)
            }
        }
    }
}
