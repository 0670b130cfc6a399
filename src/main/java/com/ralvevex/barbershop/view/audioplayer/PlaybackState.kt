package com.ralvevex.barbershop.view.audioplayer

/**
 * What an audio player is doing, as told to OnPlaybackChangeListener.
 */
enum class PlaybackState {
    /** Nothing loaded, or stopped. */
    IDLE,
    /** Loading before it can play. */
    BUFFERING,
    PLAYING,
    PAUSED,
    /** Played to the end. */
    ENDED
}
