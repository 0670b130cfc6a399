/*
 * Runs the shared sign-up screen: subclasses supply the layout, the sign-up button and the style
 * of the "go to sign in" suffix, and this class wires validation, the terms label, click handling
 * and registration around them. The lifecycle order matters, because onAttach takes menuController
 * from the activity and onCreate takes loginNavigationController from the parent fragment, and
 * onViewCreated reads menuController to build the presenter and style the view. A click passes the
 * terms checkbox, then the validators, then registerUser, which hands the form to the presenter.
 * The presenter reports back through onRegisterSuccess or onRegisterError, and both route their
 * final step through afterMorphingExecutor.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.model.template.food_n_beverage.FoodBeverageLoginTemplate
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.TermsLabelType
import com.ralvevex.barbershop.util.getDeviceId
import com.ralvevex.barbershop.util.setTermsLabelLinkSpan
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.castFragment
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.ConfirmPasswordValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.PasswordValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import com.google.android.material.textfield.TextInputLayout

import timber.log.Timber

/**
 * Abstract base class. The inflated layout must contain every id looked up by the view delegates
 * below, plus goToSignInBtn, goToSignInBtnPrefix and goToSignInBtnSuffix.
 */
abstract class BaseSignUpFragment :
    BaseLoginFragment(),
    SignUpContract.View {

    companion object {
        @JvmStatic
        val TAG: String = BaseSignUpFragment::class.java.simpleName
    }

    internal abstract fun layoutRes(): Int
    /**
     * When this is null, no click listener is attached. The progress, success and error button
     * states apply only when it is a CircularProgressButton.
     */
    abstract val signUpButton: View?

    private lateinit var onLoginCompletedListener: OnLoginCompletedListener

    /**
     * This is a lateinit field assigned in onViewCreated, so calling getPresenter before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SignUpContract.Presenter

    /**
     * This is set only when an activity is present at attach time, and onViewCreated reads it
     * unconditionally.
     */
    protected lateinit var menuController: MenuController
    private lateinit var loginNavigationController: LoginNavigationController

    /**
     * Only the email, password and confirm-password fields are checked here; the first and last
     * name fields go to the presenter without validation.
     */
    private lateinit var validationHelper: BaseValidator

    private val firstNameLayout: TextInputLayout by view(R.id.first_name_layout)
    private val firstNameEdit: EditText by view(R.id.first_name_edit)
    private val lastNameLayout: TextInputLayout by view(R.id.last_name_layout)
    private val lastNameEdit: EditText by view(R.id.last_name_edit)

    private val termsCheckBox: CheckBox by view(com.ralvevex.app13166.R.id.termsCheckBox)

    private val signUpEmailLayout: TextInputLayout by view(com.ralvevex.app13166.R.id.sign_up_email_layout)
    private val signUpEmailEdit: EditText by view(com.ralvevex.app13166.R.id.sign_up_email_edit)
    private val signUpPasswordLayout: TextInputLayout by view(com.ralvevex.app13166.R.id.sign_up_password_layout)
    private val signUpPasswordEdit: EditText by view(com.ralvevex.app13166.R.id.sign_up_password_edit)
    private val confirmPasswordLayout: TextInputLayout by view(com.ralvevex.app13166.R.id.confirm_password_layout)
    private val confirmPasswordEt: EditText by view(com.ralvevex.app13166.R.id.confirm_password_edit)

    private val termsTv: TextView by view(R.id.terms_tv)

    protected val rootLayout: ViewGroup by view(R.id.sign_up_root_layout)

    /**
     * The success path and the error path share this one executor for their deferred work.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        activity?.let {
            menuController = it.castActivity(MenuController::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // requireParentFragment throws IllegalStateException if this fragment is not hosted inside
        // another fragment.
        val loginHost = requireParentFragment()
        loginNavigationController = loginHost.castFragment(
                LoginNavigationController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A new presenter is built each time the view is created, and it captures the
        // menuController set in onAttach.
        presenter = SignUpPresenter(this, requireContext(), menuController)
        validationHelper = ValidationHelper().add(EmailValidator(signUpEmailEdit, signUpEmailLayout))
                .add(PasswordValidator(signUpPasswordEdit, signUpPasswordLayout))
                .add(ConfirmPasswordValidator(signUpPasswordLayout, signUpPasswordEdit, confirmPasswordEt))
        // brandColor must be assigned before the button styling below, because setTextColor uses
        // it.
        brandColor = menuController.brandColor
        initSignInLoginButtons()
        val signUpButton = this.signUpButton
        if (signUpButton is CircularProgressButton) {
            signUpButton.setIndeterminateProgressMode(true)
            signUpButton.setFilledStyle(Color.WHITE)
            signUpButton.setTextColor(brandColor)
        }
        // Fields are marked as mandatory for every login template except
        // FoodBeverageLoginTemplate.
        if (menuController.loginTemplate !is FoodBeverageLoginTemplate) {
            showInputsLayoutAsMandatory(signUpEmailLayout, confirmPasswordLayout,
                    signUpPasswordLayout, firstNameLayout, lastNameLayout)
        }
        // The terms link is set up only while an activity is attached, because it needs that
        // activity's supportFragmentManager.
        activity?.let {
            val termsOfUse = menuController.appConfigStorage.termsOfUse
            val termsOfUseFileName = termsOfUse.fileName
            val termsOfUseText = termsOfUse.text
            setTermsLabelLinkSpan(
                termsTv,
                it.supportFragmentManager,
                termsOfUseFileName,
                termsOfUseText,
                menuController.navigationController,
                TermsLabelType.SIGN_UP,
                true
            )
        }
        initClickListeners()
        // setFilters replaces any filters the fields already had, such as a maximum length set in
        // the layout, with the single whitespace filter.
        signUpPasswordEdit.setFilters(arrayOf(filter))
        confirmPasswordEt.setFilters(arrayOf(filter))
    }

    private fun initClickListeners() {
        // The terms checkbox is checked first, so with it unticked the validators never run and
        // only the info toast appears.
        signUpButton?.setOnClickListener {
            if (termsCheckBox.isChecked) {
                onMainButtonClicked()
            } else {
                showInfoToast(getString(R.string.YOU_HAVENT_AGREED_TERMS_AND_CONDITIONS))
            }
        }
        // The view is non-null here only because this method is called from onViewCreated.
        view!!.findViewById<LinearLayout>(R.id.goToSignInBtn)
            .setOnClickListener { onAdditionalButtonClicked() }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        activity?.let {
            it.hideKeyboard()
        }
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    /**
     * Sets the "have an account" prefix and suffix text, then styles the suffix.
     */
    private fun initSignInLoginButtons() {
        view!!.findViewById<TextView>(R.id.goToSignInBtnPrefix)
            .text = getString(R.string.HAVE_ACCOUNT_SIMPLE_PREFIX)
        view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix)
            .text = getString(R.string.HAVE_ACCOUNT_SIMPLE_SUFFIX)

        // initSuffixStyle must run first, because the next two lines apply suffixPaintFlag and
        // suffixColor, which it is expected to prepare.
        initSuffixStyle()

        view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix).setPaintFlags(suffixPaintFlag)
        view!!.findViewById<TextView>(R.id.goToSignInBtnSuffix).setTextColor(suffixColor)
    }

    abstract fun initSuffixStyle()

    /**
     * Must be called before registration succeeds, or onRegisterSuccess has no listener to tell;
     * a fragment recreated by the system does not have it set.
     */
    protected fun setOnLoginCompletedListener(listener: OnLoginCompletedListener) {
        this.onLoginCompletedListener = listener
    }

    protected fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        // Registration starts only when every validator added in onViewCreated reports valid.
        if (validationHelper.isValid()) {
            registerUser()
        }
    }

    private fun onAdditionalButtonClicked() {
        Timber.d("onAdditionalButtonClicked")
        loginNavigationController.goLogin()
    }

    /**
     * Sends the email and password exactly as typed, the names as nullable strings and the device
     * id to the presenter, then puts the button into its progress state.
     */
    private fun registerUser() {
        activity?.let {
            it.hideKeyboard()
            val email = signUpEmailEdit.getText().toString()
            val password = signUpPasswordEdit.getText().toString()
            val deviceId = getDeviceId(it)
            presenter.registerUser(email, password,
                    firstNameEdit.text?.toString(), lastNameEdit.text?.toString(), deviceId)
        }
        // This runs even when the activity branch above was skipped.
        val signUpButton = this.signUpButton
        if (signUpButton is CircularProgressButton) {
            signUpButton.setProgressStart()
        }
    }

    /**
     * A listener is invoked only if setOnLoginCompletedListener was called earlier; otherwise,
     * after the button's success state, nothing else happens.
     */
    override fun onRegisterSuccess() {
        Timber.d("onRegisterSuccess")
        val signUpButton = this.signUpButton
        if (signUpButton is CircularProgressButton) {
            signUpButton.setProgressSuccess()
        }
        afterMorphingExecutor.runPending { if (::onLoginCompletedListener.isInitialized) onLoginCompletedListener.onLoginCompleted() }
    }

    /**
     * Both the button's error state and the error toast run inside the executor, and the toast is
     * skipped when the fragment no longer has a context.
     */
    override fun onRegisterError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRegisterError")
        afterMorphingExecutor.runPending {
            val signUpButton = this.signUpButton
            if (signUpButton is CircularProgressButton) {
                signUpButton.setProgressError()
            }
            context?.let {
                showErrorToast(it, errorId, errorMsg)
            }
        }
    }

    // Rejects any input chunk that contains whitespace
    var filter: InputFilter = object : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int,
                            dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Only the newly inserted chunk, source[start, end), is scanned; text already in dest
            // is not checked. For example, pasting "ab c" hits the space at index 2 and returns
            // "", so nothing is inserted, while typing "a" finishes the loop.
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    return ""
                }
            }
            // Returning null tells the framework to keep the inserted chunk unchanged.
            return null
        }
    }
}
