package com.ralvevex.barbershop.view.audioplayer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.ralvevex.barbershop.view.audioplayer.impl.OnProgressChangeListenerDelegate
import com.ralvevex.barbershop.view.audioplayer.listeners.OnPreparedListener
import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener
import java.lang.ref.WeakReference

/**
 * Plays one audio source at a time on the player a subclass supplies, built into a media source by
 * that subclass.
 *
 * While playing, the position in milliseconds goes to the progress listeners every
 * PROGRESS_INTERVAL_MS, and the duration when the end is reached. Progress listeners are held
 * weakly. Prepared listeners are told once, when the source is ready, and then dropped.
 */
abstract class BasePlayer : Player.EventListener {

    abstract val player: SimpleExoPlayer

    abstract fun buildMediaSource(uri: Uri): MediaSource

    /**
     * Whether built sources repeat; read each time a source is built.
     */
    open fun isLooping(): Boolean = false

    private val progressListeners = mutableListOf<WeakReference<OnProgressChangeListener>>()
    private val progressDelegate = OnProgressChangeListenerDelegate(progressListeners)
    private val preparedListeners = mutableListOf<OnPreparedListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var isPrepared = false

    private val progressUpdate = object : Runnable {
        override fun run() {
            progressDelegate.onProgressChanged(player.currentPosition.toInt())
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /**
     * Length of the loaded source in milliseconds; 0 while unknown.
     */
    val duration: Int
        get() = player.duration.let { if (it == C.TIME_UNSET || it < 0) 0 else it.toInt() }

    /**
     * Loads the source (an url or a local path) and starts playing it as soon as it is ready.
     */
    fun play(source: String) {
        isPrepared = false
        player.prepare(buildMediaSource(Uri.parse(source)))
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun stop() {
        handler.removeCallbacks(progressUpdate)
        player.playWhenReady = false
        player.stop()
        isPrepared = false
    }

    fun addOnProgressChangeListener(listener: OnProgressChangeListener) {
        if (progressListeners.none { it.get() === listener }) progressListeners.add(WeakReference(listener))
    }

    fun removeOnProgressChangeListener(listener: OnProgressChangeListener) {
        progressListeners.removeAll { it.get() == null || it.get() === listener }
    }

    /**
     * Told once when the current source is ready; at once if it already is.
     */
    fun addOnPreparedListener(listener: OnPreparedListener) {
        if (isPrepared) listener.onPrepared() else preparedListeners.add(listener)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY && !isPrepared) {
            isPrepared = true
            val listeners = preparedListeners.toList()
            preparedListeners.clear()
            listeners.forEach { it.onPrepared() }
        }

        handler.removeCallbacks(progressUpdate)
        if (playbackState == Player.STATE_READY && playWhenReady) {
            handler.post(progressUpdate)
        } else if (playbackState == Player.STATE_ENDED) {
            progressDelegate.onProgressChanged(duration)
        }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 200L
    }
}
