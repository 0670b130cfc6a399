/*
 * Creates the sign-up, sign-in and forgot-password fragments for a template.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BaseForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment

abstract class AbstractLoginTemplate {

    abstract fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BaseSignUpFragment

    /**
     * Unlike sign-up, the listener here is nullable, so a sign-in screen can be created with no
     * completion callback.
     */
    abstract fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment

    abstract fun getForgotPasswordFragment(): BaseForgotPasswordFragment
}
