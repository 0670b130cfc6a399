/*
 * Shows one gallery file's video full screen. newInstance stores the file in the arguments bundle
 * under a private key. onCreate reads the file back and casts the host activity to BaseContract.
 * onViewCreated then styles the player from the activity's feed template and starts playback by
 * the file's video name.
 */
package com.ralvevex.barbershop.fragment.gallery.fullscreengalleryvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView

import timber.log.Timber

class FullscreenGalleryVideoFragment : Fragment() {

    private var file: GeekFile? = null
    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private lateinit var baseContract: BaseContract

    companion object {
        private const val ARTYGEEK_FILE_EXTRA = "ARTYGEEK_FILE_EXTRA"

        @JvmStatic
        fun newInstance(geekFile: GeekFile): FullscreenGalleryVideoFragment {
            val instance = FullscreenGalleryVideoFragment()
            instance.arguments = instance.getBundle(geekFile)
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")

        arguments?.let { args ->
            file = args.getParcelable(ARTYGEEK_FILE_EXTRA)
        }
        // Throws ClassCastException if the host activity does not implement BaseContract.
        baseContract = activity as BaseContract
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fullscreen_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")

        val file = arguments?.getParcelable<GeekFile>(ARTYGEEK_FILE_EXTRA)
        val videoView = this.view!!.findViewById<PlayerOwnerPlayerView>(R.id.videoView)
        val baseFeedTemplate = baseContract.feedTemplate
        videoView.setStyle(baseFeedTemplate.getVideoViewStyle(baseContract, activity!!))
        // If the arguments or the file are missing, null is passed as the video name.
        videoView.play(file?.videoName)
    }

    /**
     * Uses the same key that onCreate and onViewCreated read from.
     */
    protected fun getBundle(file: GeekFile): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(ARTYGEEK_FILE_EXTRA, file)
        return bundle
    }
}
