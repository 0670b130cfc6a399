/*
 * Loads an add-on app page and shares pages by email through the repository taken from the menu
 * controller, passing the coroutineContext inherited from BasePresenter, and forwards each result
 * to the matching view callback. Titles come from the menu config storage.
 */
package com.ralvevex.barbershop.fragment.addon

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.AddonRepository
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import timber.log.Timber

class AddonPresenter(
        private val view: AddonContract.View,
        private val menuController: MenuController,
        private val pageId: Int
) : AddonContract.Presenter() {

    private val addonRepository = menuController.addonRepository

    /**
     * Set only after a successful page request; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appPage: AppPageModel

    override fun requestAppPages() {
        Timber.d("requestAppPages")

        addonRepository.getAppPages(
                pageId,
                coroutineContext,
                onSuccess = {
                    appPage = it
                    view.onAddonRequestSuccess(it)
                },
                onFailed = view::onAddonRequestError)
    }

    /**
     * Looks up the argument, not the pageId this presenter was constructed with.
     */
    override fun getTitle(pageId: Int): String? {
        return menuController.menuConfigStorage.findNavigationItemTitleById(pageId)
    }

    override fun sendSharingEmail(pageEmailModel: PageEmailModel) {
        addonRepository.sendSharePage(
                pageEmailModel,
                coroutineContext,
                view::onSharePageSuccess,
                view::onSharePageFail)
    }
}
