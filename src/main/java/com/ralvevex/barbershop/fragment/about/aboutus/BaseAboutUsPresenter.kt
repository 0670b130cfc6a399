/*
 * Presenter that only delegates. Detail requests go to the config repository with the presenter's
 * coroutine context, and each result is passed unchanged to the view's success or error callback.
 */
package com.ralvevex.barbershop.fragment.about.aboutus

import com.ralvevex.barbershop.component.network.repository.AppConfigRepository
import com.ralvevex.barbershop.component.stat.MarketingPopupConfig

class BaseAboutUsPresenter(private val view: BaseAboutUsContract.View,
                            private val appConfigRepository: AppConfigRepository,
                            private val marketingPopupConfig: MarketingPopupConfig) : BaseAboutUsContract.Presenter() {

    override fun requestAppDetails(appId: Int) {
        // The first lambda handles success; the second receives an error title id and message.
        appConfigRepository.getAppDetails(appId, coroutineContext,
                { appDetails ->
                    view.onRequestAppDetailsSuccess(appDetails)
                },
                { errorTitleId, errorMessage ->
                    view.onRequestAppDetailsError(errorTitleId, errorMessage)
                })
    }

    /**
     * Only sets the marketing popup's shared flag; nothing is reported back to the view.
     */
    override fun setAppSharedTrue() {
        marketingPopupConfig.setIsSharedTrue()
    }

}
