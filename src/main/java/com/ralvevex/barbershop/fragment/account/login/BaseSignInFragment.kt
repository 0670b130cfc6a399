/*
 * Drives an email-and-password sign-in screen whose concrete layout, login button and sign-up
 * suffix styling are supplied by subclasses. The host activity (as MenuController) and parent
 * fragment (as LoginNavigationController) are captured in onCreate, and onViewCreated then builds
 * a LoginPresenter and wires validators, buttons and the social login list. Input flows from the
 * form through validation to presenter.requestLogin, and the presenter reports back through the
 * LoginContract.View callbacks. Success and error UI is routed through one shared
 * PendingUIExecutor.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.recycler.adapter.login.LoginTypesAdapter
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.checkConfiguration
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Subclasses must provide layoutRes, loginBtn and initSuffixStyle; loginBtn may be null or any
 * View, and only a CircularProgressButton gets progress animation.
 */
abstract class BaseSignInFragment : BaseLoginFragment(), LoginContract.View {

    protected lateinit var loginNavigationController: LoginNavigationController
    protected lateinit var menuController: MenuController

    protected var onLoginCompletedListener: OnLoginCompletedListener? = null

    private lateinit var presenter: LoginContract.Presenter
    private lateinit var validationHelper: BaseValidator
    private lateinit var loginTypesAdapter: LoginTypesAdapter
    private var privacyDialog: AlertDialog? = null

    private val emailTi: TextInputLayout by view(com.ralvevex.app13166.R.id.sign_in_email_layout)
    private val emailEt: EditText by view(com.ralvevex.app13166.R.id.sign_in_email_edit)
    private val passwordEt: EditText by view(com.ralvevex.app13166.R.id.sign_in_password_edit)
    private val passwordTi: TextInputLayout by view(com.ralvevex.app13166.R.id.sign_in_password_layout)
    private val forgotPasswordTv: TextView by view(R.id.forgot_password_tv)
    private val orLoginViaTv: TextView by view(R.id.login_or_text)
    private val goToSignUpBtn: LinearLayout by view(R.id.goToSignUpBtn)
    private val socialLoginRv: RecyclerView? by optionalView(R.id.rv_login_types)
    /**
     * Shared by the login success, login error and login-types error callbacks, which all hand
     * their UI work to runPending.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    abstract val loginBtn: View?

    protected val rootViewLl: LinearLayout by view(R.id.sign_in_root_layout)

    abstract fun initSuffixStyle()

    /**
     * The hosting activity must implement MenuController and the parent fragment must implement
     * LoginNavigationController; the casts throw ClassCastException otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuController = context as MenuController
        loginNavigationController = parentFragment as LoginNavigationController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Timber.d("onViewCreated")
        // The presenter is created here, after onCreate has set menuController, and before any
        // init step or request that uses it.
        presenter = LoginPresenter(this, requireContext(), menuController)

        // brandColor must be set before initLoginBtn, which reads it for the button text color.
        brandColor = menuController.brandColor
        if (menuController.loginTemplate !is FoodBeverageLoginTemplate) {
            showInputsLayoutAsMandatory(emailTi, passwordTi)
        }

        initValidator()
        initGoToSignInUpBtn()
        initLoginBtn()
        initConfigurationData()
        initClickListeners()
        // The adapter is created before requestLoginTypes so that onGetLoginTypesSuccess has an
        // adapter to append to.
        initRecycler()

        presenter.requestLoginTypes()
    }

    private fun initValidator() {
        validationHelper = ValidationHelper()
                .add(EmailValidator(emailEt, emailTi))
                .add(PasswordValidator(passwordEt, passwordTi))
    }

    private fun initGoToSignInUpBtn() {
        requireView().findViewById<TextView>(R.id.goToSignUpBtnPrefix).text = getString(R.string.DONT_HAVE_ACCOUNT_PREFIX)
        requireView().findViewById<TextView>(R.id.goToSignUpBtnSuffix).text = getString(R.string.DONT_HAVE_ACCOUNT_SUFFIX)

        // Runs before suffixPaintFlag and suffixColor are read below, so the subclass hook comes
        // first in this order.
        initSuffixStyle()

        requireView().findViewById<TextView>(R.id.goToSignUpBtnSuffix).paintFlags = suffixPaintFlag
        requireView().findViewById<TextView>(R.id.goToSignUpBtnSuffix).setTextColor(suffixColor)
    }

    /**
     * Configures the button only when it is a CircularProgressButton; any other view type is left
     * as inflated.
     */
    protected open fun initLoginBtn() {
        (loginBtn as? CircularProgressButton)?.run {
            setIndeterminateProgressMode(true)
            setFilledStyle(Color.WHITE)
            setTextColor(brandColor)
            idleText = getString(R.string.SIGN_IN)
        }
    }

    private fun initConfigurationData() {
        checkConfiguration(false, onUseMockedDataPerformer)
    }

    abstract val layoutRes: Int

    private fun initClickListeners() {
        // With a null loginBtn no listener is set, so sign-in can only start from a subclass
        // calling onMainButtonClicked.
        loginBtn?.setOnClickListener { onMainButtonClicked() }

        goToSignUpBtn.setOnClickListener { onAdditionalButtonClicked() }

        forgotPasswordTv.setOnClickListener { onForgetPasswordClicked() }
    }

    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        // Nothing happens on invalid input; the email and password validators are added in
        // initValidator.
        if (validationHelper.isValid()) {
            login()
        }
    }

    private fun login() {
        Timber.d("login")
        activity?.hideKeyboard()
        val email = emailEt.text.toString()
        val password = passwordEt.text.toString()
        (loginBtn as? CircularProgressButton)?.setProgressStart()
        presenter.requestLogin(email, password)
    }

    private fun onForgetPasswordClicked() {
        Timber.d("onForgetPasswordClicked")
        loginNavigationController.goForgetPassword()
    }

    private fun onAdditionalButtonClicked() {
        Timber.d("onAdditionalButtonClicked")
        loginNavigationController.goSignIn()
    }

    private fun initRecycler() {
        loginTypesAdapter = LoginTypesAdapter(menuController, socialClickHandler())
        socialLoginRv?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = loginTypesAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Inactive login types only show a coming-soon toast; active ones open the terms dialog for
     * their provider. With no context attached, an inactive click does nothing.
     */
    private fun socialClickHandler(): (LoginTypeModel) -> Unit = { loginType ->
        if (loginType.isActive) {
            initRedirectDialog(loginType.provider)
        } else {
            context?.let { showToast(it, R.string.COMING_SOON, ToastType.INFO) }
        }
    }

    /**
     * Does nothing when the fragment has no activity. The dialog is kept in privacyDialog so
     * onPause can close it.
     */
    protected fun initRedirectDialog(provider: String) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val view = View.inflate(context, R.layout.dialog_terms_and_conditions, null)
            builder.setView(view)
            builder.setPositiveButton(getString(R.string.AGREE)) { _, _ ->
                val termsAndConditionsCheckBox = view.findViewById<CheckBox>(R.id.termsAndConditionsCheckBox)
                // The checkbox is read when Agree is pressed, so unticked means a toast and no
                // navigation to the social login.
                if (termsAndConditionsCheckBox.isChecked) {
                    loginNavigationController.goSocialLogin(provider)
                } else {
                    showInfoToast(getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS))
                }
            }
            privacyDialog = builder.create()
            val termsOfUse = menuController.appConfigStorage.termsOfUse
            val messageText = view.findViewById<AppCompatTextView>(R.id.messageText)
            // Casts the activity to FragmentActivity for its support fragment manager.
            setTermsLabelLinkSpan(
                    messageText,
                    (activity as FragmentActivity).supportFragmentManager,
                    termsOfUse.fileName,
                    termsOfUse.text,
                    menuController.navigationController
            )
            privacyDialog?.show()
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        activity?.hideKeyboard()
        // Dismisses the terms dialog only when it is currently showing.
        privacyDialog?.let { if (it.isShowing) it.dismiss() }
    }

    override fun getPresenter(): LoginContract.Presenter = presenter

    override fun onLoginSuccess() {
        Timber.d("onLoginSuccess")
        (loginBtn as? CircularProgressButton)?.setProgressSuccess()
        // The completion listener is optional; if none is set, success only changes the button
        // state.
        afterMorphingExecutor.runPending {
            onLoginCompletedListener?.onLoginCompleted()
        }
    }

    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        Timber.e("onLoginError")
        afterMorphingExecutor.runPending {
            (loginBtn as? CircularProgressButton)?.setProgressError()
            // Context is checked when the pending block runs, so a detached fragment shows no
            // toast and removes no account.
            context?.let {
                showErrorToast(it, errorId, errorMsg)
                // A blocked-user error also removes the stored account through the account
                // manager.
                if (errorId == R.string.ERROR_USER_IS_BLOCKED) {
                    menuController.accountManager.removeAccount(it)
                }
            }
        }
    }

    override fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>) {
        Timber.d(": LoginTypes = %s", loginTypes)
        // The "or login via" label appears only once login types arrive, and the types are
        // appended to the adapter.
        orLoginViaTv.visible()
        loginTypesAdapter.addAll(loginTypes)
    }

    override fun onGetLoginTypesError(errorId: Int?, errorMsg: String?) {
        Timber.e("onGetLoginTypesError %s", errorMsg)
        orLoginViaTv.gone()
        // Context is checked before the toast is queued; the label is hidden either way.
        context?.let {
            afterMorphingExecutor.runPending {
                showErrorToast(it, errorId, errorMsg)
            }
        }
    }

    // Fills the sign-in form with demo credentials
    private val onUseMockedDataPerformer = { emailEt.setText("demo.user@mail.example");passwordEt.setText("PASSWORD_PLACEHOLDER");Unit }

    companion object {
        @JvmStatic
        val TAG: String = BaseSignInFragment::class.java.simpleName
        private const val USER_BLOCKED_MESSAGE = ""
    }
}
