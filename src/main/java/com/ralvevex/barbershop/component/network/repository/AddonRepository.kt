/*
 * Wraps the add-on endpoints of AddonApi so callers pass a coroutine context plus success and
 * failure callbacks instead of handling the raw request themselves. Each method builds the request
 * and hands it, together with the shared tokenErrorHandler, to runAsync, or to
 * runWithoutResultAsync when nothing from the reply is passed on.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AddonApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.addon.AppPageModel
import com.ralvevex.barbershop.model.addon.PageEmailModel
import com.ralvevex.barbershop.model.addon.TabSectionsItem
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

class AddonRepository(private val addonApi: AddonApi,
                      private val tokenErrorHandler: TokenErrorHandler) {

    fun getAppPages(pageId: Int, coroutineContext: CoroutineContext, onSuccess: (AppPageModel) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        addonApi.getAppPages(pageId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * lastSectionId may be null and goes to AddonApi unchanged; the result comes back wrapped in a
     * PaginationResponse of TabSectionsItem.
     */
    fun getTabSections(tabId: Int, lastSectionId: Int?, coroutineContext: CoroutineContext, onSuccess: (PaginationResponse<TabSectionsItem>) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        addonApi.getTabSections(tabId, lastSectionId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * onSuccess takes no argument, so nothing from the reply reaches the caller.
     */
    fun sendSharePage(pageEmailModel: PageEmailModel, coroutineContext: CoroutineContext, onSuccess: () -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        addonApi.sendSharePage(pageEmailModel).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }
}
