/*
 * Supplies the Substance-styled sign-in, sign-up and forgot-password fragments through
 * AbstractLoginTemplate. Each is built by its fragment's newInstance factory, with no state kept
 * between calls.
 */
package com.ralvevex.barbershop.model.template.login

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.SubstanceForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.SubstanceSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.SubstanceSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class SubstanceLoginTemplate : AbstractLoginTemplate() {

    /**
     * The nullable listener is passed straight through. Sign-up below takes a non-null one, so
     * only sign-in can be created with no completion callback.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): SubstanceSignInFragment {
        return SubstanceSignInFragment.newInstance(onLoginCompletedListener)
    }

    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): SubstanceSignUpFragment {
        return SubstanceSignUpFragment.newInstance(onLoginCompletedListener)
    }

    override fun getForgotPasswordFragment(): SubstanceForgotPasswordFragment {
        return SubstanceForgotPasswordFragment.newInstance()
    }
}
