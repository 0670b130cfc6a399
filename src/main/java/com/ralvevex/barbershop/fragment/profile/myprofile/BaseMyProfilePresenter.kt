/*
 * Implements the my-profile presenter by delegating to services on MenuController. The profile
 * fetch is given the presenter's coroutineContext and reports success or failure straight to the
 * view's callbacks. The title is looked up from the MY_ACCOUNT navigation item.
 */
package com.ralvevex.barbershop.fragment.profile.myprofile

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.NavigationItem

class BaseMyProfilePresenter(
    private val view: BaseMyProfileContract.View,
    private val menuController: MenuController
) : BaseMyProfileContract.Presenter() {

    override fun requestMyProfile() {
        menuController.myAccountRepository.getAppProfile(
            coroutineContext,
            view::onMyProfileReceived,
            view::onProfileRequestError
        )
    }

    override fun getTitle(): String {
        return menuController.menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.MY_ACCOUNT)
    }

}
