/*
 * Lets the user trim a chosen video and returns the trimmed file's URI to the calling Fragment.
 * startForResult resolves the incoming URI to a file path. onCreate configures K4LVideoTrimmer
 * with a maximum duration, this activity as listener and an output directory, then loads the
 * video. The trimmer reports back through the OnTrimVideoListener callbacks, which set the result
 * and close the screen.
 */
package com.ralvevex.barbershop.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseActivity

import life.knowledge4.videotrimmer.K4LVideoTrimmer
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener
import life.knowledge4.videotrimmer.utils.FileUtils

import timber.log.Timber

class VideoTrimmerActivity : BaseActivity(), OnTrimVideoListener {

    companion object {
        private const val VIDEO_PATH_EXTRA = "VIDEO_PATH_EXTRA"

        fun startForResult(fragment: Fragment, requestCode: Int, videoUri: Uri) {
            val context = fragment.context
            val intent = Intent(context, VideoTrimmerActivity::class.java).apply {
                // The path is null when the fragment has no context, and FileUtils.getPath decides
                // how the URI maps to a path.
                putExtra(VIDEO_PATH_EXTRA, context?.let { FileUtils.getPath(it, videoUri) })
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_trimmer)

        // A missing path becomes an empty string, which is parsed into the URI passed to the
        // trimmer.
        val videoPathString = intent.getStringExtra(VIDEO_PATH_EXTRA) ?: ""
        Timber.d("onCreate, path $videoPathString")
        findViewById<K4LVideoTrimmer>(R.id.videoTrimmer).run {
            setMaxDuration(Configuration.UPLOAD_VIDEO_MAX_DURATION_SEC)
            setOnTrimVideoListener(this@VideoTrimmerActivity)
            setDestinationPath(Configuration.PROJECT_VIDEO_DIR)
            setVideoURI(Uri.parse(videoPathString))
        }
    }

    override fun onTrimStarted() {
    }

    /**
     * A non-null uri becomes the result's data with RESULT_OK. A null uri finishes without
     * setResult, which the caller sees as RESULT_CANCELED.
     */
    override fun getResult(uri: Uri?) {
        Timber.d("getResult(uri = [$uri])")
        uri?.let {
            val resultIntent = Intent().apply { data = uri }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }

    override fun cancelAction() {
        Timber.d("cancelAction()")
        // The trimmer view is destroyed before the result is set and the activity finishes.
        findViewById<K4LVideoTrimmer>(R.id.videoTrimmer).destroy()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onError(message: String) {
    }
}
