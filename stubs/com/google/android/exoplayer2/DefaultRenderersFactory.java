// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which the app was written for and which is not served
// (only 2.14.2 and 2.19.1 are, with another API). Decoding and rendering are device-bound, so the stand-in keeps the
// player state the app drives (playWhenReady, playback state, position, listeners, prepare/stop/release) and reads no media.
// Builds one audio and one video renderer (descriptions only: nothing is decoded).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public class DefaultRenderersFactory implements RenderersFactory {

    public static final long DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 5000;
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    private final Context context;
    private int extensionRendererMode = EXTENSION_RENDERER_MODE_OFF;
    private long allowedVideoJoiningTimeMs = DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    public DefaultRenderersFactory setExtensionRendererMode(int extensionRendererMode) {
        this.extensionRendererMode = extensionRendererMode;
        return this;
    }

    public DefaultRenderersFactory setAllowedVideoJoiningTimeMs(long allowedVideoJoiningTimeMs) {
        this.allowedVideoJoiningTimeMs = allowedVideoJoiningTimeMs;
        return this;
    }

    /**
     * The library's factory also adds text and metadata renderers and honours the extension mode
     * and joining time; this stub returns only the video and audio descriptions and ignores both
     * settings, the outputs and the DRM manager.
     */
    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
                                      AudioRendererEventListener audioRendererEventListener,
                                      TextOutput textRendererOutput, MetadataOutput metadataRendererOutput,
                                      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        ArrayList<Renderer> renderers = new ArrayList<>();
        renderers.add(new TrackRenderer(C.TRACK_TYPE_VIDEO));
        buildAudioRenderers(context, extensionRendererMode, MediaCodecSelector.DEFAULT, drmSessionManager, false,
                false, buildAudioProcessors(), eventHandler, audioRendererEventListener, renderers);
        return renderers.toArray(new Renderer[0]);
    }

    protected void buildAudioRenderers(Context context, int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector,
                                       DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                       boolean playClearSamplesWithoutKeys, boolean enableDecoderFallback,
                                       AudioProcessor[] audioProcessors, Handler eventHandler,
                                       AudioRendererEventListener eventListener, ArrayList<Renderer> out) {
        // The library adds a MediaCodec audio renderer here, plus extension renderers by mode;
        // this stub adds one bare audio description and ignores every argument but out.
        out.add(new TrackRenderer(C.TRACK_TYPE_AUDIO));
    }

    protected AudioProcessor[] buildAudioProcessors() {
        return new AudioProcessor[0];
    }

    private static final class TrackRenderer implements Renderer {
        private final int trackType;

        TrackRenderer(int trackType) {
            this.trackType = trackType;
        }

        @Override
        public int getTrackType() {
            return trackType;
        }
    }
}
