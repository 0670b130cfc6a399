/*
 * Hosts a child UserLoginFragment and leaves the activity's back stack once login is done.
 * Depending on the screen code in its arguments, it may then open settings or the profile editor.
 * The root view stays hidden from onCreateView until onStart has put the login child in place.
 * mIsAbleToPopFragment is true from onResume until onSaveInstanceState, and every pop checks it.
 * onResume also pops right away if an account already exists.
 */
package com.ralvevex.barbershop.fragment.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.listener.OnBackPressListener

import timber.log.Timber

class MyAccountFragment : Fragment(),
                          OnDrawerOptionEnabled,
                          OnLoginCompletedListener,
                          OnBackPressListener {

    companion object {

        val TAG = MyAccountFragment::class.java.simpleName

        /**
         * The screen code stored under this key is passed to UserLoginFragment and decides where
         * onLoginCompleted navigates.
         */
        private const val SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA"
        const val SHOW_LOGIN = 0
        const val SHOW_SIGN_IN = 1
        const val SHOW_EDIT_PROFILE = 2
        const val SHOW_MY_SETTINGS = 3

        fun newLoginInstance(): MyAccountFragment {
            return newInstance(SHOW_LOGIN)
        }

        fun newSignInInstance(): MyAccountFragment {
            return newInstance(SHOW_SIGN_IN)
        }

        fun newEditProfileInstance(): MyAccountFragment {
            return newInstance(SHOW_EDIT_PROFILE)
        }

        fun newMySettingsInstance(): MyAccountFragment {
            return newInstance(SHOW_MY_SETTINGS)
        }

        private fun newInstance(screenToShow: Int): MyAccountFragment {
            val fragment = MyAccountFragment()
            val bundle = Bundle()
            bundle.putInt(SCREEN_TO_SHOW_EXTRA, screenToShow)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays SHOW_LOGIN (0) until onStart reads the arguments.
     */
    private var mScreenToShow: Int = 0

    private var mActivity: AppCompatActivity? = null
    private var mMenuController: MenuController? = null

    private var mRoot: View? = null

    private var mIsAbleToPopFragment: Boolean = false

    /**
     * True when a private app is on a login or sign-in screen; back navigation is blocked then,
     * so the user cannot leave without logging in.
     */
    private val isPrivateAppAndLoginScreen: Boolean
        get() {
            val isPrivateApp = mMenuController!!.appConfigStorage.isPrivateApp
            val screenCriteria = mScreenToShow == SHOW_LOGIN || mScreenToShow == SHOW_SIGN_IN
            return isPrivateApp && screenCriteria
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")

        // The cast is nullable, so every later use goes through `?.`.
        mActivity = activity as AppCompatActivity?
        mMenuController = castActivity(context, MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")

        mRoot = inflater.inflate(R.layout.fragment_my_account, container, false)

        // The root is hidden until onStart has put the login child in place.
        manageRootVisibility(false)

        return mRoot
    }

    private fun manageRootVisibility(visible: Boolean) {
        mRoot?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")

        // The `!!` throws if the fragment was created without a factory method. A missing key
        // defaults to SHOW_MY_SETTINGS.
        mScreenToShow = arguments!!.getInt(SCREEN_TO_SHOW_EXTRA, SHOW_MY_SETTINGS)
        // The child is replaced on every onStart with a synchronous commit that still runs after
        // the state has been saved.
        showUserLogin()

        manageRootVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        // Pops are allowed again once the fragment is resumed.
        mIsAbleToPopFragment = true

        if (mMenuController!!.accountManager.isAccountExist()) {
            // With an existing account the login screen is skipped entirely.
            popFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // From here on, popFragment does nothing until the next onResume.
        mIsAbleToPopFragment = false
    }

    private fun showMySettings() {
        Timber.d("showMySettings")

        // This fragment is taken off the back stack before the settings screen is requested.
        popFragment()
        mMenuController!!.navigationController.goMySettings()
    }

    private fun showEditProfile() {
        Timber.d("showEditProfile")

        popFragment()
        mMenuController!!.navigationController.goEditProfile()
    }

    private fun showUserLogin() {
        Timber.d("showUserLogin")

        // Passing `this` lets the child call onLoginCompleted here.
        val loginFragment = UserLoginFragment.newInstance(mScreenToShow, this)
        childFragmentManager.beginTransaction().replace(
                R.id.account_fragment_container, loginFragment, UserLoginFragment.TAG)
                .commitNowAllowingStateLoss()
    }

    override fun onLoginCompleted() {
        Timber.d("onLoginCompleted")

        // For example, SHOW_EDIT_PROFILE (2) pops this fragment and then calls goEditProfile.
        // Login and sign-in codes only pop.
        when (mScreenToShow) {
            SHOW_LOGIN, SHOW_SIGN_IN -> popFragment()
            SHOW_EDIT_PROFILE -> showEditProfile()
            SHOW_MY_SETTINGS -> showMySettings()
            else -> popFragment()
        }

        // This runs after navigation for every screen code.
        mMenuController!!.onRegisterDeviceToken()
    }

    private fun popFragment() {
        Timber.d("popFragment")
        if (mIsAbleToPopFragment) { // the back stack is not changed once the state has been saved
            mActivity?.let {
                // Pops every entry up to and including the one named TAG. If no entry has that
                // name, nothing is popped.
                it.supportFragmentManager.popBackStack(TAG,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // On a login or sign-in screen of a private app, this returns false without navigating.
        // Otherwise it goes to the home page and returns true.
        return if (isPrivateAppAndLoginScreen) {
            false
        } else {
            mMenuController?.navigationController?.goHomePage()
            true
        }
    }

    /**
     * The navigation drawer is disabled on every account screen.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }
}
