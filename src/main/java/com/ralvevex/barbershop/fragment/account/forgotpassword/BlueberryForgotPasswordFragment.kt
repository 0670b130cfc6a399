/*
 * A Blueberry-styled forgot-password screen built on the base fragment. It fills the root with the
 * brand color, maps the hardware back key to login and the back button to sign-in, and drives a
 * progress button through start, success and error states. A click validates first, and only valid
 * input starts the progress and calls makeRequest. Each result callback updates the button before
 * delegating to the base class, which shows the toast and, on success, navigates.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.ralvevex.barbershop.R
import kotlinx.android.synthetic.main.fragment_blueberry_forgot_password.*
import timber.log.Timber

class BlueberryForgotPasswordFragment : BaseForgotPasswordFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView?.setBackgroundColor(menuController.brandColor)
        view.let { mainView ->
            // The view must be focused in touch mode to receive the back key event.
            mainView.isFocusableInTouchMode = true
            mainView.requestFocus()
            // The back key sends the user to login and is consumed; every other key returns false
            // so normal handling continues.
            mainView.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loginNavigationController.goLogin()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

        backBtn.setOnClickListener {
            // This on-screen button goes to sign-in, unlike the hardware back key, which goes to
            // login.
            loginNavigationController.goSignIn()
        }

        forgotPasswordButton.apply {
            setIndeterminateProgressMode(true)
            setFilledStyle(Color.WHITE)
            setTextColor(brandColor)

            setOnClickListener {
                onForgotPasswordClicked()
            }
        }
    }

    private fun onForgotPasswordClicked() {
        Timber.d("onForgotPasswordClicked")

        // This relies on the layout having emailEdit, since validationHelper is built only then.
        // Invalid input leaves the button idle and sends no request.
        if (validationHelper.isValid()) {
            forgotPasswordButton.apply {
                setProgressStart()
            }
            makeRequest()
        }
    }

    override fun onForgotRequestSuccess() {
        // The button state changes at once, before the base class passes the toast and navigation
        // to its executor.
        forgotPasswordButton.apply {
            setProgressSuccess()
        }

        super.onForgotRequestSuccess()
    }

    override fun onForgotRequestError(errorId: Int?, errorMsg: String?) {
        // The button shows the error state at once; the toast follows through the base class
        // executor.
        forgotPasswordButton.apply {
            setProgressError()
        }

        super.onForgotRequestError(errorId, errorMsg)
    }

    override fun layoutRes() = R.layout.fragment_blueberry_forgot_password

    companion object {
        fun newInstance(): BlueberryForgotPasswordFragment {
            return BlueberryForgotPasswordFragment()
        }
    }

}
