/*
 * Shows a forgot-password screen where an email field is checked on every edit and a reset button
 * sends the entered address through the base class's makeRequest. onViewCreated runs the base
 * setup first, then wires the back button, the email watcher and the reset button in turn. After
 * each edit, afterTextChanged shows or clears the field error and then calls
 * toggleResetButtonEnabled. The field and the button therefore always reflect the same
 * isEmailFormat check.
 */
package com.ralvevex.barbershop.fragment.account.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.setColor
import com.ralvevex.barbershop.util.validation.isEmailFormat
import kotlinx.android.synthetic.main.fragment_forgot_password_fashion_shop.view.*

class FashionShopForgotPasswordFragment : BaseForgotPasswordFragment() {

    companion object {

        fun newInstance() =
            FashionShopForgotPasswordFragment()
    }

    override fun layoutRes() = R.layout.fragment_forgot_password_fashion_shop

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initBackButton()
        initInput()
        initResetButton()
    }

    private fun initBackButton() {
        // Back goes through the activity's own back handling rather than navigating to a fixed
        // screen.
        view!!.findViewById<AppCompatImageButton>(R.id.backButton).setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initInput() {
        view!!.forgotPasswordEmailEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                view!!.forgotPasswordEmailLayout.run {
                    // Both branches set the enabled flag and the message together, so the layout
                    // never keeps a stale error after the text becomes valid.
                    if (!s.isEmailFormat()) {
                        isErrorEnabled = true
                        error = getString(R.string.WRONG_EMAIL_VALIDATION)
                    } else {
                        isErrorEnabled = false
                        error = null
                    }
                }
                toggleResetButtonEnabled()
            }
        })
    }

    private fun initResetButton() {
        view!!.forgotPasswordButton.run {
            setColor(brandColor)
            setOnClickListener {
                val email = view!!.forgotPasswordEmailEdit.text.toString()
                makeRequest(email)
            }
        }
    }

    private fun toggleResetButtonEnabled() {
        view!!.forgotPasswordButton.run {
            isEnabled = view!!.forgotPasswordEmailEdit.text.isEmailFormat()
            // A disabled button stays visible but dimmed to 30% opacity, and it returns to full
            // opacity as soon as the email passes the check.
            alpha = if (isEnabled) 1f else 0.3f
        }
    }
}
