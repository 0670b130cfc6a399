/*
 * Hosts the account screens (sign-in, sign-up, forgot password and web social login) as child
 * fragments in one container and switches among them. The host activity, reached as a
 * MenuController in onAttach, supplies the child fragments from its templates in onCreate, so
 * attachment must come before creation. onViewCreated picks the first screen from the arguments.
 * Each go method then runs one child transaction that shows or adds its target and hides every
 * other child already added. Child instances are kept in fields and reused, except the
 * forgot-password one, which is replaced on each repeat visit.
 */
package com.ralvevex.barbershop.fragment.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import timber.log.Timber

class UserLoginFragment : Fragment(), LoginNavigationController {

    companion object {
        val TAG: String = UserLoginFragment::class.java.simpleName

        private const val SCREEN_TO_SHOW_EXTRA = "SCREEN_TO_SHOW_EXTRA"

        /**
         * Only the screen choice goes into the arguments bundle. The listener is set on the field
         * directly, and without it onCreate requests no sign-in, sign-up or social-login fragment.
         */
        fun newInstance(screenToShow: Int, onLoginCompletedListener: OnLoginCompletedListener): UserLoginFragment {
            val fragment = UserLoginFragment()
            fragment.onLoginCompletedListener = onLoginCompletedListener
            Bundle().run {
                putInt(SCREEN_TO_SHOW_EXTRA, screenToShow)
                fragment.arguments = this
            }
            return fragment
        }
    }

    private var menuController: MenuController? = null

    private var onLoginCompletedListener: OnLoginCompletedListener? = null

    private var baseSignInFragment: BaseSignInFragment? = null
    private var baseSignUpFragment: BaseSignUpFragment? = null
    private var webSocialLoginFragment: WebSocialLoginFragment? = null
    private var baseForgotPasswordFragment: BaseForgotPasswordFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, which reads the templates through this controller. If it is null,
        // every child stays null and the go methods only hide the keyboard and set the title.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // The three fragments that report completion are requested only when a listener exists;
        // the forgot-password fragment needs none.
        onLoginCompletedListener?.let {
            baseSignInFragment = menuController?.loginTemplate?.getSignInFragment(it)
            baseSignUpFragment = menuController?.loginTemplate?.getSignUpFragment(it)
            webSocialLoginFragment = menuController?.mainTemplate?.getWebSocialLoginFragment(it)
        }
        baseForgotPasswordFragment = menuController?.loginTemplate?.getForgotPasswordFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_user_login, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) = with(root) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
        // A value of 1 opens the sign-up screen through goSignIn. A value of 0, any other value,
        // or missing arguments (null) fall to goLogin and the sign-in screen.
        when(arguments?.getInt(SCREEN_TO_SHOW_EXTRA, 0)) {
            1 -> goSignIn()
            else -> goLogin()
        }
    }

    override fun goLogin() {
        Timber.d("goLogin")
        activity?.run {
            hideKeyboard()
            setTitle(R.string.SIGN_IN)
        }
        // A child is added to R.id.login_fragment only on its first display and just shown
        // afterwards, so the same instance is reused across switches. Only children that are
        // already added get hidden.
        childFragmentManager.beginTransaction().apply {
            baseSignInFragment?.let {
                if (it.isAdded) {
                    show(it)
                } else {
                    add(R.id.login_fragment, it, BaseSignInFragment.TAG)
                }
            }
            baseSignUpFragment?.let { if (it.isAdded) { hide(it) } }
            baseForgotPasswordFragment?.let { if (it.isAdded) { hide(it) } }
            webSocialLoginFragment?.let { if (it.isAdded) { hide(it) } }
            commit()
        }
    }

    override fun goSignIn() {
        Timber.d("goSignIn")
        activity?.run {
            hideKeyboard()
            setTitle(R.string.SIGN_UP)
        }
        // Same pattern as goLogin, with the sign-up fragment as the target and the SIGN_UP title.
        childFragmentManager.beginTransaction().apply {
            baseSignInFragment?.let { if (it.isAdded) { hide(it) } }
            baseSignUpFragment?.let {
                if (it.isAdded) {
                    show(it)
                } else {
                    add(R.id.login_fragment, it, BaseSignUpFragment.TAG)
                }
            }
            baseForgotPasswordFragment?.let { if (it.isAdded) { hide(it) } }
            webSocialLoginFragment?.let { if (it.isAdded) { hide(it) } }
            commit()
        }
    }

    override fun goForgetPassword() {
        Timber.d("goForgetPassword")
        // Unlike goLogin and goSignIn, this leaves the activity title unchanged.
        activity?.hideKeyboard()
        childFragmentManager.beginTransaction().apply {
            baseSignInFragment?.let { if (it.isAdded) { hide(it) } }
            baseSignUpFragment?.let { if (it.isAdded) { hide(it) } }
            // An already added forgot-password fragment is removed and a new one is fetched from
            // the template, so a repeat visit starts from a fresh instance. A never-added one is
            // used as is. Either way, the current instance is then added and shown.
            baseForgotPasswordFragment?.let {
                if (it.isAdded) {
                     remove(it)
                     baseForgotPasswordFragment = menuController?.loginTemplate?.getForgotPasswordFragment()
                }
            }
            baseForgotPasswordFragment?.let {
                add(R.id.login_fragment, it, BaseForgotPasswordFragment.TAG)
                show(it)
            }
            webSocialLoginFragment?.let { if (it.isAdded) { hide(it) } }
            commit()
        }
    }

    override fun goSocialLogin(loginProvider: String) {
        Timber.d("goSocialLogin")
        activity?.hideKeyboard()
        childFragmentManager.beginTransaction().apply {
            baseSignInFragment?.let { if (it.isAdded) { hide(it) } }
            baseSignUpFragment?.let { if (it.isAdded) { hide(it) } }
            baseForgotPasswordFragment?.let { if (it.isAdded) { hide(it) } }
            webSocialLoginFragment?.let {
                if (it.isAdded) {
                    show(it)
                } else {
                    add(R.id.login_fragment, it, WebSocialLoginFragment.TAG)
                }
            }
            commit()
        }
        // Called after commit has scheduled the transaction, passing on the requested provider;
        // skipped when the social-login fragment is null.
        webSocialLoginFragment?.loadSocialLogin(loginProvider)
    }
}
