/*
 * Shared login screen for the private app. The subclass supplies the layout, the validators and
 * the button colors. When the user taps the progress button, the fields are validated and the
 * email and password go to a LoginPresenter. The presenter reports back through the
 * LoginContract.View callbacks. These morph the button to success or error and defer the follow-up
 * work through a pending executor, which either opens the menu or shows an error.
 */
package com.ralvevex.barbershop.activity.privateapp

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.base.BaseActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.login.LoginContract
import com.ralvevex.barbershop.fragment.account.login.LoginPresenter
import com.ralvevex.barbershop.model.network.LoginTypeModel
import com.ralvevex.barbershop.util.PendingUIExecutor
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.util.validation.BaseValidator
import com.ralvevex.barbershop.view.cpb.CircularProgressButton
import timber.log.Timber

abstract class BasePrivateLoginActivity : BaseActivity(), LoginContract.View {

    protected val emailEt: EditText by view(R.id.sign_up_email_edit)
    protected val passwordEt: EditText by view(R.id.sign_up_password_edit)
    protected val loginBtn: CircularProgressButton by view(R.id.sign_up_btn)

    /**
     * Both result callbacks queue their follow-up UI work on this executor rather than running it
     * at once.
     */
    protected val afterMorphingExecutor = PendingUIExecutor(1100)
    protected lateinit var presenter: LoginContract.Presenter

    abstract val layoutRes: Int
    abstract val validationHelper: BaseValidator
    abstract val loginButtonFilledColor: Int
    abstract val loginButtonTextColor: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        // The layout must be set before the button is configured, since the view properties refer
        // to ids inside this layout.
        setContentView(layoutRes)

        // Assigned here, before any tap can reach login(), which relies on this lateinit
        // presenter.
        presenter = LoginPresenter(this, this, this)

        loginBtn.setIndeterminateProgressMode(true)
        loginBtn.setFilledStyle(loginButtonFilledColor)
        loginBtn.setTextColor(loginButtonTextColor)
        loginBtn.setOnClickListener { onMainButtonClicked() }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        hideKeyboard()
    }

    private fun login() {
        Timber.d("login")
        hideKeyboard()
        val email = emailEt.text.toString()
        val password = passwordEt.text.toString()
        loginBtn.setProgressStart()
        presenter.requestLogin(email, password)
    }

    private fun onMainButtonClicked() {
        Timber.d("onMainButtonClicked")
        // Invalid input stops here, without starting the button's progress animation or contacting
        // the presenter.
        if (validationHelper.isValid()) {
            login()
        }
    }

    override fun onLoginSuccess() {
        Timber.d("onLoginSuccess")
        // Success shows on the button at once, while opening the menu and finishing this screen
        // wait on the executor.
        loginBtn.setProgressSuccess()
        afterMorphingExecutor.runPending {
            MenuActivity.start(this)
            finish()
        }
    }

    override fun onLoginError(errorId: Int?, errorMsg: String?) {
        Timber.e("onLoginError")
        // Unlike the success path, the error state, the toast and the broadcast are all deferred
        // together.
        afterMorphingExecutor.runPending {
            loginBtn.setProgressError()
            showErrorToast(this, errorId, errorMsg)
            sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun onGetLoginTypesError(errorId: Int?, errorMsg: String?) {
        // no-op
    }

    override fun onGetLoginTypesSuccess(loginTypes: List<LoginTypeModel>) {
        // no-op
    }
}
