/*
 * Turns a terms label in a TextView into two tappable links, one opening the privacy policy and
 * one the terms of use, both shown in a TermsAndConditionsFragment dialog. setTermsLabelLinkSpan
 * fills the file-level offset fields and the link builder for the chosen label type, adds both
 * links, applies the result to the view and then clears the builder. Because this state is shared,
 * one call must finish all its steps before the next call starts.
 */
package com.ralvevex.barbershop.util

import android.content.res.Resources
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.NavigationController
import com.ralvevex.barbershop.fragment.TermsAndConditionsFragment
import com.ralvevex.barbershop.util.extension.isValid

private const val DEFAULT_TEXT_END_POSITION = 0

/**
 * Character offsets into the builder's text, each taken as the length of a resource string that
 * holds the label up to that point. If a START string has 29 characters and its END string has 43,
 * the link covers offsets 29 to 43.
 */
private var privacyTextStart = DEFAULT_TEXT_END_POSITION
private var privacyTextEnd = DEFAULT_TEXT_END_POSITION
private var termsTextStart = DEFAULT_TEXT_END_POSITION
private var termsTextEnd = DEFAULT_TEXT_END_POSITION

private var linkSpannableBuilder: LinkSpannableBuilder? = null

fun setTermsLabelLinkSpan(
        textView: TextView,
        fragmentManager: FragmentManager?,
        termsOfUseFileName: String? = null,
        termsOfUseText: String? = null,
        navigationController: NavigationController? = null,
        termsLabelType: TermsLabelType? = TermsLabelType.SIGN_IN,
        isFullLengthLabel: Boolean? = false
) {
    // Nothing changes unless termsOfUseText passes isValid.
    if (termsOfUseText.isValid()) {
        val resources = textView.resources
        val linkColor = ContextCompat.getColor(textView.context, R.color.text_business_terms)

        // A null label type matches neither branch, so no builder is made; with a fragment manager
        // the addLink calls then do nothing and the view's text is set to null.
        when (termsLabelType) {
            TermsLabelType.SIGN_IN -> {
                initSignInSpanIndices(resources)
                linkSpannableBuilder = LinkSpannableBuilder(resources.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_END), linkColor)
            }
            TermsLabelType.SIGN_UP -> {
                linkSpannableBuilder = LinkSpannableBuilder(resources.getString(R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_END), linkColor)
                initSignUpSpanIndices(resources, isFullLengthLabel)
            }
            else -> {
            }
        }

        // The links need a fragment manager to show the dialog, and without one the view is left
        // untouched.
        if (fragmentManager != null) {
            addPrivacyLink(fragmentManager)
            addTermsOfUseLink(fragmentManager)
            setupTextView(textView)
        }

        // Clearing the builder keeps a later call from reusing this label's text and spans.
        linkSpannableBuilder = null
    }
}

private fun addPrivacyLink(
        fragmentManager: FragmentManager
) {
    linkSpannableBuilder?.addLink(privacyTextStart, privacyTextEnd, object : ClickableSpan() {

        override fun onClick(widget: View) = showTermsAndConditions(fragmentManager, true)

    })
}

private fun addTermsOfUseLink(
        fragmentManager: FragmentManager
) {
    linkSpannableBuilder?.addLink(termsTextStart, termsTextEnd, object : ClickableSpan() {

        override fun onClick(widget: View) = showTermsAndConditions(fragmentManager, false)

    })
}

private fun setupTextView(textView: TextView) {
    textView.text = linkSpannableBuilder?.build()
    // LinkMovementMethod delivers taps to the ClickableSpans, and the transparent highlight keeps
    // the tapped link from being tinted.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setHighlightColor(Color.TRANSPARENT)
}

private fun initSignInSpanIndices(res: Resources) {
    privacyTextStart = res.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_START).length
    privacyTextEnd = res.getString(R.string.SIGN_IN_TERMS_LABEL_PRIVACY_END).length
    termsTextStart = res.getString(R.string.SIGN_IN_TERMS_LABEL_TERMS_START).length
    termsTextEnd = res.getString(R.string.SIGN_IN_TERMS_LABEL_TERMS_END).length
}

private fun initSignUpSpanIndices(res: Resources, isFullTermsLabel: Boolean? = false) {
    // Only true selects the full-length strings; false or null selects the short ones.
    privacyTextStart = res.getString(if (isFullTermsLabel == true) R.string.SIGN_UP_TERMS_FULL_PRIVACY_START else R.string.SIGN_UP_TERMS_SHORT_PRIVACY_START).length
    privacyTextEnd = res.getString(if (isFullTermsLabel == true) R.string.SIGN_UP_TERMS_FULL_PRIVACY_END else R.string.SIGN_UP_TERMS_SHORT_PRIVACY_END).length
    termsTextStart = res.getString(if (isFullTermsLabel == true) R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_START else R.string.SIGN_UP_TERMS_SHORT_TERMS_OF_USE_START).length
    termsTextEnd = res.getString(if (isFullTermsLabel == true) R.string.SIGN_UP_TERMS_FULL_TERMS_OF_USE_END else R.string.SIGN_UP_TERMS_SHORT_TERMS_OF_USE_END).length
}

private fun showTermsAndConditions(fragmentManager: FragmentManager, isPrivacyPolicy: Boolean) {
    TermsAndConditionsFragment
            .newInstance(isPrivacyPolicy)
            .show(fragmentManager, TermsAndConditionsFragment.TAG)
}
