/*
 * Supplies the fashion-styled login dialog, giving the base fragment its layout, dialog theme and
 * three action buttons. Each button is the view with id btn inside an included container (signIn,
 * signUp or forgot). Each getter returns null until the fragment's view exists.
 */
package com.ralvevex.barbershop.fragment.account.logindialog

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.DialogFashionLoginBinding
import com.ralvevex.barbershop.util.extension.android.viewBinding

class FashionLoginDialogFragment : BaseLoginDialogFragment() {

    private val binding by viewBinding(DialogFashionLoginBinding::bind)


    companion object {

        @JvmStatic
        fun newInstance(): FashionLoginDialogFragment {
            return FashionLoginDialogFragment()
        }
    }

    override fun getSignInButton(): TextView? =
        view?.findViewById<View>(R.id.signIn)?.findViewById(R.id.btn)

    override fun getSignUpButton(): TextView? =
        view?.findViewById<View>(R.id.signUp)?.findViewById(R.id.btn)

    override fun getResetButton(): TextView? =
        view?.findViewById<View>(R.id.forgot)?.findViewById(R.id.btn)

    override fun getTheme() = R.style.Theme_AppCompat_Dialog_MinWidth

    override fun getLayoutResId(): Int = R.layout.dialog_fashion_login

    override fun initSignInButton(root: View) {

    }
}
