/*
 * Shows the signed-in user's own profile in a layout with a collapsing toolbar, filling in the
 * views once the base fragment delivers an AppProfile. An app-bar offset listener shrinks the
 * round photo to nothing when the bar is fully collapsed and shows the toolbar menu item in its
 * place, then reverses this as soon as the bar opens again. isPhotoHidden is shared between the
 * listener and the animation so each change fires only once per crossing.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile.blueberry

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initCollapsingToolbar
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.abs
import timber.log.Timber

class BlueberryMyProfileFragment : BaseMyProfileFragment() {
    private val appBarLayout by view<AppBarLayout>(R.id.app_bar_layout)
    private val photoContainerFl by view<FrameLayout>(R.id.photo_container)
    private val photoIv by view<CircleImageView>(R.id.photo)
    private val userNameTv by view<TextView>(R.id.user_name)
    private val backgroundIv by view<ImageView>(R.id.background_image)
    private val userLocationTv by view<TextView>(R.id.user_location)
    private val userDataLl by view<LinearLayout>(R.id.user_data_layout)
    private val logOutProfileBtn by view<View>(R.id.logout_profile_button)
    private val editProfileBtn by view<View>(R.id.edit_profile_button_label)

    /**
     * True while the photo container is scaled to 0 and the menu item is shown.
     */
    private var isPhotoHidden = false

    override fun initToolbar() {
        initCollapsingToolbar(menuController, collapsingToolbarLayout, toolbar)
        initAppBarListener()
    }

    private fun initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            // Collapse fraction: with totalScrollRange 300, an offset of -300 gives 1.0 (fully
            // collapsed) and -150 gives 0.5.
            val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
            when {
                percentage == 1F && !isPhotoHidden -> animatePhotoContainer(0F, true)
                percentage < 1F && isPhotoHidden -> animatePhotoContainer(1F, false)
                // Already collapsed and hidden, so no new animation runs, but the menu item is set
                // visible again on each callback.
                percentage == 1F && isPhotoHidden -> menuItem?.isVisible = true
            }
        }
    }

    /**
     * Scale 0 with visibility true hides the photo; scale 1 with false brings it back, and that
     * same flag becomes the new isPhotoHidden.
     */
    private fun animatePhotoContainer(scaleValue: Float, visibility: Boolean) {
        photoContainerFl.animate()
            .scaleX(scaleValue)
            .scaleY(scaleValue)
            .start()
        menuItem?.isVisible = visibility
        isPhotoHidden = visibility
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_profile_blueberry
    }

    override fun getMenuId(): Int {
        return R.menu.menu_fragment_profile_blueberry
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val editMenuItem = menu.findItem(R.id.menu_item_edit)
        // An item with an action view takes the click itself, so the click is passed on to
        // onOptionsItemSelected by hand.
        editMenuItem.actionView.setOnClickListener {
            onOptionsItemSelected(editMenuItem)
        }
    }

    override fun onMyProfileReceived(appProfile: AppProfile) {
        Timber.d("onMyProfileReceived")
        displayViewFlipperContentChild()
        // Only the user data block slides up; the rest of the content appears without animation.
        userDataLl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_up))
        initBackgroundView(appProfile)
        initUserAvatar(photoIv, appProfile.imageName)
        userNameTv.text = appProfile.fullName
        userLocationTv.text = getLocation(appProfile)
        initRecycler(appProfile)
        createViewPagerAdapter()
        initAdapters()
        initViewPager()
        // Logs out first, then returns to the home page.
        logOutProfileBtn.setOnClickListener {
            menuController.navigationController.apply {
                goLogOut()
                goHomePage()
            }
        }
        editProfileBtn.setOnClickListener {
            menuController.navigationController.goEditProfile()
        }
    }

    private fun initBackgroundView(appProfile: AppProfile) {
        // The drawable resource is passed along with the profile's background image.
        menuController.imageDownloader.downloadArtyGeekImage(backgroundIv, appProfile.backgroundImage,
                R.drawable.background_profile_toolbar)

    }

    companion object {
        private const val PROFILE_ANIMATION_OFFSET = -370

        /**
         * focusTab goes into the fragment arguments through the base bundle, so the Android
         * framework restores it when it recreates the fragment.
         */
        fun newInstance(focusTab: Int): BlueberryMyProfileFragment {
            val fragment = BlueberryMyProfileFragment()
            fragment.arguments = BaseMyProfileFragment.getArgumentsBundle(focusTab)
            return fragment
        }
    }
}
