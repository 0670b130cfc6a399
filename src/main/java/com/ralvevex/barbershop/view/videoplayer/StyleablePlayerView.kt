/*
 * Extends ExoPlayer's PlayerView with a custom play button, time bar and duration text colors, and
 * a thumbnail on the shutter view. Play, pause and seek calls from this view go through one
 * AudioFocusControlDispatcher. A player event listener keeps the play button visible only while
 * the player is not playing.
 */
package com.ralvevex.barbershop.view.videoplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.view.NoPaddingDefaultTimeBar
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

open class StyleablePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private val slashTv by view<TextView>(R.id.slash_text_view)
    private val durationTv by view<TextView>(R.id.exo_duration)
    private val timeBar by view<NoPaddingDefaultTimeBar>(R.id.exo_progress)
    private val customPlayBtn by view<View>(R.id.custom_play_button)
    protected val controlDispatcher = AudioFocusControlDispatcher(this)
    /**
     * The shutter may be absent, and then setThumbnail does nothing.
     */
    private val shutterView: View? by optionalView(R.id.exo_shutter)

    private val playStateListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            syncPlayButtonState()
        }
    }

    init {
        // The built-in controller buttons then pass through the same audio focus handling as the
        // custom button.
        setControlDispatcher(controlDispatcher)
        // Never auto-hide the controller
        setControllerShowTimeoutMs(-1)
        // When playback has ended, a tap first seeks to the start of window 0, so the button acts
        // as replay.
        customPlayBtn.setOnClickListener {
            player?.let { player ->
                if (player.playbackState == Player.STATE_ENDED) {
                    controlDispatcher.dispatchSeekTo(player, 0, 0L)
                }
                controlDispatcher.dispatchSetPlayWhenReady(player, true)
            }
        }
    }

    override fun setPlayer(newPlayer: Player?) {
        // The outgoing player loses the listener and is paused through the dispatcher, which also
        // gives up audio focus, before the new player is installed.
        player?.run {
            removeListener(playStateListener)
            controlDispatcher.dispatchSetPlayWhenReady(this, false)
        }
        super.setPlayer(newPlayer)
        player?.let {
            it.addListener(playStateListener)
            showController()
        }
        // This also runs when the new player is null, which hides the play button.
        syncPlayButtonState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Matches the removal on detach, so a detached view gets no state events.
        player?.addListener(playStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.removeListener(playStateListener)
    }

    fun setThumbnail(thumbnail: Drawable) {
        shutterView?.run { background = thumbnail }
    }

    fun setStyle(style: PlayerViewStyle) {
        setPlayedColor(style.playedColor)
        setTimeDurationColor(style.timeDurationColor)
        setScrubberDrawable(style.scrubber)
    }

    private fun setPlayedColor(@ColorInt color: Int) {
        timeBar.setPlayedColor(color)
        timeBar.setScrubberColor(color)
    }

    private fun setTimeDurationColor(@ColorInt color: Int) {
        slashTv.setTextColor(color)
        durationTv.setTextColor(color)
    }

    private fun setScrubberDrawable(drawable: Drawable) {
        timeBar.setScrubberDrawable(drawable)
    }

    private fun syncPlayButtonState() {
        customPlayBtn.visibleIf(player != null && !isPlaying())
    }

    /**
     * Counts as playing when the state is neither ended nor idle and playWhenReady is set. A
     * buffering player with playWhenReady true counts as playing. A null player gives false.
     */
    private fun isPlaying(): Boolean =
        player?.playbackState != Player.STATE_ENDED &&
            player?.playbackState != Player.STATE_IDLE &&
            player?.playWhenReady ?: false
}
