/*
 * Wraps ExoPlayer's default control dispatcher so that starting playback requests audio focus and
 * pausing or stopping gives it up. A flag shared by all instances records whether focus is held.
 * The focus listener pauses the view's current player on a permanent loss and sets the flag on a
 * gain.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.media.AudioManager
import com.ralvevex.barbershop.util.abandonAudioFocus
import com.ralvevex.barbershop.util.requestAudioFocus
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class AudioFocusControlDispatcher(private val playerView: PlayerView) :
    DefaultControlDispatcher() {

    /**
     * Transient losses and ducking fall into the else branch and are ignored, so only a permanent
     * loss pauses playback.
     */
    private val onAudioFocusChangeListener: (Int) -> Unit = { focusChange: Int ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                playerView.player?.also {
                    dispatchSetPlayWhenReady(it, false)
                    hasAudioFocus = false
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> hasAudioFocus = true
            else -> {}
        }
    }

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        if (playWhenReady) {
            // The flag is set only by the listener's gain case, not by this request.
            if (!hasAudioFocus) {
                playerView.context.requestAudioFocus(onAudioFocusChangeListener)
            }
        } else {
            playerView.context.abandonAudioFocus(onAudioFocusChangeListener)
            hasAudioFocus = false
        }
        return super.dispatchSetPlayWhenReady(player, playWhenReady)
    }

    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        playerView.context.abandonAudioFocus(onAudioFocusChangeListener)
        hasAudioFocus = false
        return super.dispatchStop(player, reset)
    }

    companion object {
        // Shared by all dispatchers, since audio focus is app-wide
        private var hasAudioFocus: Boolean = false
    }
}
