/*
 * Supplies the Blueberry-styled sign-in, sign-up and forgot-password fragments to callers of
 * AbstractLoginTemplate. Each one is built through that fragment's newInstance factory, and no
 * state is kept between calls.
 */
package com.ralvevex.barbershop.model.template.login

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.BlueberryForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BlueberrySignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BlueberrySignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class BlueberryLoginTemplate : AbstractLoginTemplate() {

    /**
     * Only sign-in accepts a null listener. Sign-up demands one, so this screen alone can be built
     * without a completion callback.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BlueberrySignInFragment {
        return BlueberrySignInFragment.newInstance(onLoginCompletedListener)
    }

    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BlueberrySignUpFragment {
        return BlueberrySignUpFragment.newInstance(onLoginCompletedListener)
    }

    override fun getForgotPasswordFragment(): BlueberryForgotPasswordFragment {
        return BlueberryForgotPasswordFragment.newInstance()
    }
}
