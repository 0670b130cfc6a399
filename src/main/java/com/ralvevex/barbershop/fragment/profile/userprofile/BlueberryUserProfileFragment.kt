/*
 * Shows another user's profile in the blueberry layout under a collapsing toolbar. When the
 * profile arrives, it switches the flipper to content and sets a fixed background drawable. It
 * then stores the profile for the send-message button and fills in the circular avatar and the
 * full name.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import android.widget.ImageView
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.fullName
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initCollapsingToolbar
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class BlueberryUserProfileFragment : BaseUserProfileFragment() {

    private val backgroundView: ImageView by view(R.id.background_image)
    private val photoView: CircleImageView by view(R.id.photo)
    private val userNameView: TextView by view(R.id.user_name)

    override fun onUserProfileReceived(userProfile: UserProfile) {
        Timber.d("onUserProfileReceived")
        displayViewFlipperContentChild()

        backgroundView.setBackgroundResource(R.drawable.background_profile_toolbar)
        // Has to run on each received profile so the send-message handler acts on this user.
        this.getUserModel(userProfile)
        initUserAvatar(photoView, userProfile.imageName)
        userNameView.text = userProfile.fullName()
    }

    override fun initToolbar() {
        // Passes the collapsing layout and the plain toolbar together to the shared setup helper.
        initCollapsingToolbar(menuController, collapsingToolbarLayout, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        // The title is set on the plain toolbar, not on the collapsing layout.
        toolbar.title = title
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_profile_blueberry

    companion object {
        fun newInstance(userId: Int): BlueberryUserProfileFragment {
            val fragment = BlueberryUserProfileFragment()
            fragment.arguments = BaseUserProfileFragment.getArgumentsBundle(userId)
            return fragment
        }
    }
}
