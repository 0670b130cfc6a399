/*
 * Shows one image full screen in a zoomable TouchImageView. newInstance stores the link in the
 * arguments, and onCreate reads it back. onAttach takes the image downloader from the host
 * activity, and onViewCreated gives it the view and the link. When the page is hidden from the
 * user, its zoom is reset.
 */
package com.ralvevex.barbershop.fragment.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.view.TouchImageView
import androidx.fragment.app.Fragment
import timber.log.Timber

class FullscreenGalleryImageFragment : Fragment() {

    companion object {
        private const val IMAGE_LINK_EXTRA: String = "IMAGE_LINK_EXTRA"

        @JvmStatic
        fun newInstance(imageLink: String): FullscreenGalleryImageFragment = FullscreenGalleryImageFragment().apply {
            arguments = Bundle().apply {
                putString(IMAGE_LINK_EXTRA, imageLink)
            }
        }
    }

    private lateinit var baseContract: BaseContract
    private lateinit var imageLink: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // The host activity must implement BaseContract. onViewCreated runs later in the lifecycle
        // and reads imageDownloader from this field.
        baseContract = context.castActivity(BaseContract::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the link are missing, the link falls back to an empty string, so the
        // lateinit field is always set before onViewCreated reads it.
        this.imageLink = arguments?.getString(IMAGE_LINK_EXTRA) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fullscreen_image_item, container, false)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view is null when this is called before onCreateView or after the view is destroyed,
        // so both lookups are skipped then.
        Timber.d("setUserVisibleHint, isVisibleToUser $isVisibleToUser, touchImage ${view?.findViewById<TouchImageView>(R.id.touchImage)}")

        // Resetting the zoom when the page becomes hidden means the image is shown unzoomed when
        // the user comes back to it.
        if (isVisibleToUser == false) {
            view?.findViewById<TouchImageView>(R.id.touchImage)?.resetZoom()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because the TouchImageView only exists once the layout is inflated,
        // and each re-created view loads the image again.
        baseContract.imageDownloader.downloadArtyGeekImage(
                view.findViewById(R.id.touchImage),
                imageLink, R.drawable.image_placeholder_black)
    }
}
