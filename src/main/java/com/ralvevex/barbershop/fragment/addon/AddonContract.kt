/*
 * Pairs the add-on screen with its presenter: the presenter requests an app page, resolves titles
 * and sends share emails, and reports each outcome back through the view's callbacks. The view
 * also handles swipe-to-refresh and drawer options.
 */
package com.ralvevex.barbershop.fragment.addon

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel

interface AddonContract {

    interface View: SwipeRefreshLayout.OnRefreshListener, OnDrawerOptionEnabled {
        fun onAddonRequestSuccess(appPageModel: AppPageModel)

        /**
         * Either field may be null.
         */
        fun onAddonRequestError(errorId: Int?, errorMsg: String?)

        fun onSharePageSuccess()

        fun onSharePageFail(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter: BasePresenter() {
        abstract fun requestAppPages()

        abstract fun getTitle(pageId: Int): String?

        abstract fun sendSharingEmail(pageEmailModel: PageEmailModel)
    }
}
