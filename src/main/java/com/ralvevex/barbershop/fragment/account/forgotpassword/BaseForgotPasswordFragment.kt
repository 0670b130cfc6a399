/*
 * A shared base for forgot-password screens; each subclass supplies its layout through layoutRes.
 * The lifecycle sets things up in order: onAttach takes the MenuController from the activity,
 * onCreate takes the LoginNavigationController from the parent fragment, and onViewCreated builds
 * the presenter and the email validator. Because of that order, makeRequest and validationHelper
 * can be used only once the view exists. makeRequest sends an email to the presenter, which
 * answers through onForgotRequestSuccess or onForgotRequestError. Both callbacks hand their UI
 * work to afterMorphingExecutor. Views are looked up optionally, so a layout may leave out the
 * email field; then no validator is built and a request needs restoreEmail.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.account.BaseLoginFragment
import com.ralvevex.barbershop.fragment.account.LoginNavigationController
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.showInputsLayoutAsMandatory
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.optionalView
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.toast.showToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.util.validation.EmailValidator
import com.ralvevex.barbershop.util.validation.ValidationHelper
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

abstract class BaseForgotPasswordFragment : BaseLoginFragment(), ForgotPasswordContract.View {

    protected lateinit var loginNavigationController: LoginNavigationController
    protected lateinit var menuController: MenuController
    private lateinit var presenter: ForgotPasswordContract.Presenter

    /**
     * Assigned only when the layout contains emailEdit; reading it in a layout without that field
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var validationHelper: BaseValidator
    protected val rootView: View? by optionalView(com.ralvevex.app13166.R.id.forgotPasswordRoot)
    private val emailLayout: TextInputLayout? by optionalView(R.id.emailLayout)
    private val emailEdit: EditText? by optionalView(R.id.emailEdit)

    /**
     * One instance serves both result callbacks, which pass their toasts and navigation to
     * runPending instead of acting directly.
     */
    private val afterMorphingExecutor = PendingUIExecutor(1100)

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // The parent fragment must implement LoginNavigationController. It is resolved here,
        // before the view exists, so listeners set in a subclass's onViewCreated can rely on it.
        loginNavigationController = parentFragment as LoginNavigationController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A new presenter is built each time the view is created, and it gets this fragment as its
        // view and the activity's MenuController.
        presenter = ForgotPasswordPresenter(this, menuController)

        // Copied from the activity so that subclasses can style widgets with it, for example as
        // button text color.
        brandColor = menuController.brandColor
        emailEdit?.let { emailEdit ->
            validationHelper =  ValidationHelper()
                    .add(EmailValidator(emailEdit, emailLayout))
        }

        emailLayout?.let { emailLayout -> showInputsLayoutAsMandatory(emailLayout) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Hides the keyboard whenever the screen leaves the foreground, including on navigation to
        // login.
        activity?.hideKeyboard()
    }

    abstract fun layoutRes(): Int
    
    protected fun makeRequest(restoreEmail: String? = null)  {
        Timber.d("onForgotPasswordClicked")
        var email: String? = restoreEmail
        emailEdit?.let { emailEdit ->
            emailEdit.text?.let { emailText ->
                email = emailText.toString()
            }
        }

        // Null only when the layout has no email field and no restoreEmail was passed; then no
        // request is made.
        if (email != null)
            presenter.requestForgotPassword(email!!)
    }

    override fun onForgotRequestSuccess() {
        Timber.d("onForgotRequestSuccess")
        afterMorphingExecutor.runPending {
            // The toast is shown only if the fragment still has a context, but goLogin runs in
            // either case.
            context?.let { context ->
                showToast(context, R.string.WE_SEND_YOU_NEW_PASSWORD, ToastType.SUCCESS)
            }
            loginNavigationController.goLogin()
        }
    }

    override fun onForgotRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onForgotRequestError")
        afterMorphingExecutor.runPending {
            // On error the user stays on this screen; only the toast is shown, and only while a
            // context exists.
            context?.let { context ->
                showErrorToast(context, errorId, errorMsg)
            }
        }
    }

    companion object {
        @JvmStatic
        val TAG: String = BaseForgotPasswordFragment::class.java.simpleName
    }
}
