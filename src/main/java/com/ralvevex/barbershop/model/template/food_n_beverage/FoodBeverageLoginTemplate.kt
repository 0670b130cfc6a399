/*
 * Picks the food-and-beverage screens for the account flow: the shared login code asks this
 * template for its sign-in, sign-up and forgot-password fragments and gets the matching classes
 * built through their newInstance factories.
 */
package com.ralvevex.barbershop.model.template.food_n_beverage

import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.forgotpassword.SubstanceForgotPasswordFragment
import com.ralvevex.barbershop.fragment.account.login.BaseSignInFragment
import com.ralvevex.barbershop.fragment.account.login.FoodBeverageSignInFragment
import com.ralvevex.barbershop.fragment.account.signup.BaseSignUpFragment
import com.ralvevex.barbershop.fragment.account.signup.FoodBeverageSignUpFragment
import com.ralvevex.barbershop.model.template.abstracttemplate.AbstractLoginTemplate

class FoodBeverageLoginTemplate : AbstractLoginTemplate() {

    /**
     * The listener may be null for sign-in but not for sign-up, and it goes straight to the
     * fragment factory, so any null check is left to FoodBeverageSignInFragment.
     */
    override fun getSignInFragment(onLoginCompletedListener: OnLoginCompletedListener?): BaseSignInFragment {
        return FoodBeverageSignInFragment.newInstance(onLoginCompletedListener)
    }

    override fun getSignUpFragment(onLoginCompletedListener: OnLoginCompletedListener): BaseSignUpFragment {
        return FoodBeverageSignUpFragment.newInstance(onLoginCompletedListener)
    }

    /**
     * Unlike the other two screens, this one is built with no completion listener.
     */
    override fun getForgotPasswordFragment(): SubstanceForgotPasswordFragment {
        return SubstanceForgotPasswordFragment.newInstance()
    }
}
