/*
 * Records microphone audio as AAC in an MPEG-4 file through one MediaRecorder at a time. Callers
 * chain setOutputFilePath, and optionally setMaxDuration, before startRecording, and later call
 * stopRecording. The recorder field holds the live MediaRecorder between those two calls.
 */
package com.ralvevex.barbershop.util

import android.media.MediaRecorder

import java.io.File
import java.io.IOException

import timber.log.Timber

class AudioRecorderHelper {

    private var recorder: MediaRecorder? = null
    private var outputFilePath: String? = null
    /**
     * -1 means no cap, so setMaxDuration is skipped on the recorder.
     */
    private var maxDurationMs: Int = -1

    fun setOutputFilePath(filePath: String): AudioRecorderHelper {
        outputFilePath = filePath
        return this
    }

    fun setMaxDuration(maxDuration: Int): AudioRecorderHelper {
        maxDurationMs = maxDuration
        return this
    }

    fun startRecording() {
        outputFilePath?.also {
            val mediaRecorder = MediaRecorder()
            recorder = mediaRecorder
            mediaRecorder.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(outputFilePath)
                    if (maxDurationMs != -1) {
                        setMaxDuration(maxDurationMs)
                    }
                    try {
                        prepare()
                    } catch (e: IOException) {
                        Timber.e("prepare() failed")
                        return
                    }
                    start()
                }
        } ?: throw IllegalStateException("Please call setOutputFilePath(String filePath)")
    }

    fun stopRecording() {
        recorder?.also {
            try {
                it.stop()
            } catch (stopException: RuntimeException) {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured, so
                // the partial output file is deleted.
                File(outputFilePath).delete()
            } finally {
                // Releasing in finally frees the recorder whether or not stop succeeded. Clearing
                // the field makes a repeated stopRecording a no-op.
                it.release()
                recorder = null
            }
        }
    }
}
