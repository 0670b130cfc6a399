/*
 * Pairs the my-profile view, which receives an AppProfile and is also a drawer-enabled profile
 * view, with an abstract presenter that fetches that profile and supplies the screen title.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.fragment.profile.BaseProfileView
import com.ralvevex.barbershop.model.account.AppProfile

interface BaseMyProfileContract {
    interface View : OnDrawerOptionEnabled, BaseProfileView {
        fun onMyProfileReceived(appProfile: AppProfile)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun requestMyProfile()

        abstract fun getTitle(): String
    }
}
