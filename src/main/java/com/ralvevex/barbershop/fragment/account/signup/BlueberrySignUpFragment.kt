/*
 * Gives the shared sign-up flow in BaseSignUpFragment a Blueberry look: its own layout, a progress
 * button looked up by id in the com.ralvevex.app13166 resources, a background in the brand color
 * and an underlined sign-in suffix.
 */
package com.ralvevex.barbershop.fragment.account.signup

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

class BlueberrySignUpFragment : BaseSignUpFragment() {

    override val signUpButton: CircularProgressButton by view(com.ralvevex.app13166.R.id.sign_up_btn)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base view setup is done before the background is
        // painted.
        rootLayout.setBackgroundColor(menuController.brandColor)
    }

    override fun initSuffixStyle() {
        // ORing in UNDERLINE_TEXT_FLAG keeps the TextView's existing paint flags. requireView()
        // throws unless the view already exists.
        suffixPaintFlag = requireView().findViewById<TextView>(R.id.goToSignInBtnSuffix).paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun layoutRes() = R.layout.fragment_blueberry_signup

    companion object {
        @JvmStatic
        fun newInstance(listener: OnLoginCompletedListener): BlueberrySignUpFragment {
            // The listener is set on the new instance before it is returned for display.
            return BlueberrySignUpFragment().apply {
                setOnLoginCompletedListener(listener)
            }
        }
    }
}
