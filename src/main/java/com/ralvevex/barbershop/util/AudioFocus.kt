package com.ralvevex.barbershop.util

import android.content.Context
import android.media.AudioManager

/**
 * The platform listener made for each callback, so focus is abandoned with the same listener it
 * was requested with.
 */
private val focusListeners = HashMap<(Int) -> Unit, AudioManager.OnAudioFocusChangeListener>()

/**
 * Asks for lasting audio focus for media playback; true when it was granted.
 */
fun Context.requestAudioFocus(onAudioFocusChange: (Int) -> Unit): Boolean {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
    val listener = synchronized(focusListeners) {
        // Keyed by the callback object: abandon finds the listener only when passed that same
        // instance, so a fresh lambda per call never matches.
        focusListeners.getOrPut(onAudioFocusChange) { AudioManager.OnAudioFocusChangeListener(onAudioFocusChange) }
    }
    @Suppress("DEPRECATION")
    val result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
}

/**
 * Gives up the focus requested with the same callback; nothing happens if it was never requested.
 */
fun Context.abandonAudioFocus(onAudioFocusChange: (Int) -> Unit) {
    // The entry is dropped even when the audio service is missing.
    val listener = synchronized(focusListeners) { focusListeners.remove(onAudioFocusChange) } ?: return
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
    @Suppress("DEPRECATION")
    audioManager.abandonAudioFocus(listener)
}
