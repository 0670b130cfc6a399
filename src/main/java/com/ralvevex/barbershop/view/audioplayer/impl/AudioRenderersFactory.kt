/*
 * Supplies an ExoPlayer renderer factory that builds only audio renderers, so a player made with
 * it has no renderer for video, text or metadata tracks. The init block passes the extension mode
 * and video joining time to the parent setters. createRenderers then fills a fresh list through
 * the parent's buildAudioRenderers and returns it as an array.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import android.content.Context
import android.os.Handler

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.video.VideoRendererEventListener

class AudioRenderersFactory @JvmOverloads constructor(
    private val context: Context,
    private val drmSessionManager: DrmSessionManager<FrameworkMediaCrypto>? = null,
    extensionRendererMode: Int = EXTENSION_RENDERER_MODE_OFF,
    allowedVideoJoiningTimeMs: Long = DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS
) : DefaultRenderersFactory(context) {

    init {
        setExtensionRendererMode(extensionRendererMode)
        setAllowedVideoJoiningTimeMs(allowedVideoJoiningTimeMs)
    }

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
        drmSessionManager: DrmSessionManager<FrameworkMediaCrypto>?
    ): Array<Renderer> {
        // The drmSessionManager parameter of this method is not read. The audio renderers get the
        // one given to the constructor, which is null by default, along with the default codec
        // selector and the parent's audio processors.
        val renderers = ArrayList<Renderer>()

        // Only audio renderers are built
        buildAudioRenderers(
            context,
            EXTENSION_RENDERER_MODE_OFF,
            MediaCodecSelector.DEFAULT,
            this.drmSessionManager,
            false,
            false,
            buildAudioProcessors(),
            eventHandler,
            audioRendererEventListener,
            renderers
        )

        return renderers.toTypedArray()
    }
}
