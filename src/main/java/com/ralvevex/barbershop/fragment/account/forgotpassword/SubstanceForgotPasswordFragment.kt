/*
 * Variant forgot-password screen that paints its root and its button with the brand gradient,
 * hides the back icon and calls makeRequest when the button is tapped.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.invisible
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import kotlinx.android.synthetic.main.fragment_substance_forgot_password.*

class SubstanceForgotPasswordFragment : BaseForgotPasswordFragment() {

    companion object {

        fun newInstance() =
            SubstanceForgotPasswordFragment()
    }

    override fun layoutRes() = R.layout.fragment_substance_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back key returns to the login screen
        view.isFocusableInTouchMode = true
        // Key events reach only a focused view, so the root is made focusable in touch mode and
        // given focus, or the key listener would never fire.
        view.requestFocus()
        view.setOnKeyListener(View.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loginNavigationController.goLogin()
                // Returning true consumes the back key so the activity does not also handle it,
                // while every other key returns false and passes on.
                return@OnKeyListener true
            }
            false
        })

        forgotPasswordRoot.setGradient(menuController.brandGradient)
        ivBack.invisible()
        with(forgotPasswordBtn) {
            background = substanceButtonBg(
                    resources,
                    menuController.brandGradient)
            setOnClickListener {
                makeRequest()
            }
        }
    }
}
