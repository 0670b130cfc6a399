/*
 * A compound view that toggles playback of one audio source through an ExoAudioPlayer. It swaps
 * the play/pause icon, loops a Lottie animation and shows a remaining-time label. A tap goes to
 * play() or stop() depending on state. play() registers this view for progress and animation
 * updates and starts the player; onProgressChanged updates the label and calls stop() once
 * progress reaches the duration. stop() undoes the registrations, stops the player, parks the
 * animation at its end and hides the label. Audio starts only if setPlayer and
 * setPlayingFileSource were called with non-null values before play().
 */
package com.ralvevex.barbershop.view.audioplayer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.extension.android.isVisible
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.view.audioplayer.impl.ExoAudioPlayer
import com.ralvevex.barbershop.view.audioplayer.listeners.OnPreparedListener

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AudioView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AudioViewController {

    /**
     * Lottie progress fractions: while playing, frames from 0.75 on jump back to 0.25, which loops
     * the middle segment; stop() parks the animation at 1.
     */
    companion object {
        private const val ENTER_ANIMATION_VALUE = 0.25f
        private const val EXIT_ANIMATION_VALUE = 0.75f
        private const val END_ANIMATION_VALUE = 1f
    }

    /**
     * Only PLAY and NONE are assigned here, and a tap toggles between them.
     */
    private var state = AudioPlayerState.NONE
    private var audioPlayer: ExoAudioPlayer? = null

    private var audioSource: String? = null
    private var onPlayPauseClickListener: OnPlayPauseClickListener? = null

    /**
     * Track length in milliseconds, set once the player reports it is prepared; it stays 0 until
     * then.
     */
    private var durationValue: Int = 0
    /**
     * 0 means no tint was chosen. Otherwise the tint is reapplied after each icon swap, because
     * setImageResource replaces the drawable.
     */
    private var playPauseIvColor: Int = 0

    interface OnPlayPauseClickListener {
        fun onPlayPauseClicked(audioView: AudioView)
    }

    init {
        inflate(context, R.layout.content_audio_view, this)
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false

        findViewById<ImageView>(R.id.play_pause_iv)
                .setOnClickListener { onPlayButtonClicked() }


    }

    fun setOnPlayPauseClickListener(listener: OnPlayPauseClickListener?) {
        onPlayPauseClickListener = listener
    }

    /**
     * Assigns only while no player is held, so after a non-null player is set, later calls
     * (including null) are ignored.
     */
    fun setPlayer(player: ExoAudioPlayer?) {
        if (audioPlayer == null) {
            audioPlayer = player
        }
    }

    fun setPlayingFileSource(source: String?) {
        audioSource = source
    }

    fun setDurationViewTextColor(color: Int) {
        findViewById<TextView>(R.id.audio_file_time_tv).setTextColor(color)
    }

    fun setLottieAnimation(animationRes: Int) {
        findViewById<LottieAnimationView>(R.id.animation_view)
                .setAnimation(animationRes)
    }

    fun setPlayButtonColor(colorId: Int) {
        playPauseIvColor = colorId

        val imageView = findViewById<ImageView>(R.id.play_pause_iv)
        // Tints only the drawable that is current now, so it must run again after the image
        // changes.
        with(imageView.drawable) { colorizeDrawable(colorId) }
    }

    override fun play() {
        Timber.d("play")
        audioPlayer?.addOnProgressChangeListener(this)

        findViewById<ImageView>(R.id.play_pause_iv)
                .setImageResource(R.drawable.ic_pause_audio)
        if (playPauseIvColor != 0) setPlayButtonColor(playPauseIvColor)

        findViewById<LottieAnimationView>(R.id.animation_view).apply {
            addAnimatorUpdateListener(this@AudioView)
            playAnimation()
        }

        state = AudioPlayerState.PLAY

        // A new prepared listener is added on every play() call, after playback has been
        // requested.
        audioSource?.let { audioPlayer?.play(it) }
        audioPlayer?.addOnPreparedListener(object : OnPreparedListener {
            override fun onPrepared() {
                // Read inside the callback because the duration is known only once the player is
                // prepared.
                durationValue = audioPlayer!!.duration
                findViewById<TextView>(R.id.audio_file_time_tv).run {
                    visible()
                    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_up))
                    invalidateProgress(durationValue.toLong())
                }
            }
        })

        // Notifies the click listener, if one has been set.
        onPlayPauseClickListener?.onPlayPauseClicked(this)
    }

    override fun stop() {
        Timber.d("stop")

        audioPlayer?.removeOnProgressChangeListener(this)

        findViewById<LottieAnimationView>(R.id.animation_view)
                .removeUpdateListener(this)
        findViewById<ImageView>(R.id.play_pause_iv)
                .setImageResource(R.drawable.ic_play_audio)
        if (playPauseIvColor != 0) setPlayButtonColor(playPauseIvColor)

        state = AudioPlayerState.NONE

        // The animation is parked at its end frame after the update listener is removed, so the
        // loop in onAnimationUpdate cannot rewind it.
        audioPlayer?.stop()
        findViewById<LottieAnimationView>(R.id.animation_view)
                .progress = END_ANIMATION_VALUE
        // Passing the full duration as progress makes the remaining time 0, so the label reads
        // "00:00".
        setDuration(durationValue)
        findViewById<TextView>(R.id.audio_file_time_tv).apply {
            // Starts the slide-out only for a label that is showing, so a hidden label does not
            // animate again.
            if (isVisible) {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_down))
                invisible()
            }
        }
    }

    override fun setDuration(duration: Int) {
        invalidateProgress(duration.toLong())
    }

    override fun onProgressChanged(progress: Int) {
        Timber.d("onProgressChanged: %s", progress)
        val duration = audioPlayer!!.duration
        // Progress is passed as the elapsed time, and invalidateProgress shows duration minus
        // progress.
        setDuration(progress)
        if (progress >= duration) stop()
    }

    /**
     * Rewinds to 0.25 while playing, so the animation loops until stop() removes this listener.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        if (state == AudioPlayerState.PLAY && value >= EXIT_ANIMATION_VALUE) {
            findViewById<LottieAnimationView>(R.id.animation_view)
                    .progress = ENTER_ANIMATION_VALUE
        }
    }

    private fun onPlayButtonClicked() {
        if (state != AudioPlayerState.PLAY) play() else stop()
    }

    /**
     * Example: duration 125000 ms (2:05) and progress 70000 ms (1:10) give (2−1)×60 + 5 − 10 = 55
     * seconds, shown as "00:55".
     */
    private fun invalidateProgress(progress: Long) {
        Timber.d("invalidateProgress: $progress" + ", mDurationValue: $durationValue")
        val progressInMinutes = TimeUnit.MILLISECONDS.toMinutes(progress).toInt()
        val progressInSeconds =
                (TimeUnit.MILLISECONDS.toSeconds(progress) - TimeUnit.MINUTES.toSeconds(progressInMinutes.toLong())).toInt()
        val durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(durationValue.toLong()).toInt()
        val durationInSeconds =
                (TimeUnit.MILLISECONDS.toSeconds(durationValue.toLong()) - TimeUnit.MINUTES.toSeconds(
                        durationInMinutes.toLong()
                )).toInt()
        // Remaining time in whole seconds, so seconds borrow from minutes
        val remainingSeconds =
                (durationInMinutes - progressInMinutes) * 60 + durationInSeconds - progressInSeconds
        findViewById<TextView>(R.id.audio_file_time_tv).text = String.format(
                "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60
        )
    }
}
