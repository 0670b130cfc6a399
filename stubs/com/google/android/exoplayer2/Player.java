// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
package com.google.android.exoplayer2;

/**
 * Narrower than ExoPlayer's Player: there is no timeline, tracks, shuffle or playback parameters,
 * either here or in EventListener.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int DISCONTINUITY_REASON_SEEK = 1;

    /** Told of player changes on the thread the player was built on. */
    interface EventListener {
        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }
    }

    /** @deprecated Implement EventListener directly. */
    @Deprecated
    abstract class DefaultEventListener implements EventListener {
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Whether the position is advancing: ready and asked to play. */
    boolean isPlaying();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    void stop();

    void stop(boolean reset);

    void release();

    int getCurrentWindowIndex();

    /** C.TIME_UNSET: without decoding, the stand-in never learns a duration. */
    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();
}
