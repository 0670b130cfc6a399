/*
 * Shows either the privacy policy or the terms and conditions as static text in a titleless
 * AlertDialog that has only a Cancel button. newInstance() stores the choice in the arguments, and
 * onCreateDialog() reads it to pick the string resource.
 */
package com.ralvevex.barbershop.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvevex.barbershop.R
import timber.log.Timber

class TermsAndConditionsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setNegativeButton(R.string.CANCEL) { dialog, _ -> dialog.dismiss() }

        val inflater = activity?.layoutInflater
        val contentView = inflater?.inflate(R.layout.fragment_terms_and_conditions, null)
        val textView = contentView?.findViewById<TextView>(R.id.terms_text)
        // With no arguments or no key, the dialog falls back to the terms and conditions text.
        val isPrivacyPolicy = arguments?.getBoolean(IS_POLICY_EXTRA, false) ?: false
        textView?.text =
                if (isPrivacyPolicy) {
                    getString(R.string.PRIVACY_POLICY_TEXT)
                } else {
                    getString(R.string.TERMS_AND_CONDITIONS_TEXT)
                }

        builder.setView(contentView)

        val dialog = builder.create()
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"))
    }

    companion object {

        val TAG: String = TermsAndConditionsFragment::class.java.simpleName
        private const val IS_POLICY_EXTRA = "IS_POLICY_EXTRA"

        /**
         * true selects the privacy policy text, and false selects the terms and conditions.
         */
        fun newInstance(isPrivacyPolicy: Boolean): TermsAndConditionsFragment {
            val fragment = TermsAndConditionsFragment()
            val args = Bundle()
            args.putBoolean(IS_POLICY_EXTRA, isPrivacyPolicy)
            fragment.arguments = args
            return fragment
        }
    }
}
