/*
 * Binds one feed item's video area. setModel sizes the media container, styles the player view,
 * loads the thumbnail, wires the fullscreen button and builds the video Uri. setExoPlayer then
 * attaches a player, or none, and prepares that Uri on it. setModel must run before setExoPlayer,
 * because source and model are lateinit and setExoPlayer reads both. Without a player the
 * thumbnail and its play button stay visible, and tapping opens fullscreen.
 */
package com.ralvevex.barbershop.recycler.holder.feed

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.feed.firstAttachment
import com.ralvevex.barbershop.util.extension.model.feed.firstFileName
import com.ralvevex.barbershop.util.extension.model.feed.firstThumbnail
import com.ralvevex.barbershop.util.videoUrl
import com.ralvevex.barbershop.view.feed.BaseFeedVideoView
import com.ralvevex.barbershop.view.feed.adjustMediaContainerHeight
import com.ralvevex.barbershop.view.videoplayer.StyleablePlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class VideoViewController(private val menuController: MenuController, root: BaseFeedVideoView) {

    /**
     * Set only in setModel; setExoPlayer throws UninitializedPropertyAccessException if it runs
     * before any setModel.
     */
    private lateinit var source: Uri
    private lateinit var model: FeedModel

    private val mediaContainer = root.findViewById<View>(R.id.media_container)
    private val videoSpv = root.findViewById<StyleablePlayerView>(com.ralvevex.app13166.R.id.videoView)
    private val thumbnailIv = root.findViewById<ImageView>(R.id.thumbnailView)
    private val thumbnailPlayBtn = root.findViewById<View>(R.id.thumbnailPlayButton)
    private val openFullscreenBtn = root.findViewById<View>(R.id.openFullscreenButton)

    fun setModel(model: FeedModel) {
        adjustMediaContainerHeight(mediaContainer, model)
        this.model = model
        videoSpv.setStyle(menuController.feedTemplate.getVideoViewStyle(menuController, videoSpv.context))
        menuController.imageDownloader.downloadArtyGeekImage(thumbnailIv, model.firstThumbnail())
        openFullscreenBtn.setOnClickListener { openFullScreen(model) }
        // The Uri comes from the first attachment's file name passed through videoUrl, so a rebind
        // replaces the source used by the next setExoPlayer.
        source = Uri.parse(videoUrl(model.firstFileName()))
    }

    /**
     * A null exoPlayer detaches the view and skips prepare, but the media source is still built
     * from source.
     */
    fun setExoPlayer(exoPlayer: SimpleExoPlayer?, dataSourceFactory: DataSource.Factory, playReqeustListener: (Unit) -> Unit) {
        videoSpv.setPlayer(exoPlayer)
        val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(source)
        exoPlayer?.prepare(mediaSource)
        // Thumbnail and play button show only while no player is attached and hide once one is
        // set.
        thumbnailIv.visibleIf(exoPlayer == null)
        thumbnailPlayBtn.visibleIf(exoPlayer == null)
        thumbnailPlayBtn.setOnClickListener { openFullScreen(model) }
    }

    /**
     * Requires the model to have a first attachment with a non-null file name, because of the
     * non-null assertion. The thumbnail view is passed along with that attachment's thumbnail and
     * file name.
     */
    fun openFullScreen(model: FeedModel) = menuController.navigationController.goVideoFullScreen(thumbnailIv, model.firstAttachment?.thumbnail, model.firstAttachment?.fileName!!)
}
