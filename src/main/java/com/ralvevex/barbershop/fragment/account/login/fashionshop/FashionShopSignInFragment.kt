/*
 * Builds the fashion-shop sign-in screen on top of BaseSignInFragment. Once the base view setup
 * has run, it wires the back button, the email and password fields, the main sign-in button and
 * three social-login buttons. Each field's TextWatcher validates its own text and shows or clears
 * the error on its TextInputLayout. It then calls toggleSignUpButtonEnabled, which re-reads both
 * fields through isSignInAvailable and enables the button only when both pass. Clicks go to
 * base-class handlers: onMainButtonClicked for the main button, and initRedirectDialog with a
 * provider label for the social buttons.
 */
package com.ralvevex.barbershop.fragment.account.login.fashionshop

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.validation.isEmailFormat
import com.ralvevex.barbershop.util.validation.isPasswordLengthValid
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class FashionShopSignInFragment : BaseSignInFragment() {

    companion object {

        /**
         * Creates the fragment and stores the listener, which may be null, on the inherited
         * onLoginCompletedListener property before the fragment is attached.
         */
        fun newInstance(listener: OnLoginCompletedListener?): FashionShopSignInFragment {
            return FashionShopSignInFragment().apply {
                onLoginCompletedListener = listener
            }
        }
    }

    override val layoutRes = R.layout.fragment_sign_in_fashion_shop

    /**
     * Set to null here; the sign-in button this screen uses is found by id in initSignInButton and
     * toggleSignUpButtonEnabled instead.
     */
    override val loginBtn: View? = null

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Runs after the base onViewCreated, so the base setup comes first; each init step then
        // finds its views by id through requireView().
        initViews()
    }

    private fun initViews() {
        initBackButton()
        initEmailInput()
        initPasswordInput()
        initSignInButton()
        initFacebookLogin()
        initGoogleLogin()
        initInstagramLogin()
    }

    private fun initBackButton() {
        requireView().findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initEmailInput() {
        requireView().findViewById<TextInputEditText>(R.id.sign_in_email_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val emailLayout = requireView().findViewById<TextInputLayout>(R.id.sign_in_email_layout)
                // Validated on every edit; a failing value sets and enables the error, a passing
                // one clears both, so a message does not linger after the user corrects the
                // address.
                if (!isEmailFormat(s)) {
                    emailLayout.isErrorEnabled = true
                    emailLayout.error = getString(R.string.WRONG_EMAIL_VALIDATION)
                } else {
                    emailLayout.isErrorEnabled = false
                    emailLayout.error = null
                }
                // Called on every edit, valid or not, so the button reflects the latest text of
                // both fields, not just this one.
                toggleSignUpButtonEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun initPasswordInput() {
        requireView().findViewById<TextInputEditText>(R.id.sign_in_password_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordLayout = requireView().findViewById<TextInputLayout>(R.id.sign_in_password_layout)
                if (!isPasswordLengthValid(s)) {
                    passwordLayout.isErrorEnabled = true
                    passwordLayout.error = getString(R.string.WRONG_PASSWORD_VALIDATION)
                } else {
                    passwordLayout.isErrorEnabled = false
                    passwordLayout.error = null
                }
                toggleSignUpButtonEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun initSignInButton() {
        requireView().findViewById<Button>(R.id.sign_in_btn).apply {
            setColor(brandColor)
            setOnClickListener {
                // Submission is handed to the base class's onMainButtonClicked, after the button
                // is tinted with the inherited brandColor.
                onMainButtonClicked()
            }
        }
    }

    private fun initFacebookLogin() {
        requireView().findViewById<ImageButton>(R.id.sign_in_facebook).setOnClickListener {
            // The string is passed as a provider label to the inherited initRedirectDialog; the
            // Google and Instagram buttons below follow the same pattern with their own labels.
            initRedirectDialog("Facebook")
        }
    }

    private fun initGoogleLogin() {
        requireView().findViewById<ImageButton>(R.id.sign_in_google).setOnClickListener {
            initRedirectDialog("Google")
        }
    }

    private fun initInstagramLogin() {
        requireView().findViewById<ImageButton>(R.id.sign_in_instagram).setOnClickListener {
            initRedirectDialog("Instagram")
        }
    }

    /**
     * Enables sign_in_btn exactly when isSignInAvailable is true and dims it to 30% opacity
     * otherwise; it is called only from the two text watchers, so the button's state before the
     * first edit is not set here.
     */
    private fun toggleSignUpButtonEnabled() {
        requireView().findViewById<Button>(R.id.sign_in_btn).also { button ->
            button.isEnabled = isSignInAvailable()
            button.alpha = if (button.isEnabled) 1f else .3f
        }
    }

    override fun initSuffixStyle() {
        requireView().findViewById<TextView>(R.id.goToSignUpBtnSuffix).apply {
            // Keeps the TextView's existing paint flags, adds underline, and stores the combined
            // value in the inherited suffixPaintFlag rather than on the view; suffixColor is
            // resolved from a color resource against the current context.
            suffixPaintFlag = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            suffixColor = ContextCompat.getColor(requireContext(), R.color.text_business_terms)
        }
    }

    /**
     * Reads both fields fresh on each call; for example, a well-formed email with a password that
     * fails isPasswordLengthValid gives false, so the button stays disabled.
     */
    private fun isSignInAvailable(): Boolean {
        val email = requireView().findViewById<TextInputEditText>(R.id.sign_in_email_edit).text
        val isEmailFormat = isEmailFormat(email)

        val password = requireView().findViewById<TextInputEditText>(R.id.sign_in_password_edit).text
        val isValidPasswordLength = isPasswordLengthValid(password)

        return isEmailFormat && isValidPasswordLength
    }
}
