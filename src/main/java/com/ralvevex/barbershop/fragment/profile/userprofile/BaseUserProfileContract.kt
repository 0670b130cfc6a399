/*
 * Pairs a view that receives a loaded user profile with a presenter that fetches one by user id.
 * The view also inherits drawer and generic profile callbacks from its parent interfaces.
 */
package com.ralvevex.barbershop.fragment.profile.userprofile

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.BaseProfileView
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile

interface BaseUserProfileContract {

    interface View : OnDrawerOptionEnabled, BaseProfileView {

        fun onUserProfileReceived(userProfile: UserProfile)
    }

    abstract class Presenter : BasePresenter() {

        internal abstract fun requestUserProfile(userId: Int)
    }
}
