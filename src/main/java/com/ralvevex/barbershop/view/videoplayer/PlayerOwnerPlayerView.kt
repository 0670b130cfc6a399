package com.ralvevex.barbershop.view.videoplayer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.ralvevex.barbershop.util.videoUrl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class PlayerOwnerPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyleablePlayerView(context, attrs, defStyleAttr) {

    /**
     * Each view owns its player; it is stopped on detach but never released here.
     */
    private val player = SimpleExoPlayer.Builder(context).setTrackSelector(
        DefaultTrackSelector(context)
    ).build()

    private val dataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(
            context,
            context.applicationInfo.name
        )
    )

    init {
        setPlayer(player)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping on detach keeps audio from continuing once the view is off screen, and gives
        // back the audio focus that play took; the player can be prepared again by a later play
        // call.
        controlDispatcher.dispatchStop(player, false)
    }

    /**
     * A null name throws on the !! before any source is created.
     */
    fun play(videoName: String?) {
        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoUrl(videoName!!)))
        player.prepare(source)
        // Playback starts as soon as the source is prepared, without a tap on play; it goes
        // through the dispatcher, so audio focus is requested as for a tap.
        controlDispatcher.dispatchSetPlayWhenReady(player, true)
    }
}
