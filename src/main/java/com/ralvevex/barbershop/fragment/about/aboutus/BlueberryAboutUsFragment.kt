/*
 * Renders the about-us screen in the Blueberry layout with a collapsing toolbar. onViewInflated
 * binds the views and registers the fragment as the app-bar offset listener, so onOffsetChanged
 * controls both pull-to-refresh and the logo's shrink and grow animation. When details arrive, the
 * logo and cover images are downloaded, a drawable stands in for a missing cover, and the
 * timetable labels appear only when schedules exist. isPhotoHidden is the state that keeps the
 * logo animation from restarting on every offset event.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.google.android.material.appbar.AppBarLayout

class BlueberryAboutUsFragment : BaseAboutUsFragment() {

    private lateinit var toolbar: Toolbar
    private lateinit var appBackgroundView: ImageView
    private lateinit var appLogoView: ImageView
    private lateinit var appNameView: TextView
    private lateinit var appBar: AppBarLayout
    private lateinit var businessTermsContainer: LinearLayout
    private lateinit var timetableLabelsContainer: FrameLayout

    /**
     * True while the logo is scaled to zero, so each crossing of the threshold starts one
     * animation rather than one per scroll callback.
     */
    private var isPhotoHidden = false

    companion object {

        /**
         * App-bar offsets grow more negative as the bar collapses; once the bar has moved more
         * than 100 px up, the logo is hidden.
         */
        private const val PROFILE_ANIMATION_OFFSET = -100

        fun newInstance(appId: Int): BlueberryAboutUsFragment {
            val fragment = BlueberryAboutUsFragment()
            // Builds the arguments with the base fragment's bundle helper, the same way the
            // Substance variant stores the app id.
            fragment.arguments = BaseAboutUsFragment.Companion.getArgumentsBundle(appId)
            return fragment
        }

    }

    override val layoutResId = R.layout.fragment_blueberry_about_us

    override fun onViewInflated(root: View) {
        toolbar = root.findViewById(com.ralvevex.app13166.R.id.toolbar)
        appBackgroundView = root.findViewById(R.id.app_background_iv)
        appLogoView = root.findViewById(R.id.app_logo_iv)
        appNameView = root.findViewById(R.id.app_name_tv)
        appBar = root.findViewById(R.id.appbar)
        businessTermsContainer = root.findViewById(R.id.business_terms_container)
        timetableLabelsContainer = root.findViewById(R.id.timetable_labels_container)
        // This registration routes scroll offsets into onOffsetChanged below.
        appBar.addOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCollapsingToolbar(menuController, toolbarLayout, toolbar)
    }

    override fun setTitle(title: String) {
        toolbar.title = title
    }

    override fun onStart() {
        super.onStart()
        // Clears the flag each time the fragment starts, so the next offset event past the
        // threshold starts the shrink animation again.
        isPhotoHidden = false
    }

    override fun initAppName(name: String) {
        appNameView.text = name
    }

    override fun hideBusinessTerms() {
        businessTermsContainer.gone()
    }

    override fun onAppDetailsReceived(appDetails: AppDetailsModel) {
        val imageDownloader = menuController.imageDownloader
        imageDownloader.downloadArtyGeekImage(appLogoView, appDetails.imageIconName, R.drawable.round_image_placeholder)

        val imageName = appDetails.coverPhoto
        // A null or empty cover name gets the static background instead of a download.
        if (imageName.isNullOrEmpty()) {
            appBackgroundView.setBackgroundResource(R.drawable.about_logo_background)
        } else {
            imageDownloader.downloadArtyGeekImage(appBackgroundView, imageName, R.drawable.image_placeholder)
        }

        timetableLabelsContainer.visibleIf(!appDetails.dailySchedules.isEmpty())
    }

    override fun initStatusView(isShopOpen: Boolean) {
        val statusTv = this.statusTv
        statusTv.visible()
        if (isShopOpen) {
            statusTv.setText(R.string.OPEN_NOW)
            statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.free_color))
        } else {
            statusTv.setText(R.string.CLOSED_NOW)
            statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_red_accent))
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Pull-to-refresh is enabled only while the app bar is fully expanded, at offset 0.
        swipeRefreshView.isEnabled = offset == 0
        // Example: at offset -150 with the logo shown, the logo shrinks. Back at -100 or above, it
        // grows again, and repeated events on the same side do nothing.
        if (offset < PROFILE_ANIMATION_OFFSET && !isPhotoHidden) {
            appLogoView.animate().scaleX(0f).scaleY(0f).start()
            isPhotoHidden = true
        } else if (offset >= PROFILE_ANIMATION_OFFSET && isPhotoHidden) {
            appLogoView.animate().scaleX(1f).scaleY(1f).start()
            isPhotoHidden = false
        }
    }

}
