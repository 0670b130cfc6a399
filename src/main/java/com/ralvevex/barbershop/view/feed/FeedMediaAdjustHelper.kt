/*
 * Sizes a feed item's media container to span the full width and keep the first media's aspect
 * ratio. It falls back to a fixed 400 dp height when either media dimension is zero.
 */
package com.ralvevex.barbershop.view.feed

import android.view.View
import android.widget.LinearLayout
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.dp2px
import com.ralvevex.barbershop.util.extension.model.feed.firstMediaSize

private const val DEFAULT_MEDIA_CONTAINER_HEIGHT_DP = 400

fun adjustMediaContainerHeight(mediaContainer: View, feedModel: FeedModel) {
    val resources = mediaContainer.resources
    val screenWidth = resources.displayMetrics.widthPixels
    var mediaHeight = dp2px(resources, DEFAULT_MEDIA_CONTAINER_HEIGHT_DP)
    val firstMediaSize = feedModel.firstMediaSize()
    val mediaWidth = firstMediaSize!!.width
    val mediaRealHeight = firstMediaSize.height

    if (mediaWidth != 0 && mediaRealHeight != 0) {
        val aspectRatio = mediaRealHeight.toFloat() / mediaWidth

        // Example: on a 1080 px wide screen, 1920x1080 media gives 1080 × 0.5625 = 607 px.
        mediaHeight = (screenWidth * aspectRatio).toInt()
    }
    // This cast only succeeds when the container's parent is a LinearLayout.
    val params = mediaContainer.layoutParams as LinearLayout.LayoutParams
    params.width = LinearLayout.LayoutParams.MATCH_PARENT
    params.height = mediaHeight
    mediaContainer.layoutParams = params
}
