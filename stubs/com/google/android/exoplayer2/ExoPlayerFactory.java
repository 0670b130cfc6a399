// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

/** @deprecated Use SimpleExoPlayer.Builder. */
@Deprecated
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
