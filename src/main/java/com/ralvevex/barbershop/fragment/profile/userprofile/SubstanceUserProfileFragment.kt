/*
 * Shows another user's profile in the substance layout and puts its title on the substance
 * toolbar. On receipt, the profile is stored first for the send-message button. The flipper then
 * shows its content, and the title block gets the full name and avatar.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.fullName
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceUserProfileFragment : BaseUserProfileFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val substanceTitleLayout: SubstanceTitleLayout by view(R.id.substance_title_layout)

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        // The title goes to the substance toolbar rather than to the plain toolbar that
        // initSubstanceToolbar also receives.
        substanceToolbar.setTitle(title)
    }

    override fun onUserProfileReceived(userProfile: UserProfile) {
        Timber.d("onUserProfileReceived")
        // The profile is stored before any view work, so the send-message button works even while
        // the content is being filled.
        this.getUserModel(userProfile)

        displayViewFlipperContentChild()

        // Unlike the own-profile screen, this sets no location and leaves the title block's
        // collapsibility unchanged.
        substanceTitleLayout.setTitle(userProfile.fullName())
        initUserAvatar(substanceTitleLayout.getImageView(), userProfile.imageName)
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_profile_substance

    companion object {
        fun newInstance(userId: Int): SubstanceUserProfileFragment {
            val fragment = SubstanceUserProfileFragment()
            fragment.arguments = BaseUserProfileFragment.getArgumentsBundle(userId)
            return fragment
        }
    }
}
