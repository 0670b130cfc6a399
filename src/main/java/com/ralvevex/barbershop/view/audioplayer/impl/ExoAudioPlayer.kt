/*
 * Plays audio from a URI through ExoPlayer as the concrete player behind BasePlayer. Instances
 * come only from the companion's from(). The ExoPlayer and the data source factory are each
 * created lazily on first use, and the player registers this object as its listener when it is
 * built.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import android.content.Context
import android.net.Uri

import com.ralvevex.barbershop.view.audioplayer.BasePlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class ExoAudioPlayer private constructor(context: Context) : BasePlayer() {

    companion object {
        fun from(context: Context): ExoAudioPlayer {
            return ExoAudioPlayer(context)
        }
    }

    private val exoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(context)
            .build()
            .apply {
                addListener(this@ExoAudioPlayer)
            }
    }
    override val player: SimpleExoPlayer
        get() = exoPlayer

    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(context, "MEDIA_PLAYER")
    }

    override fun buildMediaSource(uri: Uri): MediaSource {
        val preparedMediaSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(uri)
        // isLooping() is read only when a source is built, so changing it affects later sources,
        // not one already built.
        return if (isLooping()) LoopingMediaSource(preparedMediaSource) else preparedMediaSource
    }
}
