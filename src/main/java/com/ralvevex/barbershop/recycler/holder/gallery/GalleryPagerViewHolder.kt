/*
 * Shows one gallery pager page as a zoomable image, a video player or a hosted web view, chosen by
 * the item's type. bind makes only the matching view visible, loads the content and reports
 * readiness through onImageLoadedListener. Zoom changes go to onImageZoomListener. One bind can
 * report readiness several times: on load and again after the fallback timeout.
 */
package com.ralvevex.barbershop.recycler.holder.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.gallery.albumfile.previewImage
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.TouchImageView
import com.ralvevex.barbershop.view.VideoHostingView
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView
import com.google.android.exoplayer2.Player
import timber.log.Timber

class GalleryPagerViewHolder(
    root: View,
    private val menuController: MenuController,
    private val onImageZoomListener: (Boolean) -> Unit,
    private val onImageLoadedListener: (Boolean) -> Unit
) : RecyclerView.ViewHolder(root) {

    private val image: TouchImageView
    private val videoView: PlayerOwnerPlayerView
    private val videoHostingView: VideoHostingView

    init {
        this.image = root.findViewById(com.ralvevex.app13166.R.id.touchImage)
        this.videoView = root.findViewById(R.id.video_view)
        this.videoHostingView = root.findViewById(com.ralvevex.app13166.R.id.videoHostingView)
        // Each move passes the current zoom state, so the caller learns whether the image is
        // zoomed after every gesture.
        image.setOnTouchImageViewListener(object : TouchImageView.OnTouchImageViewListener {
            override fun onMove() = onImageZoomListener(image.isZoomed())
        })
        // The video style is set once per holder here, not on each bind.
        videoView.setStyle(menuController.galleryTemplate.createVideoViewStyle(menuController, menuController.activity))
    }

    fun bind(item: AlbumFile) {
        // Uses the same preview name that GalleryPhotoHolder sets as its transitionName.
        image.transitionName = item.previewImage()
        // At most one of the three views is visible; a type other than IMAGE, VIDEO or URL hides
        // all three and only logs.
        image.visibleIf(item.type == AlbumFileType.IMAGE)
        videoView.visibleIf(item.type == AlbumFileType.VIDEO)
        videoHostingView.visibleIf(item.type == AlbumFileType.URL)
        when (item.type) {
            AlbumFileType.IMAGE -> {
                // Clears any zoom left from the item this recycled holder showed before.
                image.resetZoom()
                menuController.imageDownloader.downloadArtyGeekImage(image, item.previewImage(), R.drawable.image_placeholder) {
                    onImageLoadedListener(true)
                }
            }
            AlbumFileType.VIDEO -> {
                videoView.play(item.fileName)
                // Any playback state change, including buffering, counts as loaded.
                videoView.player?.addListener(object : Player.DefaultEventListener() {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        onImageLoadedListener(true)
                    }
                })
            }
            AlbumFileType.URL -> {
                // URL pages report loaded right after setup, without waiting for the web content.
                videoHostingView.setupWebView(item.youTubeUrl, ServerAttachmentType.YOUTUBE)
                onImageLoadedListener(true)
            }
            else -> Timber.e("Unexpected item.type=" + item.type)
        }
        // fallback: report as loaded once the timeout has passed
        image.postDelayed({ onImageLoadedListener(true) }, SHOW_FRAGMENT_TIMEOUT)
    }

    companion object {
        /**
         * Milliseconds, so readiness is reported 5 seconds after bind even if loading has not
         * finished.
         */
        const val SHOW_FRAGMENT_TIMEOUT = 5000L
    }
}
