/*
 * Shows the signed-in user's own profile in the substance layout by supplying layout and menu ids,
 * wiring the substance toolbar and filling its title block when the profile arrives.
 * onMyProfileReceived first switches the view flipper to its content child. It then sets name,
 * location, avatar and collapsibility on the title layout. After that it builds the recycler from
 * the profile and sets up the view pager adapter, the adapters and the view pager, in that order.
 * The logout menu item is handled here; every other item goes to the parent.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile.substance

import android.view.MenuItem
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.model.account.AppProfile
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceTitleLayout
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceMyProfileFragment : BaseMyProfileFragment() {

    private val substanceToolbar: SubstanceToolbarLayout by view(R.id.substance_toolbar)
    private val substanceTitleLayout: SubstanceTitleLayout by view(R.id.substance_title_layout)

    override fun getLayoutId(): Int = R.layout.fragment_my_profile_substance
    override fun getMenuId(): Int = R.menu.menu_fragment_profile_substance

    override fun initToolbar() {
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onMyProfileReceived(appProfile: AppProfile) {
        Timber.d("onMyProfileReceived")
        displayViewFlipperContentChild()

        substanceTitleLayout.setTitle(appProfile.fullName)
        substanceTitleLayout.setLocation(getLocation(appProfile))
        initUserAvatar(substanceTitleLayout.getImageView(), appProfile.imageName)
        // Collapsing is switched on only after the title, location and avatar have been filled in.
        substanceTitleLayout.setCollapsible(true)

        initRecycler(appProfile)
        createViewPagerAdapter()
        initAdapters()
        initViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_item_logout) {
            val navigationController = menuController.navigationController
            // Logging out comes before going home, both through the same navigation controller,
            // and returning true marks the item as consumed.
            navigationController.goLogOut()
            navigationController.goHomePage()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * focusTab is placed only in the bundle built by BaseMyProfileFragment.getArgumentsBundle.
         */
        fun newInstance(focusTab: Int): SubstanceMyProfileFragment {
            val fragment = SubstanceMyProfileFragment()
            fragment.setArguments(BaseMyProfileFragment.getArgumentsBundle(focusTab))
            return fragment
        }
    }
}
