/*
 * Sign-in screen variant that supplies its layout, the login button and an underlined sign-up
 * suffix to BaseSignInFragment. It then fills the root with the brand color.
 */
package com.ralvevex.barbershop.fragment.account.login

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

import kotlin.jvm.JvmStatic

class BlueberrySignInFragment: BaseSignInFragment() {
    companion object {
        @JvmStatic
        fun newInstance(onLoginCompletedListener: OnLoginCompletedListener?) =
                BlueberrySignInFragment().apply {
                    // The listener is set on the new instance before it is returned, so it is in
                    // place before the fragment is attached.
                    this.onLoginCompletedListener = onLoginCompletedListener
                }
    }

    override val loginBtn: CircularProgressButton by view(com.ralvevex.app13166.R.id.sign_up_btn)

    override val layoutRes: Int
        get() = R.layout.fragment_login_blueberry

    override fun initSuffixStyle() {
        // Keeps the suffix view's existing paint flags and adds the underline bit. The result is
        // stored in suffixPaintFlag instead of being applied here.
        suffixPaintFlag = view!!.findViewById<TextView>(R.id.goToSignUpBtnSuffix)
                .paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        rootViewLl.run {
            setBackgroundColor(menuController.brandColor)
        }
    }
}
