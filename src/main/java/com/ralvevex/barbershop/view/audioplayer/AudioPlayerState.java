/*
 * Three playback states of an audio player: none, playing and paused.
 */
package com.ralvevex.barbershop.view.audioplayer;

public enum AudioPlayerState {
    NONE, PLAY, PAUSE;
}
