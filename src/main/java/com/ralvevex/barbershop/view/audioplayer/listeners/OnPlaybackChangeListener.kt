/*
 * Callback interface that receives the new PlaybackState on each change.
 */
package com.ralvevex.barbershop.view.audioplayer.listeners

import com.ralvevex.barbershop.view.audioplayer.PlaybackState

interface OnPlaybackChangeListener {
    fun onPlaybackChanged(state: PlaybackState)
}
