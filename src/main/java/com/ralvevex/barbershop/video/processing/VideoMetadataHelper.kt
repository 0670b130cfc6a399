/*
 * Reads a video's duration from its metadata through a new MediaMetadataRetriever, which is
 * released after the read.
 */
package com.ralvevex.barbershop.video.processing

import android.media.MediaMetadataRetriever
import java.io.IOException

object VideoMetadataHelper {

    @Throws(IOException::class)
    fun getDuration(videoPath: String): Int {
        return extractIntParameter(videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION, 0)
    }

    @Throws(IOException::class)
    private fun extractIntParameter(videoPath : String, key : Int, defaultValue : Int) : Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val result : String? = retriever.extractMetadata(key)
        // A missing metadata entry gives the default, so getDuration returns 0 in that case.
        val resultValue : Int = result?.toInt() ?: defaultValue
        retriever.release()
        return resultValue
    }
}
