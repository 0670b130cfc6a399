/*
 * Plays one video full screen, opened through a shared-element transition from a thumbnail
 * ImageView. start() puts the video name and an optional thumbnail URL into the intent. onCreate
 * reads them back and fetches the thumbnail into the player view asynchronously. It then applies
 * the style from feedTemplate and starts playback by name, so the thumbnail may arrive after
 * playback has begun.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView

class FullscreenExoVideoPlayerActivity : BaseActivity() {

    companion object {

        private const val VIDEO_THUMB_EXTRA = "VIDEO_THUMB_EXTRA"
        private const val VIDEO_NAME_EXTRA = "VIDEO_NAME_EXTRA"

        /**
         * The transition pairs sharedImage with the view in the opened layout that carries the
         * same transition_name_photo name, so both sides must use that string.
         */
        fun start(activity: Activity, sharedImage: ImageView, videoThumbnail: String?, videoName: String) {
            val intent = Intent(activity, FullscreenExoVideoPlayerActivity::class.java).apply {
                putExtra(VIDEO_NAME_EXTRA, videoName)
                putExtra(VIDEO_THUMB_EXTRA, videoThumbnail)
            }
            val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                sharedImage,
                activity.getString(R.string.transition_name_photo))
            activity.startActivity(intent, transitionOptions.toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fullscreen_video_player)

        val thumbUrl = intent.getStringExtra(VIDEO_THUMB_EXTRA)
        // A missing name becomes an empty string, which is still passed to play().
        val videoKey = intent.getStringExtra(VIDEO_NAME_EXTRA) ?: ""

        // The callback looks up the player view again when the drawable arrives, after onCreate
        // has returned.
        imageDownloader.downloadArtyGeekDrawable(thumbUrl) { drawable ->
            findViewById<PlayerOwnerPlayerView>(R.id.playerView).setThumbnail(drawable)
        }
        val playerView = findViewById<PlayerOwnerPlayerView>(R.id.playerView)
        playerView.setStyle(feedTemplate.getVideoViewStyle(this, this))
        playerView.play(videoKey)

        findViewById<ImageView>(R.id.backButton).setOnClickListener { onBackPressed() }
    }
}
