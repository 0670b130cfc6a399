// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
// Nothing is rendered, so nothing is ever reported to it.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
}
