// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
// Passes every control straight to the player.
package com.google.android.exoplayer2;

public class DefaultControlDispatcher implements ControlDispatcher {

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        player.stop(reset);
        return true;
    }
}
