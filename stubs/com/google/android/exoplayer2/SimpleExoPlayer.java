// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
//
// prepare(source) goes to STATE_BUFFERING at once and to STATE_READY on the next turn of the player's looper (the
// thread it was built on, or the main thread). While ready and playWhenReady the position advances with the clock.
// The duration stays C.TIME_UNSET, so playback never reaches STATE_ENDED by itself. Listeners are called on the
// player's looper thread, as ExoPlayer does.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;
        private final RenderersFactory renderersFactory;
        private TrackSelector trackSelector;
        private final Looper looper;

        public Builder(Context context) {
            this(context, new DefaultRenderersFactory(context));
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
            this.looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * ExoPlayer's Builder allows one build() and throws on a second; this stub builds as often
         * as asked.
         */
        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(renderersFactory,
                    trackSelector != null ? trackSelector : new DefaultTrackSelector(context), looper);
        }
    }

    private final Renderer[] renderers;
    private final TrackSelector trackSelector;
    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean released;
    /** The position at positionTimeMs (elapsed realtime); it advances from there while playing. */
    private long positionMs;
    private long positionTimeMs;

    protected SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, Looper looper) {
        this.handler = new Handler(looper);
        ComponentListener componentListener = new ComponentListener();
        this.renderers = renderersFactory.createRenderers(handler, componentListener, componentListener,
                componentListener, componentListener, null);
        this.trackSelector = trackSelector;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        if (resetPosition) {
            setPosition(0);
        }
        setPlaybackState(STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && SimpleExoPlayer.this.mediaSource == mediaSource && playbackState == STATE_BUFFERING) {
                    setPlaybackState(STATE_READY);
                }
            }
        });
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (EventListener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    /** There is one window (the prepared source); a seek in a prepared player buffers again, then is ready. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // windowIndex is ignored here; ExoPlayer throws IllegalSeekPositionException for an index
        // outside a non-empty timeline.
        if (released) {
            return;
        }
        setPosition(Math.max(0, positionMs));
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            prepare(mediaSource, false, false);
        }
    }

    @Override
    public void stop() {
        stop(false);
    }

    /** Goes idle keeping the position; reset also forgets the source and the position. */
    @Override
    public void stop(boolean reset) {
        if (released) {
            return;
        }
        setPosition(reset ? 0 : getCurrentPosition());
        if (reset) {
            mediaSource = null;
        }
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop(true);
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return isPlaying() ? positionMs + SystemClock.elapsedRealtime() - positionTimeMs : positionMs;
    }

    @Override
    public long getBufferedPosition() {
        // Equals the playback position in this stub, while ExoPlayer reports how far media has
        // been loaded ahead of it.
        return getCurrentPosition();
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        this.positionTimeMs = SystemClock.elapsedRealtime();
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (EventListener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    /** What the renderers would report to; nothing is rendered. */
    private static final class ComponentListener implements VideoRendererEventListener, AudioRendererEventListener,
            TextOutput, MetadataOutput {
    }
}
