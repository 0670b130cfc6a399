/*
 * Gives the fashion shop its account screens through AbstractLoginTemplate, all built via
 * newInstance. The sign-in and sign-up fragments come from the fashionshop login package, and
 * forgot-password comes from the forgotpassword package.
 */
package com.ralvevex.barbershop.model.template.shoptemplate

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.FashionShopForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.fashionshop.FashionShopSignInFragment
import com.ralvevex.barbershop.fragment.account.login.fashionshop.FashionShopSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class FashionShopLoginTemplate : AbstractLoginTemplate() {

    /**
     * Declared as the Base fragment types rather than the fashion subclasses, so callers see only
     * BaseSignInFragment and BaseSignUpFragment. The listener may be null only for sign-in.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment =
        FashionShopSignInFragment.newInstance(onLoginCompletedListener)

    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BaseSignUpFragment =
        FashionShopSignUpFragment.newInstance(onLoginCompletedListener)

    override fun getForgotPasswordFragment(): FashionShopForgotPasswordFragment =
        FashionShopForgotPasswordFragment.newInstance()
}
