/*
 * Builds the fashion-shop sign-up screen on top of BaseSignUpFragment. Once the base view setup
 * has run, it wires a back button, email, password and confirm-password fields, a terms checkbox
 * and the main sign-up button. Each input's listener updates its own error and then calls
 * toggleSignUpButtonEnabled. That method re-evaluates all four conditions in isSignUpAvailable, so
 * the button reflects the whole form whichever control changed. The password pair is compared by
 * arePasswordMatch, which feeds both the confirm field's error and the button state, and pressing
 * the enabled button hands off to the base class's onMainButtonClicked.
 */
package com.ralvevex.barbershop.fragment.account.login.fashionshop

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.validation.isEmailFormat
import com.ralvevex.barbershop.util.validation.isPasswordLengthValid
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class FashionShopSignUpFragment : BaseSignUpFragment() {

    companion object {

        /**
         * Unlike the sign-in counterpart, the listener is non-null here and is passed through the
         * base setter setOnLoginCompletedListener.
         */
        fun newInstance(listener: OnLoginCompletedListener): FashionShopSignUpFragment {
            return FashionShopSignUpFragment().apply {
                setOnLoginCompletedListener(listener)
            }
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_sign_up_fashion_shop
    /**
     * Set to null; the sign-up button is found by id in initSignUpButton and
     * toggleSignUpButtonEnabled instead.
     */
    override val signUpButton: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base setup happens first; each init step then
        // finds its views through requireView().
        initViews()
    }

    private fun initViews() {
        initBackButton()
        initEmailInput()
        initPasswordInput()
        initConfirmPasswordInput()
        initTermsCheckbox()
        initSignUpButton()
    }

    override fun initSuffixStyle() {
        requireView().findViewById<AppCompatTextView>(R.id.goToSignInBtnSuffix).apply {
            // Adds underline to the TextView's current paint flags and stores the combined value
            // in the inherited suffixPaintFlag; the color comes from a resource and goes to the
            // inherited suffixColor.
            suffixPaintFlag = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            suffixColor = ContextCompat.getColor(requireContext(), R.color.text_business_terms)
        }
    }

    private fun initBackButton() {
        requireView().findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initEmailInput() {
        requireView().findViewById<TextInputEditText>(R.id.sign_up_email_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val emailLayout = requireView().findViewById<TextInputLayout>(R.id.sign_up_email_layout)
                if (!isEmailFormat(s)) {
                    emailLayout.isErrorEnabled = true
                    emailLayout.error = getString(R.string.WRONG_EMAIL_VALIDATION)
                } else {
                    emailLayout.isErrorEnabled = false
                    emailLayout.error = null
                }
                toggleSignUpButtonEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun initPasswordInput() {
        requireView().findViewById<TextInputEditText>(R.id.sign_up_password_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val passwordLayout = requireView().findViewById<TextInputLayout>(R.id.sign_up_password_layout)
                // This watcher updates only the password layout's length error. The confirm
                // field's mismatch message is refreshed only by that field's own watcher, while
                // toggleSignUpButtonEnabled still includes the match, so the button tracks it
                // either way.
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

    private fun initConfirmPasswordInput() {
        requireView().findViewById<TextInputEditText>(R.id.confirm_password_edit).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error is recomputed from both fields rather than from s alone; for example,
                // password "abc123" with confirm "abc12" shows the error, and typing the final "3"
                // clears it.
                val passwordLayout = requireView().findViewById<TextInputLayout>(R.id.confirm_password_layout)
                if (!arePasswordMatch()) {
                    passwordLayout.isErrorEnabled = true
                    passwordLayout.error = getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION)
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

    private fun initTermsCheckbox() {
        // Both listener arguments are ignored, because isSignUpAvailable reads isChecked itself;
        // checking or unchecking only triggers a re-evaluation.
        requireView().findViewById<AppCompatCheckBox>(R.id.termsCheckBox).setOnCheckedChangeListener { _, _ ->
            toggleSignUpButtonEnabled()
        }
    }

    private fun initSignUpButton() {
        requireView().findViewById<AppCompatButton>(R.id.sign_up_btn).apply {
            setColor(brandColor)
            setOnClickListener {
                // Submission is delegated to the base class's onMainButtonClicked; before that,
                // the button is tinted with the inherited brandColor.
                onMainButtonClicked()
            }
        }
    }

    /**
     * Enables the button exactly when isSignUpAvailable is true and otherwise dims it to 30%
     * opacity; isEnabled is read back after being set, so the alpha always matches it.
     */
    private fun toggleSignUpButtonEnabled() {
        requireView().findViewById<AppCompatButton>(R.id.sign_up_btn).also { button ->
            button.isEnabled = isSignUpAvailable()
            button.alpha = if (button.isEnabled) 1f else .3f
        }
    }

    /**
     * Sign-up needs a valid email format, a valid password length, matching password fields and an
     * accepted terms box. All four are read fresh from the views on every call.
     */
    private fun isSignUpAvailable(): Boolean {
        val email = requireView().findViewById<TextInputEditText>(R.id.sign_up_email_edit).text
        val isEmailFormat = isEmailFormat(email)
        val password = requireView().findViewById<TextInputEditText>(R.id.sign_up_password_edit).text
        val isPasswordValid = isPasswordLengthValid(password)
        val isTermsAccepted = requireView().findViewById<AppCompatCheckBox>(R.id.termsCheckBox).isChecked
        // The && chain short-circuits, so arePasswordMatch and the checkbox are consulted only
        // once the email and password checks pass.
        return isEmailFormat && isPasswordValid && arePasswordMatch() && isTermsAccepted
    }

    /**
     * Compares the two fields' full text with exact, case-sensitive String equality; two empty
     * fields count as a match here.
     */
    private fun arePasswordMatch(): Boolean {
        val password = requireView().findViewById<TextInputEditText>(R.id.sign_up_password_edit).text.toString()
        val confirmPassword = requireView().findViewById<TextInputEditText>(R.id.confirm_password_edit).text.toString()
        return password == confirmPassword
    }
}
