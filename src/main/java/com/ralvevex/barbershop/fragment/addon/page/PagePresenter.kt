/*
 * Forwards getSections to the repository on the menu controller, passing the inherited
 * coroutineContext. It routes the outcome back to the view: success delivers the page with the
 * isPagination flag, and failure delivers the error id and message. Both paths then hide loading.
 */
package com.ralvevex.barbershop.fragment.addon.page

import com.ralvevex.barbershop.activity.menu.MenuController

class PagePresenter(
    private val view: PageContract.View,
    private val menuController: MenuController
) : PageContract.Presenter() {

    override fun getSections(tabId: Int, lastSectionId: Int?, isPagination: Boolean) {
        menuController.addonRepository.getTabSections(tabId, lastSectionId,
            coroutineContext,
            {
                // The data is delivered before the loading indicator is hidden.
                view.getSectionsSuccess(it, isPagination)
                view.hideLoading()
            },
            { errorId, errorMsg ->
                view.getSectionsFail(errorId, errorMsg)
                view.hideLoading() })
    }
}
